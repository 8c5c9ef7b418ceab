/*
 * Generic table component driven by an ObjectListTableDescriptor. It holds the list of objects and
 * the current row object. getAttribute reads a column value from that object by key-value coding.
 * performAction hands the row object, this component and the session to the descriptor's current
 * action and runs it.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;

import tortetro.wiwo.Session;
import tortetro.wiwo.components.descriptors.ObjectListTableDescriptor;

public class ObjectListTableComp extends BaseComp
{
    private NSArray objectList;
    /**
     * The object of the row being rendered or acted on; getAttribute and performAction both read
     * it.
     */
    private EOEnterpriseObject currentObject;
    private ObjectListTableDescriptor tableDescriptor;

    /**
     * @param context context to assign to component.
     */
    public ObjectListTableComp(WOContext context) {
        super(context);
    }

    public void setObjectList(NSArray aValue) {
        objectList = aValue;
    }

    public NSArray getObjectList() {
        return objectList;
    }

    public void setCurrentObject(EOEnterpriseObject anObject) {
        currentObject = anObject;
    }

    public EOEnterpriseObject getCurrentObject() {
        return currentObject;
    }

    public void setTableDescriptor(ObjectListTableDescriptor aValue) {
        tableDescriptor = aValue;
    }

    public ObjectListTableDescriptor getTableDescriptor() {
        return tableDescriptor;
    }

	public Object getAttribute(){
		// Uses whatever key the descriptor currently reports; fails if no current object or
		// descriptor has been set.
		return getCurrentObject().valueForKey(tableDescriptor.getAttribute2Display());
	}
	
	public WOComponent performAction(){
		// The action is given its object, component and session before performAction runs, so it
		// can act on this row and build its response.
		tableDescriptor.getCurrentAction().setObject(this.currentObject);
		tableDescriptor.getCurrentAction().setComponent(this);
		tableDescriptor.getCurrentAction().setSession((Session)this.session());
		return tableDescriptor.getCurrentAction().performAction();
	}
	
}
