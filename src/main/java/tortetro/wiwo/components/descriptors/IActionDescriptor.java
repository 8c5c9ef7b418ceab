/*
 * Describes an action tied to an enterprise object, a session and a component; callers set these
 * and a name, then call performAction, which returns a WOComponent.
 */
package tortetro.wiwo.components.descriptors;

import com.webobjects.appserver.WOComponent;
import com.webobjects.eocontrol.EOEnterpriseObject;

import tortetro.wiwo.Session;

public interface IActionDescriptor {
  public void setObject(EOEnterpriseObject aObject);
  public EOEnterpriseObject getObject();
  public WOComponent performAction();
  public String getActionName();
  public void setActionName(String aValue);
  public Session getSession();
  public void setSession(Session aSession);
  public WOComponent getParent();
  public void setComponent(WOComponent aValue);
}
