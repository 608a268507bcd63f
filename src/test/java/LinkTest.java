/*
 * Checks Link.main's printed output, and LinkList's find and removeLink on a small list of book
 * titles.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LinkTest {

	@Test
	public void mainPrintsTheBooksNewestFirstAndFindsOne() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Captures standard output; the finally block restores it even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			Link.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String[] lines = out.toString().replace("\r", "").split("\n");
		// The first line printed is the last title inserted, so the list prints newest first.
		assertEquals("bookname -:my fourth  No Sold:-4000", lines[0]);
		assertEquals(" next link :my third", lines[1]);
		assertEquals(" next link :null", lines[10]);
		assertEquals("found my third", lines[12]);
	}

	@Test(timeout = 5000)
	public void findAndRemoveMatchTitlesBuiltAtRunTime() {
		LinkList list = new LinkList();
		list.insertaLink("my fisrt", 1000);
		list.insertaLink("my second", 2000);
		list.insertaLink("my third", 3000);
		// new String gives a distinct object, so find must match titles by content, not by
		// reference.
		assertEquals(2000, list.find(new String("my second")).noSold);
		assertEquals(2000, list.removeLink(new String("my second")).noSold);
		assertEquals(null, list.find("my second"));
		assertEquals(3000, list.removeLink("my third").noSold);
		// Titles inserted 1000, 2000, 3000 stand newest first; once second and third are removed,
		// "my fisrt" is the only link left, with no next.
		assertEquals("my fisrt", list.firstLink.bookname);
		assertEquals(null, list.firstLink.next);
		assertEquals(null, list.removeLink("my fifth"));
	}
}
