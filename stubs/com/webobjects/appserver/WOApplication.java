/*
 * Stand-in for WebObjects 5's WOApplication, a plain host: main creates the application and its
 * one session, then serves the typed requests of standard input (WOTypedRequestAdaptor) in place
 * of HTTP.
 */
package com.webobjects.appserver;

import com.webobjects.foundation.NSDictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class WOApplication
{
	private static WOApplication application;
	private WOResourceManager resourceManager = new WOResourceManager();
	/** The one session of the host, made on first use */
	private WOSession session;

	public WOApplication()
	{
		application = this;
	}

	public static WOApplication application()
	{
		return application;
	}

	/** The system property WOApplicationName, else the application class's simple name */
	public String name()
	{
		return System.getProperty("WOApplicationName", getClass().getSimpleName());
	}

	public WOResourceManager resourceManager()
	{
		return resourceManager;
	}

	public WOComponent pageWithName(String aName, WOContext aContext)
	{
		try
		{
			return (WOComponent)Class.forName(aName, true, Thread.currentThread().getContextClassLoader())
				.getConstructor(WOContext.class).newInstance(aContext);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("No page " + aName, e);
		}
	}

	/** A new instance of the class Session in the application's package */
	public WOSession createSessionForRequest(WORequest aRequest)
	{
		try
		{
			return (WOSession)Class.forName(getClass().getPackage().getName() + ".Session", true, getClass().getClassLoader())
				.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	synchronized WOSession session()
	{
		if (session == null)
			session = createSessionForRequest(null);
		return session;
	}

	public static void main(String[] argv, Class anApplicationClass)
	{
		try
		{
			WOApplication theApplication = (WOApplication)anApplicationClass.getDeclaredConstructor().newInstance();
			WOContext theContext = new WOContext(new WORequest(new NSDictionary()));
			theContext.session();
			new WOTypedRequestAdaptor(theApplication, theContext).run(new BufferedReader(new InputStreamReader(System.in)));
		}
		catch (ReflectiveOperationException | IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
