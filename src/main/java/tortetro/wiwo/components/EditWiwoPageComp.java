/*
 * Edits the wiki markup of a WiwoPage without overwriting it. When the markup has changed,
 * WiwoPage.createPage makes a new page with the same name, the session user and the new markup,
 * with the old page as the last argument. The component then switches to that new page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;

public class EditWiwoPageComp extends BaseComp  {

  public EditWiwoPageComp(WOContext context)  {
    super(context);
  }
  
  private WiwoPage page4Editing;
  public void setPage4Editing(WiwoPage aValue)  {
    this.page4Editing = aValue;
    
    if (page4Editing != null)  {
      // Markup already held is kept, so setting the page again, as the save does, does not replace
      // the edited text with the stored one.
      if (wikiMarkup == null)  {
        wikiMarkup = page4Editing.wikiMarkup();
      }
      pageName = page4Editing.name();
    }
  }
  public WiwoPage getPage4Editing()  {
    return this.page4Editing;
  }
  
  private String pageName;
  public void setPageName(String aValue)  {
    this.pageName = aValue;
  }
  public String getPageName()  {
    return this.pageName;
  }
  
  private String wikiMarkup;
  public void setWikiMarkup(String aValue)  {
    this.wikiMarkup = aValue;
  }
  public String getWikiMarkup()  {
    return this.wikiMarkup;
  }
  
  public WOComponent saveChangesAction()  {
    
    // Saving happens only on a real change; nothing is created if the edited or stored markup is
    // null, if no page is set, or if the text equals the stored one.
    if ((wikiMarkup != null) && (page4Editing != null) && (page4Editing.wikiMarkup() != null) && (!wikiMarkup.equals(page4Editing.wikiMarkup())))  {
      // Since wikiMarkup is non-null here, switching to the new page keeps the edited text and
      // only refreshes pageName.
      setPage4Editing(WiwoPage.createPage(session().defaultEditingContext(),((Session) session()).getActualSessionUser(),page4Editing.name(),wikiMarkup,page4Editing));
      session().defaultEditingContext().saveChanges();
    }
    
    return null;
  }
}
