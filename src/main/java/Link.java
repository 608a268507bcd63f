/**
 * Holds one book entry with its sold count and a next pointer that LinkList follows; main builds a
 * four-entry list, prints it, then looks up one title.
 */
public class Link
{
	public String bookname;
	public int noSold;
	public Link next;

	public Link(String bkname, int nSold)
	{
    	bookname = bkname;
    	noSold = nSold;
	}

	public void display()
	{

    	System.out.println("bookname -:"+bookname +"  No Sold:-"+ noSold);
	}
	public String toString()
	{
     	return bookname;
	}

	public static void main(String[] args)
	{
    	LinkList thelinkList = new LinkList();

    	thelinkList.insertaLink("my fisrt", 1000);
    	thelinkList.insertaLink("my second", 2000);
    	thelinkList.insertaLink("my third", 3000);
    	thelinkList.insertaLink("my fourth", 4000);

    	// Entries print newest first because inserts go at the head: fourth, third, second, first.
    	thelinkList.displyLL();
    	System.out.println("found "+	thelinkList.find("my third").bookname);
	}
}
