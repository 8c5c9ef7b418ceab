/* Stand-in for WebObjects 5's WORequest: a typed request's form values. */
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;

public class WORequest
{
	private NSDictionary formValues;
	WOContext context;

	public WORequest(NSDictionary aFormValues)
	{
		formValues = aFormValues;
	}

	public Object formValueForKey(String aKey)
	{
		return formValues.get(aKey);
	}
}
