package tortetro.wiwo.data;

import org.apache.log4j.Logger;

/**
 * Simple proxy class for WiwoNamespace2WiwoUser. Declares the database entity 'WiwoNameSpace2WiwoUser'.
 */

public class WiwoNameSpace2WiwoUser extends _WiwoNameSpace2WiwoUser {
	/**
	 * Logger shared by every instance of this entity class.
	 */
	private static Logger log =Logger.getLogger(WiwoNameSpace2WiwoUser.class);

}
