/* Stand-in for WebObjects 5's NSLog: NSLog.out writes to standard output. */
package com.webobjects.foundation;

public class NSLog
{
	public static final Logger out = new Logger();

	public static class Logger
	{
		public void appendln(Object aValue)
		{
			System.out.println(aValue);
		}
	}
}
