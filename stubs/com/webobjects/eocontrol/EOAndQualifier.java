/* Stand-in for WebObjects 5's EOAndQualifier: accepts what all of its qualifiers accept. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOAndQualifier extends EOQualifier
{
	private NSArray qualifiers;

	public EOAndQualifier(NSArray aQualifiers)
	{
		qualifiers = aQualifiers;
	}

	public boolean evaluateWithObject(Object anObject)
	{
		for (int i = 0; i < qualifiers.count(); i++)
			if (!((EOQualifier)qualifiers.objectAtIndex(i)).evaluateWithObject(anObject))
				return false;
		return true;
	}

	public String toString()
	{
		return qualifiers.toString();
	}
}
