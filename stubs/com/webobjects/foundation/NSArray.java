/* Stand-in for WebObjects 5's NSArray: a java.util list with the members this project calls. */
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

public class NSArray extends ArrayList
{
	public NSArray()
	{
		super();
	}

	public NSArray(Object anObject)
	{
		super();
		add(anObject);
	}

	public NSArray(Collection aCollection)
	{
		super(aCollection);
	}

	public Object objectAtIndex(int anIndex)
	{
		return get(anIndex);
	}

	public int count()
	{
		return size();
	}

	public NSArray immutableClone()
	{
		return new NSArray(this);
	}

	public Enumeration objectEnumerator()
	{
		return Collections.enumeration(this);
	}
}
