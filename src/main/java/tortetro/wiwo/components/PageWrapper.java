/*
 * Page frame component that produces the URLs for the application's script and stylesheet direct
 * actions.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSMutableDictionary;

public class PageWrapper extends BaseComp {

/**
 * @param context context to assign to component.
 */
public PageWrapper(WOContext context) {
    super(context);
}

	public String jsLink(){
		// Builds the URL of the "js" direct action with an empty query dictionary.
		return context().directActionURLForActionNamed("js",
				new NSMutableDictionary());
	}

	public String cssLink(){
		// Returns a complete HTML link tag rather than a bare URL, with the "css" direct action
		// URL placed in its HREF.
		String ret="<LINK REL=\"stylesheet\" HREF=\"";
		ret+=context().directActionURLForActionNamed("css",
				new NSMutableDictionary());
		ret+="\" TYPE=\"text/css\">";
		return ret;
	}
	
}
