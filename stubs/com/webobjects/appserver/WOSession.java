/* Stand-in for WebObjects 5's WOSession. */
package com.webobjects.appserver;

import com.webobjects.eocontrol.EOEditingContext;

public class WOSession
{
	private EOEditingContext defaultEditingContext;

	public EOEditingContext defaultEditingContext()
	{
		if (defaultEditingContext == null)
			defaultEditingContext = new EOEditingContext();
		return defaultEditingContext;
	}

	/** The stand-in host serves one program alone */
	public boolean isDistributionEnabled()
	{
		return false;
	}
}
