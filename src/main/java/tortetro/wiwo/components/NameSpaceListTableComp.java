/*
 * Shows all namespaces in a table. getNameSpaces reads them through the session's keyword manager
 * with no sort order. getTableDescriptor supplies the column keys, header labels and a single edit
 * action, building this default the first time it is needed.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.action.EditAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class NameSpaceListTableComp extends BaseComp {
	/**
	 * Header labels are listed in the same order as the attribute keys below, and both arrays go
	 * to the descriptor together, so keep them aligned when adding a column.
	 */
	public static final String TABLE_HEADER_STRINGS[] = { "Code", "Description" };
	public static final String TABLE_ATTRIBUTES_STRINGS[] = { "code",
			"description", };

	/**
	 * @param context
	 *            context to assign to component.
	 */
	public NameSpaceListTableComp(WOContext context) {
		super(context);
	}

	public NSArray getNameSpaces() {
		return ((Session)session()).getKeywordManager().fetchNamespaces(null, null);
	}

	private ObjectListTableDescriptor tableDescriptor;

	public void setTableDescriptor(ObjectListTableDescriptor aValue) {
		tableDescriptor = aValue;
	}

	public ObjectListTableDescriptor getTableDescriptor() {
		// Created lazily and then reused for this instance; a descriptor given through
		// setTableDescriptor takes its place, and setting null brings back the default on the next
		// call.
		if(tableDescriptor==null) 
			tableDescriptor = new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS, new IActionDescriptor[]{new EditAction()});
		return tableDescriptor;
	}
}
