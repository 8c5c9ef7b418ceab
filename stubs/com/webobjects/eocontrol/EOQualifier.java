/* Stand-in for WebObjects 5's EOQualifier, with the operators this project uses. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSSelector;

public abstract class EOQualifier
{
	public static final NSSelector QualifierOperatorEqual = new NSSelector("=");
	/**
	 * Only two operators; WebObjects also defines not-equal, less-than, contains and more.
	 */
	public static final NSSelector QualifierOperatorCaseInsensitiveLike = new NSSelector("caseInsensitiveLike");

	public abstract boolean evaluateWithObject(Object anObject);

	public static NSArray filteredArrayWithQualifier(NSArray anArray, EOQualifier aQualifier)
	{
		NSMutableArray theResult = new NSMutableArray();
		for (int i = 0; i < anArray.count(); i++)
			if (aQualifier.evaluateWithObject(anArray.objectAtIndex(i)))
				theResult.addObject(anArray.objectAtIndex(i));
		return theResult;
	}
}
