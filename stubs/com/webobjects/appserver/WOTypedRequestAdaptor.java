/*
 * Stand-in for WebObjects 5's HTTP adaptor: reads one typed request a line and prints what each
 * gives (see the README): wa, page, sub, up, set, pick, call, get and new. An exception prints as
 * one error line, and the current page's class name is printed whenever the page changes.
 */
package com.webobjects.appserver;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Unlike WebObjects' HTTP adaptor, which answers browser requests with rendered pages, this one
 * takes text commands from a reader, keeps one current page in a field and prints values, page
 * changes and errors instead of HTML.
 */
class WOTypedRequestAdaptor
{
	private WOApplication application;
	private WOContext context;
	private WOComponent page;

	WOTypedRequestAdaptor(WOApplication anApplication, WOContext aContext)
	{
		application = anApplication;
		context = aContext;
	}

	void run(BufferedReader anInput) throws IOException
	{
		for (String theLine = anInput.readLine(); theLine != null; theLine = anInput.readLine())
		{
			theLine = theLine.trim();
			if (theLine.length() == 0 || theLine.startsWith("#"))
				continue;
			try
			{
				serve(theLine);
			}
			catch (Exception e)
			{
				Throwable theCause = e instanceof InvocationTargetException ? e.getCause() : e;
				System.out.println("error: " + theCause);
			}
		}
	}

	private void serve(String aLine) throws Exception
	{
		String[] theWords = aLine.split("\\s+");
		String theRequest = theWords[0];
		if (theRequest.equals("wa"))
		{
			WORequest theWORequest = new WORequest(pairs(theWords));
			// Each wa line gets a new context, yet its session is still the host's single one.
			context = new WOContext(theWORequest);
			WODirectAction theAction = (WODirectAction)Class.forName(application.getClass().getPackage().getName() + ".DirectAction",
				true, application.getClass().getClassLoader()).getConstructor(WORequest.class).newInstance(theWORequest);
			Object theResult = theAction.performActionNamed(theWords[1]);
			if (theResult == null)
				System.out.println("null");
			show(theResult);
		}
		else if (theRequest.equals("page"))
			setPage(page != null ? page.pageWithName(theWords[1]) : application.pageWithName(theWords[1], context));
		else if (theRequest.equals("sub"))
		{
			WOComponent theChild = page.pageWithName(theWords[1]);
			NSMutableDictionary theBindings = pairs(theWords);
			for (Object theKey : theBindings.keySet())
				theChild.takeValueForKey(page.valueForKeyPath((String)theBindings.get(theKey)), (String)theKey);
			theChild.parent = page;
			setPage(theChild);
		}
		else if (theRequest.equals("up"))
			setPage(page.parent());
		else if (theRequest.equals("set"))
		{
			String[] theParts = aLine.split("\\s+", 3);
			page.takeValueForKeyPath(theParts.length > 2 ? theParts[2].replace("\\n", "\n") : "", theParts[1]);
		}
		else if (theRequest.equals("pick"))
		{
			List theList = (List)page.valueForKeyPath(theWords[2]);
			NSMutableArray thePicked = new NSMutableArray();
			for (int i = 3; i < theWords.length; i++)
				thePicked.addObject(theList.get(Integer.parseInt(theWords[i])));
			page.takeValueForKeyPath(takesArray(theWords[1]) ? thePicked : thePicked.objectAtIndex(0), theWords[1]);
		}
		else if (theRequest.equals("call"))
			show(page.getClass().getMethod(theWords[1]).invoke(page));
		else if (theRequest.equals("get"))
		{
			Object theValue = page.valueForKeyPath(theWords[1]);
			if (theValue instanceof List)
				for (Object theElement : (List)theValue)
					System.out.println(theElement);
			else
				System.out.println(theValue);
		}
		else if (theRequest.equals("new"))
		{
			EOEditingContext theEditingContext = context.session().defaultEditingContext();
			EOEnterpriseObject theObject = EOUtilities.createAndInsertInstance(theEditingContext, theWords[1]);
			NSMutableDictionary theValues = pairs(theWords);
			for (Object theKey : theValues.keySet())
				theObject.takeValueForKey(theValues.get(theKey), (String)theKey);
			theEditingContext.saveChanges();
			System.out.println(theObject);
		}
		else
			throw new IllegalArgumentException("Unknown request " + theRequest);
	}

	/** A redirect prints its URL, a component becomes the current page */
	private void show(Object aResult)
	{
		if (aResult instanceof WORedirect)
			System.out.println("redirect: " + ((WORedirect)aResult).url());
		else if (aResult instanceof WOComponent)
			setPage((WOComponent)aResult);
	}

	private void setPage(WOComponent aPage)
	{
		if (aPage != page)
			System.out.println("page: " + aPage.getClass().getName());
		page = aPage;
	}

	/** The key=value words after the request's name */
	private static NSMutableDictionary pairs(String[] aWords)
	{
		NSMutableDictionary thePairs = new NSMutableDictionary();
		for (int i = 2; i < aWords.length; i++)
		{
			int theEquals = aWords[i].indexOf('=');
			thePairs.put(aWords[i].substring(0, theEquals), aWords[i].substring(theEquals + 1));
		}
		return thePairs;
	}

	/** Whether the setter at the end of the key path takes an array */
	private boolean takesArray(String aKeyPath)
	{
		int theDot = aKeyPath.lastIndexOf('.');
		Object theTarget = theDot < 0 ? page : NSKeyValueCodingAdditions.Utility.valueForKeyPath(page, aKeyPath.substring(0, theDot));
		String theKey = aKeyPath.substring(theDot + 1);
		String theSetter = "set" + Character.toUpperCase(theKey.charAt(0)) + theKey.substring(1);
		for (Method theMethod : theTarget.getClass().getMethods())
			if (theMethod.getName().equals(theSetter) && theMethod.getParameterTypes().length == 1)
				return NSArray.class.isAssignableFrom(theMethod.getParameterTypes()[0]);
		return false;
	}
}
