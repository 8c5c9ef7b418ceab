/*
 * Stand-in for WebObjects 5's key-value coding. Utility.valueForKey calls getKey(), key() or
 * isKey(), else reads the field; takeValueForKey calls setKey(..), else writes the field. A key
 * that has neither goes to an ErrorHandling object, or fails.
 */
package com.webobjects.foundation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface NSKeyValueCoding
{
	public Object valueForKey(String aKey);

	public void takeValueForKey(Object aValue, String aKey);

	/** Lets an object answer for the keys it has no accessor or field for */
	public interface ErrorHandling
	{
		public Object handleQueryWithUnboundKey(String aKey);

		public void handleTakeValueForUnboundKey(Object aValue, String aKey);
	}

	public static class Utility
	{
		public static Object valueForKey(Object anObject, String aKey)
		{
			String theCapKey = Character.toUpperCase(aKey.charAt(0)) + aKey.substring(1);
			// Only these three public method names are tried; WebObjects also tries the underscore
			// forms _getKey, _key and _isKey.
			String[] theNames = { "get" + theCapKey, aKey, "is" + theCapKey };
			for (int i = 0; i < theNames.length; i++)
			{
				try
				{
					Method theMethod = anObject.getClass().getMethod(theNames[i]);
					if (theMethod.getReturnType() != Void.TYPE)
						return invoke(theMethod, anObject, new Object[0]);
				}
				catch (NoSuchMethodException e)
				{
					// try the next form
				}
			}
			// Only a field named exactly as the key is used, even a private one; WebObjects also
			// looks for _key and isKey fields.
			Field theField = field(anObject.getClass(), aKey);
			if (theField != null)
			{
				try
				{
					return theField.get(anObject);
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
			if (anObject instanceof ErrorHandling)
				return ((ErrorHandling)anObject).handleQueryWithUnboundKey(aKey);
			// WebObjects throws NSKeyValueCoding.UnknownKeyException here, not
			// IllegalArgumentException.
			throw new IllegalArgumentException("No key '" + aKey + "' on " + anObject.getClass().getName());
		}

		public static void takeValueForKey(Object anObject, Object aValue, String aKey)
		{
			String theName = "set" + Character.toUpperCase(aKey.charAt(0)) + aKey.substring(1);
			Method[] theMethods = anObject.getClass().getMethods();
			for (int i = 0; i < theMethods.length; i++)
			{
				if (theMethods[i].getName().equals(theName) && theMethods[i].getParameterTypes().length == 1)
				{
					invoke(theMethods[i], anObject, new Object[] { coerce(aValue, theMethods[i].getParameterTypes()[0]) });
					return;
				}
			}
			Field theField = field(anObject.getClass(), aKey);
			if (theField != null)
			{
				try
				{
					theField.set(anObject, coerce(aValue, theField.getType()));
					return;
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
			if (anObject instanceof ErrorHandling)
				((ErrorHandling)anObject).handleTakeValueForUnboundKey(aValue, aKey);
			else
				throw new IllegalArgumentException("No key '" + aKey + "' on " + anObject.getClass().getName());
		}

		/** A text that is a number goes to an int or Integer as a number */
		private static Object coerce(Object aValue, Class aType)
		{
			if (aValue instanceof String && (aType == Integer.TYPE || aType == Integer.class || aType == Number.class)
				&& ((String)aValue).matches("-?\\d+"))
				return Integer.valueOf((String)aValue);
			return aValue;
		}

		private static Field field(Class aClass, String aKey)
		{
			for (Class theClass = aClass; theClass != null; theClass = theClass.getSuperclass())
			{
				try
				{
					Field theField = theClass.getDeclaredField(aKey);
					theField.setAccessible(true);
					return theField;
				}
				catch (NoSuchFieldException e)
				{
					// look in the superclass
				}
			}
			return null;
		}

		private static Object invoke(Method aMethod, Object anObject, Object[] anArgs)
		{
			try
			{
				return aMethod.invoke(anObject, anArgs);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException)e.getCause();
				throw new IllegalStateException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
