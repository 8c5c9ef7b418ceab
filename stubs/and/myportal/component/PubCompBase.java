/* Stand-in for the maker's and.myportal.component.PubCompBase, served nowhere: a plain WOComponent. */
package and.myportal.component;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

public class PubCompBase extends WOComponent
{
	public PubCompBase(WOContext aContext)
	{
		super(aContext);
	}
}
