/*
 * Stand-in for WebObjects 5's EOKeyValueQualifier: equal, or a case-insensitive like where *
 * stands for any text.
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSSelector;

import java.util.regex.Pattern;

public class EOKeyValueQualifier extends EOQualifier
{
	private String key;
	private NSSelector selector;
	private Object value;

	public EOKeyValueQualifier(String aKey, NSSelector aSelector, Object aValue)
	{
		key = aKey;
		selector = aSelector;
		value = aValue;
	}

	public boolean evaluateWithObject(Object anObject)
	{
		Object theValue = NSKeyValueCodingAdditions.Utility.valueForKeyPath(anObject, key);
		if (selector == QualifierOperatorCaseInsensitiveLike)
		{
			// Only * is a wildcard here; WebObjects' like also takes ? for a single character.
			String theRegex = ("\\Q" + value + "\\E").replace("*", "\\E.*\\Q");
			return theValue != null && Pattern.compile(theRegex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(theValue.toString()).matches();
		}
		return value == null ? theValue == null : value.equals(theValue);
	}

	public String toString()
	{
		return "(" + key + " " + selector + " " + value + ")";
	}
}
