/*
 * Lists all wiki users in a table with login and user role columns and an edit action for each
 * row. The descriptor is built on first use unless one is supplied.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.action.EditAction;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;
import tortetro.wiwo.data.WiwoUser;

public class UsersListTableComp extends BaseComp
{
private ObjectListTableDescriptor tableDescriptor;


public static final String TABLE_HEADER_STRINGS[] = {"Login","User role"};
public static final String TABLE_ATTRIBUTES_STRINGS[] = {"login","userRole",};

    /**
     * @param context context to assign to component.
     */
    public UsersListTableComp(WOContext context) {
        super(context);
    }


public NSArray getUsers(){
    // Fetched from the session's default editing context on each call, not cached in this
    // component.
    return WiwoUser.fetchAllWiwoUsers(this.session().defaultEditingContext());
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
	// Built on first use, with EditAction as the only row action, and kept for later calls.
	if(tableDescriptor==null)
		tableDescriptor=new ObjectListTableDescriptor(TABLE_ATTRIBUTES_STRINGS, TABLE_HEADER_STRINGS, new IActionDescriptor[] {new EditAction()});
	return tableDescriptor;
}

}
