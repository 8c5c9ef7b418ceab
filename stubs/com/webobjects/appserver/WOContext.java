/* Stand-in for WebObjects 5's WOContext: one a request, all sharing the host's one session. */
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

public class WOContext
{
	private WORequest request;

	public WOContext(WORequest aRequest)
	{
		request = aRequest;
		aRequest.context = this;
	}

	public WORequest request()
	{
		return request;
	}

	public WOSession session()
	{
		// Every context shares the application's single session, unlike WebObjects, where each
		// user's requests get a session of their own.
		return WOApplication.application().session();
	}

	/** /cgi-bin/WebObjects/NAME.woa/wa/ACTION, with the dictionary as a URL-encoded query */
	public String directActionURLForActionNamed(String anActionName, NSDictionary aQueryDictionary)
	{
		StringBuffer theUrl = new StringBuffer("/cgi-bin/WebObjects/").append(WOApplication.application().name()).append(".woa/wa/").append(anActionName);
		String theSeparator = "?";
		for (Iterator it = aQueryDictionary.entrySet().iterator(); it.hasNext(); theSeparator = "&")
		{
			Map.Entry theEntry = (Map.Entry)it.next();
			theUrl.append(theSeparator).append(URLEncoder.encode(String.valueOf(theEntry.getKey()), StandardCharsets.UTF_8))
				.append('=').append(URLEncoder.encode(String.valueOf(theEntry.getValue()), StandardCharsets.UTF_8));
		}
		return theUrl.toString();
	}
}
