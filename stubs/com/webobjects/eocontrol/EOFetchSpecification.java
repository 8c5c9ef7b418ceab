/* Stand-in for WebObjects 5's EOFetchSpecification. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

public class EOFetchSpecification
{
	private String entityName;
	private EOQualifier qualifier;
	private NSArray sortOrderings;
	private int fetchLimit;

	public EOFetchSpecification(String anEntityName, EOQualifier aQualifier, NSArray aSortOrderings)
	{
		entityName = anEntityName;
		qualifier = aQualifier;
		sortOrderings = aSortOrderings;
	}

	public String entityName()
	{
		return entityName;
	}

	public EOQualifier qualifier()
	{
		return qualifier;
	}

	public NSArray sortOrderings()
	{
		return sortOrderings;
	}

	/** The stand-in's model has no sub-entities, so a deep fetch is the same as a flat one */
	public void setIsDeep(boolean aValue)
	{
	}

	public void setFetchLimit(int aValue)
	{
		fetchLimit = aValue;
	}

	public int fetchLimit()
	{
		return fetchLimit;
	}
}
