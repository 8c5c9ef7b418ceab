/*
 * Shows the most recently added wiki pages and redirects to the chosen one. The list is fetched
 * once through the session's PersistHelper, limited by pageCount (default 5), and cached in
 * objectList. showPage builds the display URL from the current wiwoPage's name and answers with a
 * redirect.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WORedirect;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.helpers.URLBuilder;

public class LastWiwoPageComp extends BaseComp  {

  public LastWiwoPageComp(WOContext context)  {
    super(context);
  }
  
  private int pageCount = 5;
  public void setPageCount(int aValue)  {
    this.pageCount = aValue;
  }
  public int getPageCount()  {
    return this.pageCount;
  }
  
  private NSArray objectList;
  public void setObjectList(NSArray aValue)  {
    this.objectList = aValue;
  }
  public NSArray getObjectList()  {
    // Cached after the first fetch, so a later change to pageCount only takes effect once
    // objectList is set back to null.
    if (objectList == null)  {
      objectList = ((Session) session()).getPersistHelper().fetchLastAddedPages(getPageCount());
    }
    return this.objectList;
  }
  
  private WiwoPage wiwoPage;
  public void setWiwoPage(WiwoPage aValue)  {
    this.wiwoPage = aValue;
  }
  public WiwoPage getWiwoPage()  {
    return this.wiwoPage;
  }
  
	public WOComponent showPage() {
		// The name is read by key through key-value coding; wiwoPage must hold the row that was
		// clicked.
		String theUrl = URLBuilder.getShowPageURL((String) wiwoPage.valueForKey("name"),context());
		WORedirect theRedirect = new WORedirect(context());

		theRedirect.setUrl(theUrl);
		return theRedirect;
	}
}
