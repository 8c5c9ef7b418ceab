/*
 * Contract for sessions that track the user tied to the current session.
 */
package tortetro.wiwo.user;

import tortetro.wiwo.data.WiwoUser;

public interface SessionWithUser {
	
	public WiwoUser getActualSessionUser();
	
	public void setActualSessionUser(WiwoUser aUser);
	
	public boolean isActualSessionUserLoggedIn();

}
