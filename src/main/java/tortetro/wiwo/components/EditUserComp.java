/*
 * Edits one WiwoUser, of which only the role is ever written back. setUser2Edit copies the login,
 * last login and role into fields. The selectable roles come from USER_ROLES in UserRoleDefs.
 * saveUserAction stores the chosen role, saves the session's editing context and opens the user
 * list.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSTimestamp;

import tortetro.wiwo.data.WiwoUser;
import tortetro.wiwo.user.UserRoleDefs;

public class EditUserComp extends BaseComp implements UserRoleDefs {
  
  public EditUserComp(WOContext context)  {
    super(context);
  }
  
  private String login;
  public void setLogin(String aValue)  {
    login = aValue;
  }
  public String getLogin()  {
    return login;
  }
  
  private NSTimestamp lastLogin;
  public void setLastLogin(NSTimestamp aValue)  {
    lastLogin = aValue;
  }
  public NSTimestamp getLastLogin()  {
    return lastLogin;
  }
  
  private String userRole;
  public void setUserRole(String aValue)  {
    userRole = aValue;
  }
  public String getUserRole()  {
    return userRole;
  }
  
  public String[] getUserRoles()  {
    return USER_ROLES;
  }
  
  private WiwoUser user2Edit;
  /**
   * The user must be non-null, since its values are copied at once so the form starts from the
   * stored ones.
   */
  public void setUser2Edit(WiwoUser aValue)  {
    user2Edit = aValue;
    setLogin(user2Edit.login());
    setLastLogin(user2Edit.lastLogin());
    setUserRole(user2Edit.userRole());
  }
  public WiwoUser getUser2Edit()  {
    return user2Edit;
  }
  
  public WOComponent saveUserAction()  {
    // A null role, for example when nothing is chosen, leaves the stored role unchanged, but the
    // editing context is still saved.
    if (getUserRole() != null)  {
      user2Edit.setUserRole(getUserRole());
    }
    session().defaultEditingContext().saveChanges();
    
    return pageWithName(UsersListTableComp.class.getName());
  }
  
}
