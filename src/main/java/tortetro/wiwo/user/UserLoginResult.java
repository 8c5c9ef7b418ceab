/*
 * Reports a login attempt's outcome as a user plus three flags, stored as passed; only this
 * package or subclasses can create one.
 */
package tortetro.wiwo.user;

import tortetro.wiwo.data.WiwoUser;

public class UserLoginResult {
	
	protected UserLoginResult(WiwoUser aUser, boolean aOk, boolean aUnknown, boolean aPwd){
		this.user = aUser;
		this.loginOk = aOk;
		this.unknownUser = aUnknown;
		this.wrongPassword = aPwd;
	}
	
	/**
	 * These initializers run before the constructor body, so constructor values always win.
	 */
	protected WiwoUser user = null;
	protected boolean loginOk = false;
	protected boolean unknownUser = false;
	protected boolean wrongPassword = false;
	
	public WiwoUser getUser() {
		return user;
	}

	public boolean isLoginOk() {
		return loginOk;
	}

	public boolean isUnknownUser() {
		return unknownUser;
	}

	public boolean isWrongPassword() {
		return wrongPassword;
	}

}
