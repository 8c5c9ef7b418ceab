/*
 * Backs the left column: a quick search, a namespace chooser, a count of last added pages and the
 * rule for showing the menu. The constructor preselects the session's current namespace, and
 * chooseNamespace writes the user's choice back to the session. quickSearchAction fills the lazily
 * created QuickSearch with the session namespace and a versionTag sort. It runs the search through
 * the session's SearchHelper and hands the results to a new SearchResultComp.
 */
package tortetro.wiwo.components;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoNamespace;
import tortetro.wiwo.search.SearchHelper;
import tortetro.wiwo.search.dao.QuickSearch;

public class LeftColComp extends BaseComp  {

	public LeftColComp(WOContext context)  {
		super(context);		
		// Preselecting the session's namespace makes the chooser start on the namespace already in
		// use.
		setSelectedNamespace(((Session) session()).getActualNamespace());
	}
  
	private QuickSearch quickSearch;
	public void setQuickSearch(QuickSearch aValue)  {
		this.quickSearch = aValue;
	}
	public QuickSearch getQuickSearch()  {
		if (this.quickSearch == null)  {
			this.quickSearch = new QuickSearch();
		}
		return this.quickSearch;
	}
  
	public WOComponent quickSearchAction()  {
		// The field is read directly, so getQuickSearch must have created the object before this
		// action runs.
		System.out.println("Searching for : " + this.quickSearch.getName());
		
		// The namespace comes from the session at search time, not from the chooser, so a choice
		// not yet applied by chooseNamespace does not affect the search.
		this.quickSearch.setSearchNamespace(((Session) session()).getActualNamespace());
		SearchHelper theHelper = ((Session) session()).getSearchHelper();
		
		this.quickSearch.setSorts(SortOrderingKeyHelper.sortOrderingsFor("versionTag"));
		NSArray theResults = theHelper.quickSearch(this.quickSearch);
		// The results page is a new component instance returned as the response, replacing the
		// current page.
		SearchResultComp theResultPage = (SearchResultComp)pageWithName(SearchResultComp.class.getName());
		theResultPage.setResults(theResults);
		
		return theResultPage;
	}
	   
	
	/**
	 * The menu appears for a logged-in editor or admin, or whenever distribution is enabled,
	 * regardless of who is logged in.
	 */
	public boolean showMenu()  {
		if ((((Session) session()).isEditorLoggedIn()) || (((Session) session()).isAdminLoggedIn()) || (((Session) session()).isDistributionEnabled()))  {
			return true;
		}
		return false;
	}

	private int lastAddedPageCount = 5;
	public void setLastAddedPageCount(int aValue)  {
		this.lastAddedPageCount = aValue;
	}
	public int getLastAddedPageCount()  {
		return this.lastAddedPageCount;
	}
 
	//namespaces
	public NSArray getNamespaces()  {
		// Passes no qualifier and sorts the namespaces by code.
		return ((Session) session()).getKeywordManager().fetchNamespaces(null,SortOrderingKeyHelper.sortOrderingsFor("code"));
	}
  
	private WiwoNamespace namespaceItem;
	public void setNamespaceItem(WiwoNamespace aValue)  {
		this.namespaceItem = aValue;
	}
	public WiwoNamespace getNamespaceItem()  {
		return this.namespaceItem;
	}
  
	private WiwoNamespace selectedNamespace;
	public void setSelectedNamespace(WiwoNamespace aValue)  {
		this.selectedNamespace = aValue;
	}
	public WiwoNamespace getSelectedNamespace()  {
		return this.selectedNamespace;
	}
  
	public WOComponent chooseNamespace()  {
		// A null selection leaves the session's namespace unchanged; returning null re-renders the
		// current page.
		if (selectedNamespace != null)  {
			((Session) session()).setActualNamespace(selectedNamespace);
		}
		return null;
	}
  
}
