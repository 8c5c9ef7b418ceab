/*
 * Holds a list of search results and describes how to show them: page name and version date
 * columns, with one action that opens the chosen page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.action.ShowWiwoPageAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class SearchResultComp extends BaseComp {
    private NSArray results;
	private ObjectListTableDescriptor tableDescriptor;
	/**
	 * Each label sits at the same position as the attribute key it heads in
	 * TABLE_ATTRIBUTES_STRINGS.
	 */
	public static final String TABLE_HEADER_STRINGS[] = {"Page Name","Version Date"};
	public static final String TABLE_ATTRIBUTES_STRINGS[] = {"name","versionDate",};
	
    /**
     * @param context  context to assign to component.
     */
    public SearchResultComp(WOContext context) {
        super(context);
    }

    public void setResults(NSArray aValue) {
        results = aValue;
    }

    public NSArray getResults() {
        return results;
    }
	
	/**
	 * @param aValue The tableDescriptor to set.
	 */
	public void setTableDescriptor(ObjectListTableDescriptor aValue) {
		tableDescriptor=aValue;
	}

	/**
	 * @return Returns the tableDescriptor.
	 */
	public ObjectListTableDescriptor getTableDescriptor() {
		// The default descriptor is built once per instance, with ShowWiwoPageAction as the only
		// row action, unless one was set through setTableDescriptor.
		if(tableDescriptor==null)
			tableDescriptor=new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS, 
			new IActionDescriptor[] {new ShowWiwoPageAction()});
		return tableDescriptor;
	}
}
