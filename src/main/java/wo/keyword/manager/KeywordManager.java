package wo.keyword.manager;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import java.util.HashSet;
import java.util.Set;

import wo.keyword.data.GenericKeyword;
import wo.keyword.data.GenericKeyword2Object;
import wo.keyword.data.GenericNamespace;

/**
 * Manages keywords grouped in namespaces and their assignment to objects. The entity names are
 * set by the caller; new objects are inserted, and the caller saves.
 */
public class KeywordManager
{
	/** Editing context */
	private EOEditingContext editingContext;
	/** Entity names */
	private String keywordEntityName;
	private String keyword2ObjectEntityName;
	private String namespaceEntityName;
	/** Primary key attribute of the objects keywords are assigned to */
	private String objectPrimaryKeyAttributeName;

	public KeywordManager(EOEditingContext anEditingContext)
	{
		editingContext = anEditingContext;
	}

	public void setKeywordEntityName(String aValue)
	{
		keywordEntityName = aValue;
	}

	public void setKeyword2ObjectEntityName(String aValue)
	{
		keyword2ObjectEntityName = aValue;
	}

	public void setNamespaceEntityName(String aValue)
	{
		namespaceEntityName = aValue;
	}

	public void setObjectPrimaryKeyAttributeName(String aValue)
	{
		objectPrimaryKeyAttributeName = aValue;
	}

	/**
	 * Returns the namespaces the qualifier accepts (null: all), so sorted
	 */
	public NSArray fetchNamespaces(EOQualifier aQualifier, NSArray aSortOrderings)
	{
		return fetch(namespaceEntityName, aQualifier, aSortOrderings);
	}

	public NSArray fetchKeywords4Namespace(EOEnterpriseObject aNamespace, NSArray aSortOrderings)
	{
		return fetch(keywordEntityName, eq("namespaceId", namespaceId(aNamespace)), aSortOrderings);
	}

	/**
	 * Returns the keywords assigned to the object, matched by its primary key attribute
	 */
	public NSArray fetchKeywords4Object(EOEnterpriseObject anObject, NSArray aSortOrderings)
	{
		NSArray theLinks = fetch(keyword2ObjectEntityName, eq("objectId", anObject.valueForKey(objectPrimaryKeyAttributeName)), null);
		Set theKeywordIds = new HashSet();
		for (int i = 0; i < theLinks.count(); i++)
			theKeywordIds.add(((GenericKeyword2Object)theLinks.objectAtIndex(i)).genericKeywordId());
		NSArray theKeywords = fetch(keywordEntityName, null, aSortOrderings);
		NSMutableArray theResult = new NSMutableArray();
		for (int i = 0; i < theKeywords.count(); i++)
			if (theKeywordIds.contains(((EOEnterpriseObject)theKeywords.objectAtIndex(i)).valueForKey("id")))
				theResult.addObject(theKeywords.objectAtIndex(i));
		return theResult;
	}

	/**
	 * Assigns each keyword the object does not carry yet; a null array does nothing
	 */
	public void addKeywords2Object(NSArray aKeywords, EOEnterpriseObject anObject)
	{
		for (int i = 0; aKeywords != null && i < aKeywords.count(); i++)
		{
			EOEnterpriseObject theKeyword = (EOEnterpriseObject)aKeywords.objectAtIndex(i);
			if (fetchLinks(theKeyword, anObject).isEmpty())
			{
				GenericKeyword2Object theLink = (GenericKeyword2Object)EOUtilities.createAndInsertInstance(editingContext, keyword2ObjectEntityName);
				theLink.setGenericKeywordId((Number)theKeyword.valueForKey("id"));
				theLink.setObjectId((Number)anObject.valueForKey(objectPrimaryKeyAttributeName));
			}
		}
	}

	/**
	 * Deletes the assignments of the keywords to the object; a null array does nothing
	 */
	public void removeKeywordsFromObject(NSArray aKeywords, EOEnterpriseObject anObject)
	{
		for (int i = 0; aKeywords != null && i < aKeywords.count(); i++)
		{
			NSArray theLinks = fetchLinks((EOEnterpriseObject)aKeywords.objectAtIndex(i), anObject);
			for (int j = 0; j < theLinks.count(); j++)
				editingContext.deleteObject((EOEnterpriseObject)theLinks.objectAtIndex(j));
		}
	}

	public boolean hasKeywordWithKey(String aKey, EOEnterpriseObject aNamespace)
	{
		NSMutableArray theQualifiers = new NSMutableArray();
		theQualifiers.addObject(eq("key", aKey));
		theQualifiers.addObject(eq("namespaceId", namespaceId(aNamespace)));
		return !fetch(keywordEntityName, new EOAndQualifier(theQualifiers), null).isEmpty();
	}

	/**
	 * Creates a keyword in the namespace; inserted, not saved
	 */
	public EOEnterpriseObject createKeyword(String aKey, EOEnterpriseObject aNamespace)
	{
		GenericKeyword theKeyword = (GenericKeyword)EOUtilities.createAndInsertInstance(editingContext, keywordEntityName);
		theKeyword.takeValueForKey(aKey, "key");
		theKeyword.setNamespaceId(namespaceId(aNamespace));
		return theKeyword;
	}

	/**
	 * True while no namespace has that code
	 */
	public boolean canCreateNamespace(String aCode)
	{
		return fetch(namespaceEntityName, eq("code", aCode), null).isEmpty();
	}

	/**
	 * Creates a namespace; inserted, not saved
	 */
	public EOEnterpriseObject createNamespace(String aCode)
	{
		EOEnterpriseObject theNamespace = EOUtilities.createAndInsertInstance(editingContext, namespaceEntityName);
		theNamespace.takeValueForKey(aCode, "code");
		return theNamespace;
	}

	private NSArray fetchLinks(EOEnterpriseObject aKeyword, EOEnterpriseObject anObject)
	{
		NSMutableArray theQualifiers = new NSMutableArray();
		theQualifiers.addObject(eq("genericKeywordId", aKeyword.valueForKey("id")));
		theQualifiers.addObject(eq("objectId", anObject.valueForKey(objectPrimaryKeyAttributeName)));
		return fetch(keyword2ObjectEntityName, new EOAndQualifier(theQualifiers), null);
	}

	private NSArray fetch(String anEntityName, EOQualifier aQualifier, NSArray aSortOrderings)
	{
		return editingContext.objectsWithFetchSpecification(new EOFetchSpecification(anEntityName, aQualifier, aSortOrderings));
	}

	private static EOQualifier eq(String aKey, Object aValue)
	{
		return new EOKeyValueQualifier(aKey, EOQualifier.QualifierOperatorEqual, aValue);
	}

	private static Integer namespaceId(EOEnterpriseObject aNamespace)
	{
		return aNamespace == null ? null : ((GenericNamespace)aNamespace).id();
	}
}
