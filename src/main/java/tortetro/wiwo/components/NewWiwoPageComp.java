package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;

public class NewWiwoPageComp extends BaseComp {
    private String pageName;
    private String wikiMarkup;
	static Class cachedClass;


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

	/**
	 * Returns null when a field is empty or the name is taken. In WebObjects that redisplays the
	 * current page with the entered values.
	 */
	public WOComponent savePageAction(){
		WOComponent ret=null;
		if (pageName != null && pageName.length() > 0 && wikiMarkup != null
				&& wikiMarkup.length() > 0) {
			if (WiwoPage.canCreateNewWiwoPage(session()
					.defaultEditingContext(), this.pageName)) {
				WiwoPage thePage = WiwoPage.createPage(
						session().defaultEditingContext(), ((Session) session())
								.getActualSessionUser(), pageName, wikiMarkup);
				// The page is saved before the keyword page receives it, so keywords attach to a
				// stored page.
				session().defaultEditingContext().saveChanges();
				
							// Resolved once, then cached in a static field shared by all
							// instances.
							Class pageClass = cachedClass;
							if (pageClass == null)
							{
								try
								{
									pageClass = Class.forName("tortetro.wiwo.components.AssignKeywordsComp");					
								} catch (ClassNotFoundException e)
								{
									throw new NoClassDefFoundError(e.getMessage());
								}
								cachedClass = pageClass;
							}
							// The cast depends on the name resolving to AssignKeywordsComp itself.
							AssignKeywordsComp theKeyAssComp = (AssignKeywordsComp) pageWithName(pageClass.getName());
				theKeyAssComp.setWiwoPage(thePage);
				ret=theKeyAssComp;
			}
			else
				System.out.println("Page already exists");
		}
		return ret;
	}
}
