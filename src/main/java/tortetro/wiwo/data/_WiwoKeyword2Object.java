/*
 * Maps the WiwoKeyword2Object entity onto GenericKeyword2Object, storing a keyword id and an
 * object id as Integers under the constant keys. Creation inserts a new object holding both ids
 * into an editing context. List fetches take an optional qualifier and sort orderings. Single
 * fetches wrap an equality qualifier around a key and value and allow at most one match, and the
 * required variants add a not-found exception. Local-instance helpers translate an object into
 * another editing context.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.util.NoSuchElementException;

import wo.keyword.data.GenericKeyword2Object;

/**
 * Class _WiwoKeyword2Object mapped to entity: WiwoKeyword2Object
 */

public abstract class _WiwoKeyword2Object extends  GenericKeyword2Object
{
    /**
     * Throws IllegalStateException rather than returning null when the editing context yields no
     * local instance of this object.
     */
    public WiwoKeyword2Object localInstanceOfWiwoKeyword2ObjectIn(EOEditingContext editingContext) {
        WiwoKeyword2Object localInstance = (WiwoKeyword2Object)EOUtilities.localInstanceOfObject(editingContext, this);
        if (localInstance == null) {
            throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
        }
        return localInstance;
    }
    /**
     * Used by the create method and by every fetch specification below.
     */
    public static final String ENTITY_NAME = "WiwoKeyword2Object";

    // Attributes
    public static final String GENERIC_KEYWORD_ID_KEY =  "genericKeywordId";
    /**
     * The accessors below pass these strings to storedValueForKey and takeStoredValueForKey, so
     * changing a string changes which stored value is read or written.
     */
    public static final String OBJECT_ID_KEY =  "objectId";

    // Utilities method
    public Integer genericKeywordId() {
        return (Integer) storedValueForKey(_WiwoKeyword2Object.GENERIC_KEYWORD_ID_KEY);
    }

    public void setGenericKeywordId(Integer value) {
        takeStoredValueForKey(value, _WiwoKeyword2Object.GENERIC_KEYWORD_ID_KEY);
    }

    public Integer objectId() {
        return (Integer) storedValueForKey(_WiwoKeyword2Object.OBJECT_ID_KEY);
    }

    public void setObjectId(Integer value) {
        takeStoredValueForKey(value, _WiwoKeyword2Object.OBJECT_ID_KEY);
    }


    public static WiwoKeyword2Object createWiwoKeyword2Object(EOEditingContext editingContext, Integer genericKeywordId
, Integer objectId
) {
        // Both ids are set after insertion; either may be null, because nothing here checks them.
        WiwoKeyword2Object eo = (WiwoKeyword2Object) EOUtilities.createAndInsertInstance(editingContext, WiwoKeyword2Object.ENTITY_NAME);    
		eo.setGenericKeywordId(genericKeywordId);
		eo.setObjectId(objectId);
        return eo;
    }
    public static NSArray fetchAllWiwoKeyword2Objects(EOEditingContext editingContext) {
        return _WiwoKeyword2Object.fetchAllWiwoKeyword2Objects(editingContext, null);
    }
    public static NSArray fetchAllWiwoKeyword2Objects(EOEditingContext editingContext, NSArray sortOrderings) {
        return _WiwoKeyword2Object.fetchWiwoKeyword2Objects(editingContext, null, sortOrderings);
    }
    public static NSArray fetchWiwoKeyword2Objects(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
        EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoKeyword2Object.ENTITY_NAME, qualifier, sortOrderings);
        // Deep fetch, so objects of sub-entities of WiwoKeyword2Object are included.
        fetchSpec.setIsDeep(true);
        NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
        return eoObjects;
    }    
    /**
     * Builds an equality qualifier from keyName and value, then delegates to the qualifier form.
     * For example, fetchWiwoKeyword2Object(ec, OBJECT_ID_KEY, 42) matches objects whose objectId
     * equals 42, and it throws IllegalStateException if two of them share that objectId.
     */
    public static WiwoKeyword2Object fetchWiwoKeyword2Object(EOEditingContext editingContext, String keyName, Object value) {
        return _WiwoKeyword2Object.fetchWiwoKeyword2Object(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
    }
    /**
     * Branches on the match count: 0 gives null, 1 gives that object, and 2 or more throws
     * IllegalStateException.
     */
    public static WiwoKeyword2Object fetchWiwoKeyword2Object(EOEditingContext editingContext, EOQualifier qualifier) {
        WiwoKeyword2Object eoObject;
        NSArray eoObjects = _WiwoKeyword2Object.fetchWiwoKeyword2Objects(editingContext, qualifier, null);
        int count = eoObjects.count();
        if (count == 0) {
        	eoObject = null;
        }
        else if(count == 1){
            eoObject = (WiwoKeyword2Object)eoObjects.objectAtIndex(0);
        }
        else {
        	throw new IllegalStateException("There was more than one WiwoKeyword2Object that matched the qualifier '" + qualifier + "'.");
        }
        return eoObject;       
    }
    public static WiwoKeyword2Object fetchRequiredWiwoKeyword2Object(EOEditingContext editingContext, String keyName, Object value) {
        return _WiwoKeyword2Object.fetchRequiredWiwoKeyword2Object(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
    }
    /**
     * Adds a NoSuchElementException for the empty case, so the result is never null.
     */
    public static WiwoKeyword2Object fetchRequiredWiwoKeyword2Object(EOEditingContext editingContext, EOQualifier qualifier) {
        WiwoKeyword2Object eoObject = _WiwoKeyword2Object.fetchWiwoKeyword2Object(editingContext, qualifier);
        if (eoObject == null) {
            throw new NoSuchElementException("There was no WiwoKeyword2Object that matched the qualifier '" + qualifier + "'.");
        }
        return eoObject;
    }
    
    /**
     * A null eo returns null; a non-null eo that has no instance in editingContext throws
     * IllegalStateException.
     */
    public static WiwoKeyword2Object localInstanceOfWiwoKeyword2ObjectIn(EOEditingContext editingContext, WiwoKeyword2Object eo) {
        WiwoKeyword2Object localInstance = (eo == null) ? null : (WiwoKeyword2Object)EOUtilities.localInstanceOfObject(editingContext, eo);
        if (localInstance == null && eo != null) {
            throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
        }
        return localInstance;
    }
}
