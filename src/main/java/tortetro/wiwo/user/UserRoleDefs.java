/*
 * Names the three wiki user roles as string constants.
 */
package tortetro.wiwo.user;

/**
 * Definition der Rollen eines WikiUsers
 */
public interface UserRoleDefs {
	
	public static final String MASTER = "MASTER";
	
	public static final String ADMIN = "ADMIN";
	
	public static final String EDITOR = "EDITOR";
	
	/**
	 * Implicitly public static final, like every interface field, listing MASTER, ADMIN and EDITOR
	 * in order.
	 */
	static final String[] USER_ROLES = { MASTER, ADMIN, EDITOR };

}
