/*
 * Entry page component; it only passes the context on to BaseComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class Main extends BaseComp {

	private static final long serialVersionUID = 1L;

    public Main(WOContext context) {
        super(context);
    }
}
