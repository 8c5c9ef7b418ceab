package tortetro.wiwo.data;

import org.apache.log4j.Logger;

/**
 * Simple proxy class for WiwoNamespace. Declares the database entity 'WiwoNamespace'.
 */

public class WiwoNamespace extends _WiwoNamespace {
	/**
	 * Logger shared by every instance of this entity class.
	 */
	private static Logger log =Logger.getLogger(WiwoNamespace.class);
	
}
