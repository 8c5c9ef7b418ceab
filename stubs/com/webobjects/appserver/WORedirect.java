/* Stand-in for WebObjects 5's WORedirect: holds the URL to send the browser to. */
package com.webobjects.appserver;

public class WORedirect extends WOComponent
{
	private String url;

	public WORedirect(WOContext aContext)
	{
		super(aContext);
	}

	public void setUrl(String aUrl)
	{
		url = aUrl;
	}

	public String url()
	{
		return url;
	}
}
