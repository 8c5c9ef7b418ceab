/*
 * Search box component. Its bound searchMethodName names an action of the parent component, and
 * searchAction runs that action instead of searching itself.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.search.dao.QuickSearch;

public class QuickSearchComp extends BaseComp
{
    private String searchMethodName;
    private QuickSearch quickSearch;

/**
 * @param context context to assign to component.
 */
public QuickSearchComp(WOContext context) {
    super(context);
}

	public void setSearchMethodName(String aValue) {
		searchMethodName = aValue;
	}

	public String getSearchMethodName() {
		return searchMethodName;
	}

	public QuickSearch getQuickSearch(){
		return quickSearch;
	}
	
	public void setQuickSearch(QuickSearch aValue){
		quickSearch=aValue;
	}

	public WOComponent searchAction(){
		// performParentAction calls the parent action bound under searchMethodName, and its result
		// is cast to the page to show next.
		return (WOComponent)this.performParentAction(searchMethodName);
	}

}
