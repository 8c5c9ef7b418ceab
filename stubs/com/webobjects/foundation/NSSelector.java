/* Stand-in for WebObjects 5's NSSelector: only its name, which the qualifiers and orderings compare. */
package com.webobjects.foundation;

public class NSSelector
{
	private String name;

	public NSSelector(String aName)
	{
		name = aName;
	}

	public String toString()
	{
		return name;
	}
}
