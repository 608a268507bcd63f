/**
 * Keeps Link nodes in a singly linked list headed by firstLink, and inserts at the head so the
 * newest entry comes first. Lookups and removals walk from the head, compare book names with
 * equals, and stop at the first match.
 */
class LinkList
{
   public Link firstLink = null;

   public boolean isEmpty()
   {
      if(firstLink == null)
  	 	return true;
      else
  	 	return false;
   }

   public void insertaLink(String bname, int nsold)
   {

      Link newLink = new Link(bname, nsold);
      newLink.next = firstLink;
      firstLink = newLink;
   }

   /**
    * Removes and returns the head node; on an empty list it prints a message and returns null.
    */
   public Link romoveLink()
   {
      Link newLink = firstLink;
      if(!isEmpty())
	  {
	 		firstLink = firstLink.next;
      }
      else
	  {
	 		System.out.println("Empty linkedlist");
      }
      return newLink;
   }

   public void displyLL()
   {
    	 Link theLink = firstLink;
	 	while(theLink != null)
	 	{
	    	theLink.display();
	    	System.out.println(" next link :"+theLink.next+"\n");
	    	theLink = theLink.next;
      }
   }

   public Link find(String bname)
   {
     Link theLink = firstLink;
     if(!isEmpty())
	 {
 	 	while(!theLink.bookname.equals(bname))
	 	{
	    	if(theLink.next == null)
	       		return null;
	    	else
	       		theLink = theLink.next;
      	}
      }

     else
	 {
	    System.out.println("linked list is empty");
	 }
      return theLink;
   }

   /**
    * Keeps the node before the match so the match can be unlinked. When the match is the head,
    * firstLink moves on instead. Returns null when no name matches.
    */
   public Link removeLink(String bname)
   {
	      Link curLink = firstLink;
	      Link preLink = firstLink;

	      while(!curLink.bookname.equals(bname))
	 		{
	 			if(curLink.next == null)
	    			return null;
	 			else
				{
		    		preLink = curLink;
		    		curLink = curLink.next;
				}
			}
		    		if(curLink == firstLink)
		    		{
		       			firstLink = firstLink.next;
		    		}
		    		else
		    		{
		       			preLink.next = curLink.next;
		    		}
    return curLink;
   }
}
