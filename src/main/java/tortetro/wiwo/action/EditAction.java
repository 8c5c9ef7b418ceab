/*
 * Describes an "Edit" action for one enterprise object. Callers set the object and the parent
 * component, and optionally a session. performAction then picks the edit page that matches the
 * object's type, hands the object to it and returns that page. The label defaults to "Edit" and
 * can be replaced with setActionName.
 */
package tortetro.wiwo.action;

import com.webobjects.appserver.WOComponent;
import com.webobjects.eocontrol.EOEnterpriseObject;

import tortetro.wiwo.Session;
import tortetro.wiwo.components.EditKeywordComp;
import tortetro.wiwo.components.EditNamespaceComp;
import tortetro.wiwo.components.EditUserComp;
import tortetro.wiwo.components.descriptors.IActionDescriptor;
import tortetro.wiwo.data.WiwoKeyword;
import tortetro.wiwo.data.WiwoNamespace;
import tortetro.wiwo.data.WiwoUser;

/**
 * Action to start edit of an object 
 */
public class EditAction implements IActionDescriptor
{
    /** Session */
    private Session session;
    /** Parent component */
    private WOComponent parent;
    /** Action name */
    private String actionName = "Edit";
    /** Object to edit */
    private EOEnterpriseObject object;
    
    public String getActionName()
    {
        return actionName;
    }
    
    public EOEnterpriseObject getObject()
    {
        return object;
    }
    
    /**
     * The type checks run in order: namespace, then user, then keyword. Each branch creates its
     * page through parent, so setComponent must be called first, or a matching object leads to a
     * NullPointerException.
     */
    public WOComponent performAction()
    {
        if (object instanceof WiwoNamespace)
        {
            EditNamespaceComp theEditComp = (EditNamespaceComp)parent.pageWithName(EditNamespaceComp.class.getName());
            theEditComp.setNamespace((WiwoNamespace)object);
            return theEditComp;
        }
        else if (object instanceof WiwoUser)
        {
            EditUserComp theEditComp = (EditUserComp)parent.pageWithName(EditUserComp.class.getName());
            theEditComp.setUser2Edit((WiwoUser)object);
            return theEditComp;
        }
        else if (object instanceof WiwoKeyword)
        {
            EditKeywordComp theEditComp = (EditKeywordComp)parent.pageWithName(EditKeywordComp.class.getName());
            theEditComp.setKeyword((WiwoKeyword)object);
            return theEditComp;
        }
        // Reached for any other object type, and for a null object, since instanceof is false for
        // null.
        return null;
    }

    public void setActionName(String value)
    {
        actionName = value;
    }
    
    public void setObject(EOEnterpriseObject value)
    {
        object = value;
    }

    public Session getSession()
    {
        return session;
    }

    public WOComponent getParent()
    {
        return parent;
    }

    /**
     * Sets the component that performAction uses to create edit pages. This is the same field that
     * getParent returns.
     */
    public void setComponent(WOComponent value)
    {
        parent = value;
    }

    public void setSession(Session aSession)
    {
        session = aSession;
    }
}
