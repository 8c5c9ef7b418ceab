/*
 * Stand-in for WebObjects 5's EOClassDescription, which here also reads the model: every
 * *.eomodeld folder at the root of the class path's folders, its index.eomodeld and one
 * ENTITY.plist an entity, of which it uses name, className, primaryKeyAttributes and
 * relationships (name, destination, isToMany, joins).
 */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;
import com.webobjects.foundation.NSPropertyListSerialization;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EOClassDescription
{
	/** The class descriptions by entity name */
	private static NSMutableDictionary descriptions;
	private NSDictionary entity;
	private NSMutableDictionary relationships = new NSMutableDictionary();

	private EOClassDescription(NSDictionary anEntity)
	{
		entity = anEntity;
		NSArray theRelationships = (NSArray)anEntity.get("relationships");
		for (int i = 0; theRelationships != null && i < theRelationships.count(); i++)
		{
			NSDictionary theRelationship = (NSDictionary)theRelationships.objectAtIndex(i);
			relationships.put(theRelationship.get("name"), theRelationship);
		}
	}

	/**
	 * Reads the model on the first call from the *.eomodeld folders directly under the class
	 * path's folder roots, unlike WebObjects, which builds class descriptions from the models in
	 * its EOModelGroup; entities inside jars are not found here.
	 */
	public static synchronized EOClassDescription classDescriptionForEntityName(String anEntityName)
	{
		if (descriptions == null)
		{
			descriptions = new NSMutableDictionary();
			try
			{
				Enumeration theRoots = Thread.currentThread().getContextClassLoader().getResources("");
				while (theRoots.hasMoreElements())
				{
					URL theRoot = (URL)theRoots.nextElement();
					File[] theFiles = "file".equals(theRoot.getProtocol()) ? new File(theRoot.toURI()).listFiles() : null;
					for (int i = 0; theFiles != null && i < theFiles.length; i++)
						if (theFiles[i].getName().endsWith(".eomodeld"))
							readModel(theFiles[i]);
				}
			}
			catch (Exception e)
			{
				throw new IllegalStateException("Cannot read the model", e);
			}
		}
		return (EOClassDescription)descriptions.get(anEntityName);
	}

	private static void readModel(File aModel) throws IOException
	{
		NSArray theEntities = (NSArray)read(new File(aModel, "index.eomodeld")).get("entities");
		for (int i = 0; i < theEntities.count(); i++)
		{
			String theName = (String)((NSDictionary)theEntities.objectAtIndex(i)).get("name");
			descriptions.put(theName, new EOClassDescription(read(new File(aModel, theName + ".plist"))));
		}
	}

	private static NSDictionary read(File aFile) throws IOException
	{
		return (NSDictionary)NSPropertyListSerialization.propertyListFromString(new String(Files.readAllBytes(aFile.toPath()), "UTF-8"));
	}

	public String entityName()
	{
		return (String)entity.get("name");
	}

	/** The primary key attribute, or null when the entity has none or several */
	String primaryKeyAttributeName()
	{
		NSArray theKeys = (NSArray)entity.get("primaryKeyAttributes");
		return theKeys != null && theKeys.count() == 1 ? (String)theKeys.objectAtIndex(0) : null;
	}

	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext anEditingContext, EOGlobalID aGlobalID)
	{
		try
		{
			// The editing context and global ID go unused here, and the entity's class must extend
			// EOGenericRecord and have a no-argument constructor, unlike WebObjects, where custom
			// classes need not extend EOGenericRecord.
			EOGenericRecord theObject = (EOGenericRecord)Class.forName((String)entity.get("className"), true,
				Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
			theObject.classDescription = this;
			return theObject;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	boolean isRelationship(String aKey)
	{
		return relationships.containsKey(aKey);
	}

	boolean isToMany(String aKey)
	{
		return isRelationship(aKey) && "Y".equals(((NSDictionary)relationships.get(aKey)).get("isToMany"));
	}

	/** The destination's relationship whose joins mirror those of the relationship aKey */
	public String inverseForRelationshipKey(String aKey)
	{
		NSDictionary theRelationship = (NSDictionary)relationships.get(aKey);
		EOClassDescription theDestination = classDescriptionForEntityName((String)theRelationship.get("destination"));
		Set theMirror = joins(theRelationship, true);
		for (Iterator it = theDestination.relationships.values().iterator(); it.hasNext();)
		{
			NSDictionary theOther = (NSDictionary)it.next();
			if (theOther != theRelationship && entityName().equals(theOther.get("destination")) && theMirror.equals(joins(theOther, false)))
				return (String)theOther.get("name");
		}
		return null;
	}

	private static Set joins(NSDictionary aRelationship, boolean aMirrored)
	{
		Set theJoins = new HashSet();
		NSArray theList = (NSArray)aRelationship.get("joins");
		for (int i = 0; theList != null && i < theList.count(); i++)
		{
			NSDictionary theJoin = (NSDictionary)theList.objectAtIndex(i);
			Object theSource = theJoin.get("sourceAttribute");
			Object theDestination = theJoin.get("destinationAttribute");
			theJoins.add(aMirrored ? theDestination + ">" + theSource : theSource + ">" + theDestination);
		}
		return theJoins;
	}
}
