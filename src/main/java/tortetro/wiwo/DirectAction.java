/*
 * Handles direct-action requests by returning pages. The default, css and js actions each return a
 * new instance of one fixed component. showWiwoPageAction looks up a stored page by name and
 * returns a component set up to display it, or null when no page matches.
 */
package tortetro.wiwo;

import com.webobjects.appserver.WOActionResults;
import com.webobjects.appserver.WODirectAction;
import com.webobjects.appserver.WORequest;

import tortetro.wiwo.components.CssComp;
import tortetro.wiwo.components.JavaScriptComp;
import tortetro.wiwo.components.Main;
import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

/**
 * Direct action class
 */
public class DirectAction extends WODirectAction
{

	/**
	 * Public constructor
	 * @param request
	 */
	public DirectAction(WORequest request)
	{
		super(request);
	}

	/**
     * Returns the main page
     **/
    public WOActionResults defaultAction()
    {
        return pageWithName(Main.class.getName());
    }
    
    public WOActionResults cssAction()
    {
        return pageWithName(CssComp.class.getName());
    }
    
    public WOActionResults jsAction()
    {
        return pageWithName(JavaScriptComp.class.getName());
    }
    
    public WOActionResults showWiwoPageAction()
    {
        // The name is read from the "pageName" form value and looked up in the session's default
        // editing context. If the form value is absent, null is passed to the lookup.
        String thePageName = (String)request().formValueForKey("pageName");
        WiwoPage thePage = WiwoPage.fetchPageWithName(session().defaultEditingContext(),thePageName);
        if (thePage != null)
        {
        	WiwoPageComp theWiwoPageComp = (WiwoPageComp)pageWithName(WiwoPageComp.class.getName());
        	// setWiwoPage comes before showWiwoPage, so the component already holds the fetched
        	// page when it is asked to show it.
        	theWiwoPageComp.setWiwoPage(thePage);
        	theWiwoPageComp.showWiwoPage();
        	return theWiwoPageComp;
        }
        else
        	return null;
    }
}
