/*
 * Stand-in for WebObjects 5's EOGenericRecord: keeps its stored values by key, and keeps both
 * sides of a relationship in step through the inverse that the model gives.
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;

import java.util.Iterator;
import java.util.Map;

public class EOGenericRecord implements EOEnterpriseObject, NSKeyValueCoding.ErrorHandling
{
	private NSMutableDictionary storedValues = new NSMutableDictionary();
	EOClassDescription classDescription;
	EOEditingContext editingContext;

	public String entityName()
	{
		return classDescription.entityName();
	}

	public EOEditingContext editingContext()
	{
		return editingContext;
	}

	/** A to-many relationship that holds nothing yet gives an empty array */
	public Object storedValueForKey(String aKey)
	{
		Object theValue = storedValues.get(aKey);
		if (theValue == null && classDescription.isToMany(aKey))
		{
			theValue = new NSMutableArray();
			storedValues.put(aKey, theValue);
		}
		return theValue;
	}

	public void takeStoredValueForKey(Object aValue, String aKey)
	{
		storedValues.put(aKey, aValue);
	}

	public Object valueForKey(String aKey)
	{
		return NSKeyValueCoding.Utility.valueForKey(this, aKey);
	}

	public void takeValueForKey(Object aValue, String aKey)
	{
		NSKeyValueCoding.Utility.takeValueForKey(this, aValue, aKey);
	}

	public Object valueForKeyPath(String aKeyPath)
	{
		return NSKeyValueCodingAdditions.Utility.valueForKeyPath(this, aKeyPath);
	}

	public void takeValueForKeyPath(Object aValue, String aKeyPath)
	{
		NSKeyValueCodingAdditions.Utility.takeValueForKeyPath(this, aValue, aKeyPath);
	}

	/** Keys with no accessor are the stored values */
	public Object handleQueryWithUnboundKey(String aKey)
	{
		// Any key, even one the entity's model lacks, is read from the stored values here and
		// gives null when unset, where WebObjects' EOGenericRecord throws for an unknown key.
		return storedValueForKey(aKey);
	}

	public void handleTakeValueForUnboundKey(Object aValue, String aKey)
	{
		takeStoredValueForKey(aValue, aKey);
	}

	public void addObjectToPropertyWithKey(Object anObject, String aKey)
	{
		// The stored value is changed directly, without calling an addTo method or setter for the
		// key as WebObjects' EOGenericRecord would.
		if (classDescription.isToMany(aKey))
		{
			NSMutableArray theObjects = (NSMutableArray)storedValueForKey(aKey);
			if (!theObjects.contains(anObject))
				theObjects.addObject(anObject);
		}
		else
			takeStoredValueForKey(anObject, aKey);
	}

	public void removeObjectFromPropertyWithKey(Object anObject, String aKey)
	{
		if (classDescription.isToMany(aKey))
			((NSMutableArray)storedValueForKey(aKey)).remove(anObject);
		else if (storedValueForKey(aKey) == anObject)
			takeStoredValueForKey(null, aKey);
	}

	public void addObjectToBothSidesOfRelationshipWithKey(EORelationshipManipulation anObject, String aKey)
	{
		addObjectToPropertyWithKey(anObject, aKey);
		String theInverse = classDescription.inverseForRelationshipKey(aKey);
		if (theInverse != null)
			anObject.addObjectToPropertyWithKey(this, theInverse);
	}

	public void removeObjectFromBothSidesOfRelationshipWithKey(EORelationshipManipulation anObject, String aKey)
	{
		removeObjectFromPropertyWithKey(anObject, aKey);
		String theInverse = classDescription.inverseForRelationshipKey(aKey);
		if (theInverse != null)
			anObject.removeObjectFromPropertyWithKey(this, theInverse);
	}

	/** The entity and its stored attribute values; relationships are left out */
	public String toString()
	{
		NSMutableDictionary theAttributes = new NSMutableDictionary();
		for (Iterator it = storedValues.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry theEntry = (Map.Entry)it.next();
			if (!classDescription.isRelationship((String)theEntry.getKey()))
				theAttributes.put(theEntry.getKey(), theEntry.getValue());
		}
		return entityName() + theAttributes;
	}
}
