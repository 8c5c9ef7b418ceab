/*
 * Logs a user in and out through the session's UserManager. loginAction passes only a non-empty
 * login and password to the manager. On success, the user gets a new last-login timestamp and the
 * change is saved. logout clears the session user.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSTimestamp;

import tortetro.wiwo.Session;
import tortetro.wiwo.user.UserLoginResult;
import tortetro.wiwo.user.UserManager;

public class LoginComp extends BaseComp {

  public LoginComp(WOContext context)  {
    super(context);
  }
  
  private String login;
  public void setLogin(String aValue)  {
    login = aValue;
  }
  public String getLogin()  {
    return login;
  }
  
  private String password;
  public void setPassword(String aValue)  {
    password = aValue;
  }
  public String getPassword()  {
    return password;
  }
  
  public WOComponent loginAction()  {
    // Empty or missing credentials skip the manager entirely and simply re-render the page.
    if ((login != null) && (password != null) && (login.length() > 0) && (password.length() > 0))  {
      UserManager theUsrMngr = ((Session) session()).getManager();
      UserLoginResult theUserLogginRes = theUsrMngr.processUserLogin((Session) session(),login,password);
      
      // The last login is stamped and saved only when the login is ok.
      if (theUserLogginRes.isLoginOk())  {
        theUserLogginRes.getUser().setLastLogin(new NSTimestamp());
        session().defaultEditingContext().saveChanges();
        System.out.println("User " + login + " is logged in");
      }
    }
    
    // The page is rendered again in every case; no message for a failed login is set here.
    return null;
  }
  
  public WOComponent logout()  {
    ((Session) session()).setActualSessionUser(null);
    return null;
  }

}
