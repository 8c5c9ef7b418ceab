/* Stand-in for WebObjects 5's EOUtilities. */
package com.webobjects.eoaccess;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;

public class EOUtilities
{
	public static EOEnterpriseObject createAndInsertInstance(EOEditingContext anEditingContext, String anEntityName)
	{
		EOEnterpriseObject theObject = EOClassDescription.classDescriptionForEntityName(anEntityName).createInstanceWithEditingContext(anEditingContext, null);
		anEditingContext.insertObject(theObject);
		return theObject;
	}

	/** The object once it is saved, else null; the in-memory store shares one instance among all editing contexts */
	public static EOEnterpriseObject localInstanceOfObject(EOEditingContext anEditingContext, EOEnterpriseObject anObject)
	{
		return anEditingContext.objectsWithFetchSpecification(new EOFetchSpecification(anObject.entityName(), null, null)).contains(anObject) ? anObject : null;
	}
}
