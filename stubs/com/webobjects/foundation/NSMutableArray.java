/* Stand-in for WebObjects 5's NSMutableArray. */
package com.webobjects.foundation;

import java.util.Collection;

public class NSMutableArray extends NSArray
{
	public NSMutableArray()
	{
		super();
	}

	public NSMutableArray(Collection aCollection)
	{
		super(aCollection);
	}

	public void addObject(Object anObject)
	{
		add(anObject);
	}
}
