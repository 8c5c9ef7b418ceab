/* Stand-in for WebObjects 5's EOGlobalID: only a type for createInstanceWithEditingContext; no global IDs are made. */
package com.webobjects.eocontrol;

public abstract class EOGlobalID
{
}
