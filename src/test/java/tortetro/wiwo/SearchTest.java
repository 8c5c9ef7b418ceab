/*
 * Checks quick search as the screens run it, and the limit a working namespace puts on it. The
 * search helper wires a quick search box to the left column the way its page does, so each result
 * comes from the real search action.
 */
package tortetro.wiwo;

import static org.junit.Assert.*;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.junit.Test;

import tortetro.wiwo.components.AssignKeywordsComp;
import tortetro.wiwo.components.LeftColComp;
import tortetro.wiwo.components.ObjectListTableComp;
import tortetro.wiwo.components.QuickSearchComp;
import tortetro.wiwo.components.SearchResultComp;
import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoNamespace;
import tortetro.wiwo.data.WiwoPage;

public class SearchTest extends WiwoTestCase
{
	/** Searches through the quick search box of the left column, as its screen does */
	private SearchResultComp search(String aName)
	{
		LeftColComp theLeftCol = (LeftColComp)page(LeftColComp.class);
		theLeftCol.getQuickSearch().setName(aName);
		QuickSearchComp theBox = (QuickSearchComp)theLeftCol.pageWithName("QuickSearchComp");
		// The box reaches its parent's action by name, so the parent and the method name are both
		// set before searchAction.
		theBox.takeValueForKey(theLeftCol, "parent");
		theBox.setSearchMethodName("quickSearchAction");
		return (SearchResultComp)theBox.searchAction();
	}

	@Test
	public void quickSearchFindsPagesAndOpensARow()
	{
		// no working namespace, so the search is not limited to one
		session.setActualNamespace(null);
		savePage("Garden", "one");
		savePage("Kitchen Garden", "two");
		savePage("Kitchen", "three");
		// 'GARD' matches 'Garden' and 'Kitchen Garden' but not 'Kitchen', because the name match
		// ignores case and finds the text anywhere in the name.
		NSArray theResults = search("GARD").getResults();
		assertEquals(2, theResults.count());
		// An empty name adds no qualifier, so every page is found.
		assertEquals(WiwoPage.fetchAllWiwoPages(session.defaultEditingContext()), search("").getResults());

		SearchResultComp theResultPage = search("kitchen garden");
		ObjectListTableComp theTable = (ObjectListTableComp)page(ObjectListTableComp.class);
		theTable.setTableDescriptor(theResultPage.getTableDescriptor());
		theTable.setCurrentObject((WiwoPage)theResultPage.getResults().objectAtIndex(0));
		// The result table's row action opens the page in show mode.
		WiwoPageComp thePageComp = (WiwoPageComp)theTable.performAction();
		assertTrue(thePageComp.getShowWiwoPage());
		assertSame(pageNamed("Kitchen Garden"), thePageComp.getWiwoPage());
	}

	@Test
	public void aNamespaceLimitsTheSearchToItsTaggedPages()
	{
		// The namespace and the keyword are saved before any page is tagged, so the links can hold
		// their ids.
		WiwoNamespace theNamespace = WiwoNamespace.createWiwoNameSpace(session.defaultEditingContext(), "plants", "Plants");
		session.defaultEditingContext().saveChanges();
		session.setActualNamespace(theNamespace);
		session.getKeywordManager().createKeyword("tree", theNamespace);
		session.defaultEditingContext().saveChanges();
		AssignKeywordsComp theAssign = (AssignKeywordsComp)savePage("Oak", "tagged");
		theAssign.setChooseKeywordsSelection(new NSMutableArray(theAssign.getNamespaceKeywords()));
		theAssign.addKeywordsAction();
		savePage("Oak Table", "not tagged");
		// 'Oak Table' matches the name but has no keyword of the namespace, so only 'Oak' is
		// returned.
		assertEquals(new NSArray(pageNamed("Oak")), search("oak").getResults());
	}
}
