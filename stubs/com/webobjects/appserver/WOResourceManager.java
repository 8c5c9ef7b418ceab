/* Stand-in for WebObjects 5's WOResourceManager: resources come from the class path. */
package com.webobjects.appserver;

import com.webobjects.foundation.NSArray;

import java.io.InputStream;
import java.net.URL;

public class WOResourceManager
{
	/**
	 * Framework and languages are ignored, unlike WebObjects' localized lookup.
	 */
	public InputStream inputStreamForResourceNamed(String aName, String aFrameworkName, NSArray aLanguages)
	{
		return Thread.currentThread().getContextClassLoader().getResourceAsStream(aName);
	}

	public URL pathURLForResourceNamed(String aName, String aFrameworkName, NSArray aLanguages)
	{
		return Thread.currentThread().getContextClassLoader().getResource(aName);
	}
}
