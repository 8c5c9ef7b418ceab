/*
 * Form component for writing a new wiki page. savePageAction checks the page name and markup and
 * confirms that no page with that name blocks creation. It then creates the page for the session's
 * current user, commits it, and passes it to the keyword-assignment page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;

public class NewWiwoPageComp extends BaseComp {
    private String pageName;
    private String wikiMarkup;


    /**
     * @param context  context to assign to component.
     */
    public NewWiwoPageComp(WOContext context) {
        super(context);
    }

    public void setPageName(String aValue) {
        pageName = aValue;
    }

    public String pageName() {
        return pageName;
    }

    public void setWikiMarkup(String aValue) {
        wikiMarkup = aValue;
    }

    public String wikiMarkup() {
        return wikiMarkup;
    }

	public WOComponent savePageAction(){
		// Stays null unless a page is created, so invalid input or an existing name returns null
		// from the action.
		WOComponent ret=null;
		if (pageName != null && pageName.length() > 0 && wikiMarkup != null
				&& wikiMarkup.length() > 0) {
			// The name check runs in the same default editing context that the page is created and
			// saved in.
			if (WiwoPage.canCreateNewWiwoPage(session()
					.defaultEditingContext(), this.pageName)) {
				WiwoPage thePage = WiwoPage.createPage(
						session().defaultEditingContext(), ((Session) session())
								.getActualSessionUser(), pageName, wikiMarkup);
				// Committed before the page is handed to AssignKeywordsComp, so keyword assignment
				// starts from a page that is already saved.
				session().defaultEditingContext().saveChanges();
				
				AssignKeywordsComp theKeyAssComp = (AssignKeywordsComp) pageWithName(AssignKeywordsComp.class.getName());
				theKeyAssComp.setWiwoPage(thePage);
				ret=theKeyAssComp;
			}
			else
				System.out.println("Page already exists");
		}
		return ret;
	}
}
