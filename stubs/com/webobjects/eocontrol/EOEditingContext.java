/*
 * Stand-in for WebObjects 5's EOEditingContext. The database is one in-memory store per running
 * program; saveChanges commits the inserts and deletes to it, and gives an object whose entity has
 * a single primary key attribute still empty the next free integer.
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;

public class EOEditingContext
{
	/** The saved objects by entity name */
	private static final NSMutableDictionary store = new NSMutableDictionary();
	private NSMutableArray insertedObjects = new NSMutableArray();
	private NSMutableArray deletedObjects = new NSMutableArray();

	public void insertObject(EOEnterpriseObject anObject)
	{
		((EOGenericRecord)anObject).editingContext = this;
		insertedObjects.addObject(anObject);
	}

	public void deleteObject(EOEnterpriseObject anObject)
	{
		deletedObjects.addObject(anObject);
	}

	public void saveChanges()
	{
		synchronized (store)
		{
			for (int i = 0; i < insertedObjects.count(); i++)
			{
				EOGenericRecord theObject = (EOGenericRecord)insertedObjects.objectAtIndex(i);
				NSMutableArray theStored = storedObjects(theObject.entityName());
				String theKey = theObject.classDescription.primaryKeyAttributeName();
				if (theKey != null && theObject.storedValueForKey(theKey) == null)
				{
					int theMax = 0;
					for (int j = 0; j < theStored.count(); j++)
						theMax = Math.max(theMax, ((Number)((EOGenericRecord)theStored.objectAtIndex(j)).storedValueForKey(theKey)).intValue());
					theObject.takeStoredValueForKey(Integer.valueOf(theMax + 1), theKey);
				}
				theStored.addObject(theObject);
			}
			for (int i = 0; i < deletedObjects.count(); i++)
			{
				EOEnterpriseObject theObject = (EOEnterpriseObject)deletedObjects.objectAtIndex(i);
				storedObjects(theObject.entityName()).remove(theObject);
			}
		}
		insertedObjects.clear();
		deletedObjects.clear();
	}

	/** The stored objects of the entity that the qualifier accepts, sorted, cut to the fetch limit */
	public NSArray objectsWithFetchSpecification(EOFetchSpecification aSpecification)
	{
		NSArray theObjects;
		synchronized (store)
		{
			theObjects = storedObjects(aSpecification.entityName()).immutableClone();
		}
		if (aSpecification.qualifier() != null)
			theObjects = EOQualifier.filteredArrayWithQualifier(theObjects, aSpecification.qualifier());
		if (aSpecification.sortOrderings() != null)
			theObjects = EOSortOrdering.sortedArrayUsingKeyOrderArray(theObjects, aSpecification.sortOrderings());
		if (aSpecification.fetchLimit() > 0 && theObjects.count() > aSpecification.fetchLimit())
			theObjects = new NSArray(theObjects.subList(0, aSpecification.fetchLimit()));
		return theObjects;
	}

	private static NSMutableArray storedObjects(String anEntityName)
	{
		NSMutableArray theObjects = (NSMutableArray)store.get(anEntityName);
		if (theObjects == null)
		{
			theObjects = new NSMutableArray();
			store.put(anEntityName, theObjects);
		}
		return theObjects;
	}
}
