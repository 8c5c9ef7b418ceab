/* Stand-in for WebObjects 5's NSDictionary: a map that keeps its keys in the order they came. */
package com.webobjects.foundation;

import java.util.LinkedHashMap;

public class NSDictionary extends LinkedHashMap
{
}
