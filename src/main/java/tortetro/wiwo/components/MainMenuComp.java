/*
 * Main-menu component that sends the user to the main page and supplies the namespaces for the
 * menu, read through the keyword manager held by the session.
 */
package tortetro.wiwo.components;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;

public class MainMenuComp extends BaseComp
{
/**
 * @param context context to assign to component.
 */
public MainMenuComp(WOContext context) {
    super(context);
}

    public WOComponent 	showMainPage() 	{ 	
		System.out.println("Show main page");
		// Each call logs to standard output and builds a new Main page instance, so no state
		// carries over from an earlier visit.
		Main nextPage = (Main) pageWithName("Main");
		return nextPage;
	}
	
    public NSArray getNamespaces() {
    	// Passes a null first argument to fetchNamespaces and sorts the result by the code
    	// attribute.
    	return ((Session)session()).getKeywordManager().fetchNamespaces(null,SortOrderingKeyHelper.sortOrderingsFor("code")) ;
	}
	
}
