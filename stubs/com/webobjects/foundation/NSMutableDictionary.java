/* Stand-in for WebObjects 5's NSMutableDictionary. */
package com.webobjects.foundation;

public class NSMutableDictionary extends NSDictionary
{
}
