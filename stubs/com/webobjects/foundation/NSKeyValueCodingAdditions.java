/* Stand-in for WebObjects 5's key paths: keys joined by dots, followed one object at a time. */
package com.webobjects.foundation;

public interface NSKeyValueCodingAdditions extends NSKeyValueCoding
{
	public Object valueForKeyPath(String aKeyPath);

	public void takeValueForKeyPath(Object aValue, String aKeyPath);

	public static class Utility
	{
		/**
		 * Unlike WebObjects, whose Utility hands the whole path to an object that implements
		 * NSKeyValueCodingAdditions, this stub always splits the path and follows it one key at a
		 * time.
		 */
		public static Object valueForKeyPath(Object anObject, String aKeyPath)
		{
			Object theValue = anObject;
			String[] theKeys = aKeyPath.split("\\.");
			for (int i = 0; i < theKeys.length && theValue != null; i++)
				theValue = valueForKey(theValue, theKeys[i]);
			return theValue;
		}

		public static void takeValueForKeyPath(Object anObject, Object aValue, String aKeyPath)
		{
			int theDot = aKeyPath.lastIndexOf('.');
			Object theTarget = theDot < 0 ? anObject : valueForKeyPath(anObject, aKeyPath.substring(0, theDot));
			String theKey = aKeyPath.substring(theDot + 1);
			if (theTarget instanceof NSKeyValueCoding)
				((NSKeyValueCoding)theTarget).takeValueForKey(aValue, theKey);
			else
				NSKeyValueCoding.Utility.takeValueForKey(theTarget, aValue, theKey);
		}

		private static Object valueForKey(Object anObject, String aKey)
		{
			if (anObject instanceof NSKeyValueCoding)
				return ((NSKeyValueCoding)anObject).valueForKey(aKey);
			return NSKeyValueCoding.Utility.valueForKey(anObject, aKey);
		}
	}
}
