/*
 * Stand-in for WebObjects 5's WOComponent: its context, session and application, pages by name,
 * the parent's actions and key-value coding. No template is read and nothing is rendered.
 */
package com.webobjects.appserver;

import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;

public class WOComponent implements WOActionResults, NSKeyValueCodingAdditions
{
	private WOContext context;
	WOComponent parent;

	public WOComponent(WOContext aContext)
	{
		context = aContext;
	}

	public WOContext context()
	{
		return context;
	}

	public WOSession session()
	{
		return context.session();
	}

	public WOApplication application()
	{
		return WOApplication.application();
	}

	public WOComponent parent()
	{
		return parent;
	}

	/** A full class name, or a bare one looked up in this component's package */
	public WOComponent pageWithName(String aName)
	{
		return application().pageWithName(aName.indexOf('.') < 0 ? getClass().getPackage().getName() + "." + aName : aName, context);
	}

	/** Calls the parent's action method of that name */
	public WOActionResults performParentAction(String anActionName)
	{
		return (WOActionResults)NSKeyValueCoding.Utility.valueForKey(parent, anActionName);
	}

	public Object valueForKey(String aKey)
	{
		return NSKeyValueCoding.Utility.valueForKey(this, aKey);
	}

	public void takeValueForKey(Object aValue, String aKey)
	{
		NSKeyValueCoding.Utility.takeValueForKey(this, aValue, aKey);
	}

	public Object valueForKeyPath(String aKeyPath)
	{
		return NSKeyValueCodingAdditions.Utility.valueForKeyPath(this, aKeyPath);
	}

	public void takeValueForKeyPath(Object aValue, String aKeyPath)
	{
		NSKeyValueCodingAdditions.Utility.takeValueForKeyPath(this, aValue, aKeyPath);
	}
}
