/*
 * Page component with no logic of its own; all behaviour comes from BaseComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class AdvancedSearchComp extends BaseComp {

	public AdvancedSearchComp(WOContext context) {
		super(context);
	}
}
