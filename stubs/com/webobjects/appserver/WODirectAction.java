/* Stand-in for WebObjects 5's WODirectAction: ACTION is the method ACTIONAction(). */
package com.webobjects.appserver;

/**
 * Unlike WebObjects, missing or failing action methods throw checked reflection exceptions here.
 */
public abstract class WODirectAction
{
	private WORequest request;

	public WODirectAction(WORequest aRequest)
	{
		request = aRequest;
	}

	public WORequest request()
	{
		return request;
	}

	public WOSession session()
	{
		return request.context.session();
	}

	public WOComponent pageWithName(String aName)
	{
		return WOApplication.application().pageWithName(aName, request.context);
	}

	public WOActionResults performActionNamed(String anActionName) throws ReflectiveOperationException
	{
		return (WOActionResults)getClass().getMethod(anActionName + "Action").invoke(this);
	}
}
