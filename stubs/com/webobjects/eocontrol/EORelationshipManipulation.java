/* Stand-in for WebObjects 5's EORelationshipManipulation. */
package com.webobjects.eocontrol;

public interface EORelationshipManipulation
{
	public void addObjectToPropertyWithKey(Object anObject, String aKey);

	public void removeObjectFromPropertyWithKey(Object anObject, String aKey);

	public void addObjectToBothSidesOfRelationshipWithKey(EORelationshipManipulation anObject, String aKey);

	public void removeObjectFromBothSidesOfRelationshipWithKey(EORelationshipManipulation anObject, String aKey);
}
