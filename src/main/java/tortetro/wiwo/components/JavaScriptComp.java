/*
 * Script component without logic of its own; all behaviour comes from BaseComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class JavaScriptComp extends BaseComp {

	public JavaScriptComp(WOContext context) {
		super(context);
	}

}
