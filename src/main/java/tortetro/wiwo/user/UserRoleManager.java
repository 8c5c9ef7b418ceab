/*
 * Answers permission questions by asking the wrapped session which role is logged in, returning
 * true once a granting role matches. Creating and editing users need MASTER; pages need ADMIN or
 * EDITOR; namespaces and keyword editing need MASTER or ADMIN; keyword creation accepts any of the
 * three.
 */
package tortetro.wiwo.user;

import tortetro.wiwo.Session;

/**
 * Manager Class to resolve access rights of the current loggedIn User.
 */
public class UserRoleManager {
	
	/**
	 * Must be non-null, since every check calls it directly.
	 */
	private Session session;
	
	public UserRoleManager(Session aSession){
		this.session = aSession;
	}
	
	public boolean canEditUser(){
		if (session.isMasterLoggedIn()) {
			return true;
		}
		return false;
	}
	
	public boolean canCreateUser(){
		if (session.isMasterLoggedIn()) {
			return true;
		}
		return false;
	}
	
	public boolean canEditPage(){
		if (session.isAdminLoggedIn()) {
			return true;
		} else if (session.isEditorLoggedIn()) {
			return true;
		}
		return false;
	}
	
	public boolean canCreatePage(){
		if (session.isAdminLoggedIn()) {
			return true;
		} else if (session.isEditorLoggedIn()) {
			return true;
		}
		return false;
	}
	
	public boolean canCreateNamespace(){
		if (session.isMasterLoggedIn()) {
			return true;
		} else if (session.isAdminLoggedIn()) {
			return true;
		}
		return false;
	}

	public boolean canEditNamespace(){
		if (session.isMasterLoggedIn()) {
			return true;
		} else if (session.isAdminLoggedIn()) {
			return true;
		}
		return false;
	}
	
	public boolean canCreateKeyword(){
		if (session.isMasterLoggedIn()) {
			return true;
		} else if (session.isAdminLoggedIn()) {
			return true;
		} else if (session.isEditorLoggedIn()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Narrower than creation: an editor may create keywords but not edit them.
	 */
	public boolean canEditKeyword(){
		if (session.isMasterLoggedIn()) {
			return true;
		} else if (session.isAdminLoggedIn()) {
			return true;
		}
		return false;
	}
	
}
