package tortetro.wiwo.user;

import com.webobjects.eocontrol.EOEditingContext;

import tortetro.wiwo.data.WiwoUser;

/**
 * Manager class to log users in
 */
public class UserManager {

	private EOEditingContext editingContext;

	public UserManager(EOEditingContext anEditingContext){
		this.editingContext = anEditingContext;
	}

	/**
	 * Sets the session's user when login and password match; passwords are compared as stored.
	 */
	public UserLoginResult processUserLogin(SessionWithUser aSession, String aLogin, String aPassword){
		WiwoUser theUser = WiwoUser.fetchWiwoUser(editingContext, WiwoUser.LOGIN_KEY, aLogin);
		if (theUser == null) {
			return new UserLoginResult(null, false, true, false);
		}
		if (!aPassword.equals(theUser.password())) {
			return new UserLoginResult(theUser, false, false, true);
		}
		aSession.setActualSessionUser(theUser);
		return new UserLoginResult(theUser, true, false, false);
	}
}
