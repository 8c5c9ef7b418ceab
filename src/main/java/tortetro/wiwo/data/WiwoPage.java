package tortetro.wiwo.data;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import tortetro.wiwo.persistence.PersistHelper;

/**
 * Simple proxy class for WiwoPage. Declares the database entity 'WiwoPage'.
 */

public class WiwoPage extends _WiwoPage {

	/**
	 * Returns the newest version (highest versionTag) of the page with that name, or null
	 */
	public static WiwoPage fetchPageWithName(EOEditingContext anEditingContext, String aName)
	{
		NSArray theVersions = fetchWiwoPages(anEditingContext, PersistHelper.makeEqQualifier(NAME_KEY, aName), SortOrderingKeyHelper.sortOrderingsFor(VERSION_TAG_KEY));
		return theVersions.isEmpty() ? null : (WiwoPage)theVersions.objectAtIndex(theVersions.count() - 1);
	}

	/**
	 * True while no page has that name
	 */
	public static boolean canCreateNewWiwoPage(EOEditingContext anEditingContext, String aName)
	{
		return fetchPageWithName(anEditingContext, aName) == null;
	}

	/**
	 * Creates the first version of a page; inserted, not saved
	 */
	public static WiwoPage createPage(EOEditingContext anEditingContext, WiwoUser aUser, String aName, String aWikiMarkup)
	{
		return createPage(anEditingContext, aUser, aName, aWikiMarkup, null);
	}

	/**
	 * Creates the version after aPreviousVersion, or the first one when it is null; inserted, not saved
	 */
	public static WiwoPage createPage(EOEditingContext anEditingContext, WiwoUser aUser, String aName, String aWikiMarkup, WiwoPage aPreviousVersion)
	{
		Integer theVersionTag = Integer.valueOf(aPreviousVersion == null ? 1 : aPreviousVersion.versionTag().intValue() + 1);
		WiwoPage thePage = createWiwoPage(anEditingContext, aName, new NSTimestamp(), theVersionTag, aWikiMarkup, aUser);
		thePage.setPreviousVersionRelationship(aPreviousVersion);
		return thePage;
	}
}
