/* Stand-in for WebObjects 5's EOSortOrdering: ascending or descending on a key, nulls first. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSSelector;

import java.util.Collections;
import java.util.Comparator;

public class EOSortOrdering
{
	public static final NSSelector CompareAscending = new NSSelector("compareAscending");
	/**
	 * Only the two case-sensitive selectors exist; WebObjects also has case-insensitive ascending
	 * and descending ones.
	 */
	public static final NSSelector CompareDescending = new NSSelector("compareDescending");

	private String key;
	private NSSelector selector;

	public EOSortOrdering(String aKey, NSSelector aSelector)
	{
		key = aKey;
		selector = aSelector;
	}

	public static EOSortOrdering sortOrderingWithKey(String aKey, NSSelector aSelector)
	{
		return new EOSortOrdering(aKey, aSelector);
	}

	public static NSArray sortedArrayUsingKeyOrderArray(NSArray anArray, final NSArray aSortOrderings)
	{
		NSArray theResult = new NSArray(anArray);
		Collections.sort(theResult, new Comparator()
		{
			public int compare(Object aFirst, Object aSecond)
			{
				for (int i = 0; i < aSortOrderings.count(); i++)
				{
					EOSortOrdering theOrdering = (EOSortOrdering)aSortOrderings.objectAtIndex(i);
					Comparable theFirst = (Comparable)NSKeyValueCodingAdditions.Utility.valueForKeyPath(aFirst, theOrdering.key);
					Object theSecond = NSKeyValueCodingAdditions.Utility.valueForKeyPath(aSecond, theOrdering.key);
					int theResult = theFirst == null ? (theSecond == null ? 0 : -1) : (theSecond == null ? 1 : theFirst.compareTo(theSecond));
					if (theResult != 0)
						return theOrdering.selector == CompareDescending ? -theResult : theResult;
				}
				return 0;
			}
		});
		return theResult;
	}
}
