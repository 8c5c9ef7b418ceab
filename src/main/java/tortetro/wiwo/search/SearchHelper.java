/*
 * Turns a quick search into a fetch of page versions: first an optional name pattern, then, when
 * the search has a namespace, a filter in memory that keeps a page only if its id is the objectId
 * of a keyword link whose keyword belongs to that namespace. Every fetch uses the editing context
 * of the PersistHelper given at construction, so the results belong to that context.
 */
package tortetro.wiwo.search;

import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.util.HashSet;
import java.util.Set;

import tortetro.wiwo.data.WiwoKeyword;
import tortetro.wiwo.data.WiwoKeyword2Object;
import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.persistence.PersistHelper;
import tortetro.wiwo.search.dao.QuickSearch;

/**
 * Searches for pages
 */
public class SearchHelper
{
	/** Persist helper */
	private PersistHelper persistHelper;

	public SearchHelper(PersistHelper aPersistHelper)
	{
		persistHelper = aPersistHelper;
	}

	/**
	 * Returns the page versions whose name contains the search's name, ignoring case, in the
	 * search's sort orderings. With a namespace, only the pages tagged with one of its keywords.
	 */
	public NSArray quickSearch(QuickSearch aSearch)
	{
		// A null qualifier makes the fetch return every page version, so a null or empty name puts
		// no limit on the name.
		EOQualifier theQualifier = null;
		if (aSearch.getName() != null && aSearch.getName().length() > 0)
			theQualifier = new EOKeyValueQualifier(WiwoPage.NAME_KEY, EOQualifier.QualifierOperatorCaseInsensitiveLike, "*" + aSearch.getName() + "*");
		// Sorting happens in the fetch, and the filter below walks thePages in order, so the
		// namespace result keeps this order.
		NSArray thePages = WiwoPage.fetchWiwoPages(persistHelper.getEditingContext(), theQualifier, aSearch.getSorts());
		if (aSearch.getSearchNamespace() == null)
			return thePages;

		// Ids of the namespace's keywords go in a HashSet, which drops duplicates and makes each
		// lookup in the loop below a hash check.
		Set theKeywordIds = new HashSet();
		NSArray theKeywords = WiwoKeyword.fetchWiwoKeywords(persistHelper.getEditingContext(), PersistHelper.makeEqQualifier("namespaceId", aSearch.getSearchNamespace().id()), null);
		for (int i = 0; i < theKeywords.count(); i++)
			theKeywordIds.add(((WiwoKeyword)theKeywords.objectAtIndex(i)).id());
		Set thePageIds = new HashSet();
		// Every keyword link is fetched and then filtered here by keyword id, because a link holds
		// only the ids of the keyword and of the tagged object.
		NSArray theLinks = WiwoKeyword2Object.fetchAllWiwoKeyword2Objects(persistHelper.getEditingContext());
		for (int i = 0; i < theLinks.count(); i++)
		{
			WiwoKeyword2Object theLink = (WiwoKeyword2Object)theLinks.objectAtIndex(i);
			if (theKeywordIds.contains(theLink.genericKeywordId()))
				thePageIds.add(theLink.objectId());
		}
		// A page whose id has no matching link is dropped, so a namespace without keywords or
		// links gives an empty array.
		NSMutableArray theResult = new NSMutableArray();
		for (int i = 0; i < thePages.count(); i++)
			if (thePageIds.contains(((WiwoPage)thePages.objectAtIndex(i)).id()))
				theResult.addObject(thePages.objectAtIndex(i));
		return theResult;
	}
}
