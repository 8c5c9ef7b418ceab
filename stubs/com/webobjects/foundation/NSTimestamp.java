/* Stand-in for WebObjects 5's NSTimestamp: a java.sql.Timestamp, now when made without a time. */
package com.webobjects.foundation;

import java.sql.Timestamp;

public class NSTimestamp extends Timestamp
{
	public NSTimestamp()
	{
		super(System.currentTimeMillis());
	}
}
