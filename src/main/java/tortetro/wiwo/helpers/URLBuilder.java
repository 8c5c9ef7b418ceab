/*
 * Builds a direct-action URL for the "showWiwoPage" action, passing the page name as its
 * "pageName" form value.
 */
package tortetro.wiwo.helpers;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSMutableDictionary;

/**
 * 
 * Builds Website URLs
 *
 */
public class URLBuilder {

	public static String getShowPageURL(String aPageName, WOContext aContext) {
		NSMutableDictionary theDict = new NSMutableDictionary();
		theDict.put("pageName", aPageName);
		return aContext.directActionURLForActionNamed("showWiwoPage", theDict);
	}

}
