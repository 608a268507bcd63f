import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LinkTest {

	@Test
	public void mainPrintsTheBooksNewestFirstAndFindsOne() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Link.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String[] lines = out.toString().replace("\r", "").split("\n");
		assertEquals("bookname -:my fourth  No Sold:-4000", lines[0]);
		assertEquals(" next link :my third", lines[1]);
		assertEquals(" next link :null", lines[10]);
		assertEquals("found my third", lines[12]);
	}
}
