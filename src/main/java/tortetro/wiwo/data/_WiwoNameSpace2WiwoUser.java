/*
 * Gives the WiwoNameSpace2WiwoUser entity, a plain EOGenericRecord with no attribute accessors
 * declared here, the same create, fetch and local-instance helpers as the other entity base
 * classes. Creation only inserts an instance and sets no values. Fetches run deep over the entity
 * name, and single-object lookups allow at most one match.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.util.NoSuchElementException;

/**
 * Class _WiwoNameSpace2WiwoUser mapped to entity: WiwoNameSpace2WiwoUser
 */

public abstract class _WiwoNameSpace2WiwoUser extends  EOGenericRecord
{
    /**
     * Returns this object's instance in editingContext, and throws IllegalStateException when the
     * lookup yields null.
     */
    public WiwoNameSpace2WiwoUser localInstanceOfWiwoNameSpace2WiwoUserIn(EOEditingContext editingContext) {
        WiwoNameSpace2WiwoUser localInstance = (WiwoNameSpace2WiwoUser)EOUtilities.localInstanceOfObject(editingContext, this);
        if (localInstance == null) {
            throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
        }
        return localInstance;
    }
    /**
     * Entity name shared by the insertion and by every fetch specification in this class.
     */
    public static final String ENTITY_NAME = "WiwoNameSpace2WiwoUser";

    /**
     * Inserts a new instance and sets nothing on it; filling in its values is left to the caller.
     */
    public static WiwoNameSpace2WiwoUser createWiwoNameSpace2WiwoUser(EOEditingContext editingContext) {
        WiwoNameSpace2WiwoUser eo = (WiwoNameSpace2WiwoUser) EOUtilities.createAndInsertInstance(editingContext, WiwoNameSpace2WiwoUser.ENTITY_NAME);    
		
        return eo;
    }
    /**
     * Passes null sort orderings, so this call sets no order on the results.
     */
    public static NSArray fetchAllWiwoNameSpace2WiwoUsers(EOEditingContext editingContext) {
        return _WiwoNameSpace2WiwoUser.fetchAllWiwoNameSpace2WiwoUsers(editingContext, null);
    }
    public static NSArray fetchAllWiwoNameSpace2WiwoUsers(EOEditingContext editingContext, NSArray sortOrderings) {
        return _WiwoNameSpace2WiwoUser.fetchWiwoNameSpace2WiwoUsers(editingContext, null, sortOrderings);
    }
    /**
     * With a null qualifier this returns all objects of the entity; the deep flag also includes
     * sub-entity objects.
     */
    public static NSArray fetchWiwoNameSpace2WiwoUsers(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
        EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoNameSpace2WiwoUser.ENTITY_NAME, qualifier, sortOrderings);
        fetchSpec.setIsDeep(true);
        NSArray eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
        return eoObjects;
    }    
    /**
     * Wraps keyName and value in an equality qualifier and uses the qualifier form, so the same
     * at-most-one-match rule applies.
     */
    public static WiwoNameSpace2WiwoUser fetchWiwoNameSpace2WiwoUser(EOEditingContext editingContext, String keyName, Object value) {
        return _WiwoNameSpace2WiwoUser.fetchWiwoNameSpace2WiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
    }
    /**
     * No match gives null, one match gives that object, and more than one match throws
     * IllegalStateException that names the qualifier.
     */
    public static WiwoNameSpace2WiwoUser fetchWiwoNameSpace2WiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
        WiwoNameSpace2WiwoUser eoObject;
        NSArray eoObjects = _WiwoNameSpace2WiwoUser.fetchWiwoNameSpace2WiwoUsers(editingContext, qualifier, null);
        int count = eoObjects.count();
        if (count == 0) {
        	eoObject = null;
        }
        else if(count == 1){
            eoObject = (WiwoNameSpace2WiwoUser)eoObjects.objectAtIndex(0);
        }
        else {
        	throw new IllegalStateException("There was more than one WiwoNameSpace2WiwoUser that matched the qualifier '" + qualifier + "'.");
        }
        return eoObject;       
    }
    public static WiwoNameSpace2WiwoUser fetchRequiredWiwoNameSpace2WiwoUser(EOEditingContext editingContext, String keyName, Object value) {
        return _WiwoNameSpace2WiwoUser.fetchRequiredWiwoNameSpace2WiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
    }
    /**
     * Turns a null result from fetchWiwoNameSpace2WiwoUser into a NoSuchElementException.
     */
    public static WiwoNameSpace2WiwoUser fetchRequiredWiwoNameSpace2WiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
        WiwoNameSpace2WiwoUser eoObject = _WiwoNameSpace2WiwoUser.fetchWiwoNameSpace2WiwoUser(editingContext, qualifier);
        if (eoObject == null) {
            throw new NoSuchElementException("There was no WiwoNameSpace2WiwoUser that matched the qualifier '" + qualifier + "'.");
        }
        return eoObject;
    }
    
    /**
     * Static form that accepts null: a null eo returns null, and a non-null eo with no local
     * instance throws IllegalStateException.
     */
    public static WiwoNameSpace2WiwoUser localInstanceOfWiwoNameSpace2WiwoUserIn(EOEditingContext editingContext, WiwoNameSpace2WiwoUser eo) {
        WiwoNameSpace2WiwoUser localInstance = (eo == null) ? null : (WiwoNameSpace2WiwoUser)EOUtilities.localInstanceOfObject(editingContext, eo);
        if (localInstance == null && eo != null) {
            throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
        }
        return localInstance;
    }
}
