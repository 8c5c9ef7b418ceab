/*
 * Stand-in for WebObjects 5's NSPropertyListSerialization: reads the ASCII plist form, { key =
 * value; } as an NSDictionary, ( a, b ) as an NSArray, and plain or quoted words as strings.
 */
package com.webobjects.foundation;

public class NSPropertyListSerialization
{
	private String text;
	private int position;

	private NSPropertyListSerialization(String aText)
	{
		text = aText;
	}

	public static Object propertyListFromString(String aText)
	{
		return new NSPropertyListSerialization(aText).parseValue();
	}

	private Object parseValue()
	{
		char theChar = next();
		if (theChar == '{')
		{
			NSMutableDictionary theDict = new NSMutableDictionary();
			while (peek() != '}')
			{
				Object theKey = parseValue();
				expect('=');
				theDict.put(theKey, parseValue());
				expect(';');
			}
			position++;
			return theDict;
		}
		if (theChar == '(')
		{
			NSMutableArray theArray = new NSMutableArray();
			while (peek() != ')')
			{
				theArray.addObject(parseValue());
				if (peek() == ',')
					position++;
			}
			position++;
			return theArray;
		}
		if (theChar == '"')
		{
			StringBuffer theString = new StringBuffer();
			for (char c = text.charAt(position++); c != '"'; c = text.charAt(position++))
				theString.append(c == '\\' ? text.charAt(position++) : c);
			return theString.toString();
		}
		int theStart = position - 1;
		while (position < text.length() && (Character.isLetterOrDigit(text.charAt(position)) || "._-$/:".indexOf(text.charAt(position)) >= 0))
			position++;
		if (theStart == position - 1 && !Character.isLetterOrDigit(theChar))
			throw new IllegalArgumentException("Unexpected '" + theChar + "' at " + theStart);
		return text.substring(theStart, position);
	}

	private void expect(char aChar)
	{
		if (next() != aChar)
			throw new IllegalArgumentException("Expected '" + aChar + "' at " + (position - 1));
	}

	private char peek()
	{
		char theChar = next();
		position--;
		return theChar;
	}

	/** The next character that is not white space */
	private char next()
	{
		char theChar;
		do
			theChar = text.charAt(position++);
		while (Character.isWhitespace(theChar));
		return theChar;
	}
}
