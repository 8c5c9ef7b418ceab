package tortetro.wiwo.data;

import org.apache.log4j.Logger;

/**
 * Simple proxy class for WiwoUser. Declares the database entity 'WiwoUser'.
 */

public class WiwoUser extends _WiwoUser {
	private static Logger log = Logger.getLogger(WiwoUser.class);  

  /**
   * True only if both roles are non-null and equal; the comparison is case-sensitive.
   */
  public boolean conformsToRole(String aRole) {
    String theCurRole=userRole();
    return (aRole==null)?false:(theCurRole!=null)?aRole.equals(theCurRole):false;
  }
}
