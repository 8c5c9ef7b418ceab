/*
 * Maps the WiwoKeyword entity onto GenericKeyword through key-value storage: the description, id
 * and key accessors read and write stored values under the constant keys. Static helpers create an
 * instance and insert it into an editing context, fetch lists by qualifier and sort order, and
 * fetch a single object. The single-object fetch is built on the list fetch, and the required
 * variant is built on the optional one. Local-instance methods move an object into another editing
 * context.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.util.NoSuchElementException;

import wo.keyword.data.GenericKeyword;

/**
 * Class _WiwoKeyword mapped to entity: WiwoKeyword
 */

public abstract class _WiwoKeyword extends  GenericKeyword
{
	/**
	 * Returns this object as it exists in the given editing context; a null lookup result becomes
	 * an IllegalStateException instead of being returned.
	 */
	public WiwoKeyword localInstanceOfWiwoKeywordIn(EOEditingContext editingContext)
	{
	    WiwoKeyword localInstance = (WiwoKeyword)EOUtilities.localInstanceOfObject(editingContext, this);
	    if (localInstance == null) {
	        throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
	    }
	    return localInstance;
	}    
    /**
     * Entity name used both for insertion and for every fetch specification in this class.
     */
    public static final String ENTITY_NAME = "WiwoKeyword";

    // Attributes
    public static final String DESCRIPTION_KEY =  "description";
    public static final String ID_KEY =  "id";
    public static final String KEY_KEY =  "key";

    // Utilities method
    public String description() {
        return (String) storedValueForKey(_WiwoKeyword.DESCRIPTION_KEY);
    }

    public void setDescription(String value) {
        takeStoredValueForKey(value, _WiwoKeyword.DESCRIPTION_KEY);
    }
    public Integer id() {
        return (Integer) storedValueForKey(_WiwoKeyword.ID_KEY);
    }

    public void setId(Integer value) {
        takeStoredValueForKey(value, _WiwoKeyword.ID_KEY);
    }
    public String key() {
        return (String) storedValueForKey(_WiwoKeyword.KEY_KEY);
    }

    public void setKey(String value) {
        takeStoredValueForKey(value, _WiwoKeyword.KEY_KEY);
    }
    public static WiwoKeyword createWiwoKeyword(EOEditingContext editingContext, String description
, Integer id
, String key
) {
        // The object is inserted into editingContext before the setters run, so the values are set
        // on an object the context already tracks; no argument is checked here, so nulls are
        // stored as given.
        WiwoKeyword eo = (WiwoKeyword) EOUtilities.createAndInsertInstance(editingContext, WiwoKeyword.ENTITY_NAME);    
		eo.setDescription(description);
		eo.setId(id);
		eo.setKey(key);
        return eo;
    }
    public static NSArray fetchAllWiwoKeywords(EOEditingContext editingContext) {
        return _WiwoKeyword.fetchAllWiwoKeywords(editingContext, null);
    }
    public static NSArray fetchAllWiwoKeywords(EOEditingContext editingContext, NSArray sortOrderings) {
        return _WiwoKeyword.fetchWiwoKeywords(editingContext, null, sortOrderings);
    }
    public static NSArray fetchWiwoKeywords(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
        EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoKeyword.ENTITY_NAME, qualifier, sortOrderings);
        // A deep fetch also returns objects of any sub-entities of WiwoKeyword.
        fetchSpec.setIsDeep(true);
        NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
        return eoObjects;
    }    
    public static WiwoKeyword fetchWiwoKeyword(EOEditingContext editingContext, String keyName, Object value) {
        return _WiwoKeyword.fetchWiwoKeyword(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
    }
    /**
     * Returns null for no match and the single object for exactly one match, and throws
     * IllegalStateException for two or more. The qualifier must therefore select at most one row;
     * for example, fetching by KEY_KEY when two keywords share a key throws.
     */
    public static WiwoKeyword fetchWiwoKeyword(EOEditingContext editingContext, EOQualifier qualifier) {
        WiwoKeyword eoObject;
        NSArray eoObjects = _WiwoKeyword.fetchWiwoKeywords(editingContext, qualifier, null);
        int count = eoObjects.count();
        if (count == 0) {
        	eoObject = null;
        }
        else if(count == 1){
            eoObject = (WiwoKeyword)eoObjects.objectAtIndex(0);
        }
        else {
        	throw new IllegalStateException("There was more than one WiwoKeyword that matched the qualifier '" + qualifier + "'.");
        }
        return eoObject;       
    }
    public static WiwoKeyword fetchRequiredWiwoKeyword(EOEditingContext editingContext, String keyName, Object value) {
        return _WiwoKeyword.fetchRequiredWiwoKeyword(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
    }
    /**
     * Like fetchWiwoKeyword, but no match becomes a NoSuchElementException, so callers never
     * receive null; more than one match still throws IllegalStateException.
     */
    public static WiwoKeyword fetchRequiredWiwoKeyword(EOEditingContext editingContext, EOQualifier qualifier) {
        WiwoKeyword eoObject = _WiwoKeyword.fetchWiwoKeyword(editingContext, qualifier);
        if (eoObject == null) {
            throw new NoSuchElementException("There was no WiwoKeyword that matched the qualifier '" + qualifier + "'.");
        }
        return eoObject;
    }
    
    /**
     * Null-tolerant form: a null eo yields null without a lookup, while a non-null eo with no
     * local instance throws IllegalStateException.
     */
    public static WiwoKeyword localInstanceOfWiwoKeywordIn(EOEditingContext editingContext, WiwoKeyword eo) {
        WiwoKeyword localInstance = (eo == null) ? null : (WiwoKeyword)EOUtilities.localInstanceOfObject(editingContext, eo);
        if (localInstance == null && eo != null) {
            throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
        }
        return localInstance;
    }
}
