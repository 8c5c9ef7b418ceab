/* Stand-in for WebObjects 5's WOActionResults: what an action gives back. Nothing renders it here. */
package com.webobjects.appserver;

public interface WOActionResults
{
}
