/*
 * Lists the keywords of the session's current namespace sorted by key. It also builds the
 * descriptor that an object-list table uses to show them, with an edit action on each row.
 */
package tortetro.wiwo.components;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.action.EditAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class KeywordListTableComp extends BaseComp {

	public KeywordListTableComp(WOContext context) {
		super(context);
	}

	public NSArray getKeywords() {
		Session theSession = (Session) session();
        // Fetched on each call, so a namespace change in the session shows on the next render.
        return theSession.getKeywordManager().fetchKeywords4Namespace(theSession.getActualNamespace(),SortOrderingKeyHelper.sortOrderingsFor("key"));
    }
  
	private ObjectListTableDescriptor tableDescriptor;
	public void setTableDescriptor(ObjectListTableDescriptor aValue) {
		this.tableDescriptor = aValue;
	}
	/**
	 * Built lazily on first use. The attribute and header arrays are paired by position, so "key"
	 * appears under "Code" and "description" under "Description".
	 */
	public ObjectListTableDescriptor getTableDescriptor() {
		if (this.tableDescriptor == null) {
			this.tableDescriptor = new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS,
					new IActionDescriptor[] {new EditAction() });
		}
		return this.tableDescriptor;
	}	
	
	/**
	 * Must keep the same length and order as TABLE_ATTRIBUTES_STRINGS, since entries are matched
	 * by index.
	 */
	public static final String[] TABLE_HEADER_STRINGS = {"Code", "Description"};
	public static final String[] TABLE_ATTRIBUTES_STRINGS = {"key", "description"};
  
}
