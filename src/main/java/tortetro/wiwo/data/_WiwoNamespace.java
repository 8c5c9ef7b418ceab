/*
 * Generated-style persistence accessors for the WiwoNamespace entity, built on GenericNamespace
 * and the WebObjects EOF key-value store. Attribute and relationship values are read and written
 * through storedValueForKey and takeStoredValueForKey under the key constants declared below. The
 * to-many administrators relationship holds WiwoUser objects, and every change to it goes through
 * the both-sides helpers so the inverse side stays consistent. The static methods create a
 * namespace in an editing context or fetch namespaces by qualifier. The single-object fetches are
 * layered so the required variant delegates to the optional one, which delegates to the array
 * fetch.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import wo.keyword.data.GenericNamespace;

public abstract class _WiwoNamespace extends GenericNamespace  {
  /**
   * Entity name passed to EOF when creating and fetching; the fetch specifications below use it
   * with deep fetching.
   */
  public static final String ENTITY_NAME = "WiwoNamespace";


  // Attribute Keys
  public static final String CODE_KEY = "code";
  public static final String DESCRIPTION_KEY = "description";


  // Relationship Keys
  public static final String ADMINISTRATORS_KEY = "administrators";



  /**
   * Maps this object into another editing context. A null result from EOUtilities is treated as
   * the object not yet being saved, and raises IllegalStateException instead of returning null.
   */
  public WiwoNamespace localInstanceOfWiwoNameSpaceIn(EOEditingContext editingContext) {
    WiwoNamespace localInstance = (WiwoNamespace)EOUtilities.localInstanceOfObject(editingContext, this);
    if (localInstance == null) {
      throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
    }
    return localInstance;
  }

  public String code() {
    return (String)storedValueForKey("code");
  }

  public void setCode(String value) {
    takeStoredValueForKey(value, "code");
  }

  public String description() {
    return (String)storedValueForKey("description");
  }

  public void setDescription(String value) {
    takeStoredValueForKey(value, "description");
  }

  public NSArray administrators() {
    return (NSArray)storedValueForKey("administrators");
  }

  public NSArray administrators(EOQualifier qualifier) {
    return administrators(qualifier, null);
  }

  /**
   * Filters and sorts purely in memory over the already-faulted administrators array; nothing is
   * fetched. A null qualifier skips filtering and null sortOrderings skips sorting, so
   * administrators(null, null) returns the plain relationship array.
   */
  public NSArray administrators(EOQualifier qualifier, NSArray sortOrderings) {
    NSArray results;
      results = administrators();
      if (qualifier != null) {
        results = (NSArray)EOQualifier.filteredArrayWithQualifier(results, qualifier);
      }
      if (sortOrderings != null) {
        results = (NSArray)EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
      }
    return results;
  }
  
  public void addToAdministratorsRelationship(WiwoUser object) {
    addObjectToBothSidesOfRelationshipWithKey(object, "administrators");
  }

  public void removeFromAdministratorsRelationship(WiwoUser object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "administrators");
  }

  /**
   * The new WiwoUser is created and inserted into this namespace's own editing context before
   * linking, so both ends of the relationship live in the same context; the caller receives it
   * already attached and still unsaved.
   */
  public WiwoUser createAdministratorsRelationship() {
    EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoUser");
    EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
    editingContext().insertObject(eo);
    addObjectToBothSidesOfRelationshipWithKey(eo, "administrators");
    return (WiwoUser)eo;
  }

  /**
   * Unlinks first so the inverse side no longer references the user, then marks the user itself
   * for deletion in this editing context; the user row is removed on save, not just the link.
   */
  public void deleteAdministratorsRelationship(WiwoUser object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "administrators");
    editingContext().deleteObject(object);
  }

  public void deleteAllAdministratorsRelationships() {
    // Iterates over an immutable copy because each deleteAdministratorsRelationship call removes
    // an element from the live relationship array, which would otherwise change under the
    // enumeration.
    Enumeration objects = administrators().immutableClone().objectEnumerator();
    while (objects.hasMoreElements()) {
      deleteAdministratorsRelationship((WiwoUser)objects.nextElement());
    }
  }


  /**
   * Creates and inserts a new namespace into editingContext and sets both attributes; nothing is
   * saved until the caller saves the context.
   */
  public static WiwoNamespace createWiwoNameSpace(EOEditingContext editingContext, String code
, String description
) {
    WiwoNamespace eo = (WiwoNamespace) EOUtilities.createAndInsertInstance(editingContext, _WiwoNamespace.ENTITY_NAME);    
        eo.setCode(code);
        eo.setDescription(description);
    return eo;
  }
  
  public static NSArray fetchAllWiwoNameSpaces(EOEditingContext editingContext) {
    return fetchAllWiwoNameSpaces(editingContext, null);
  }
  
  public static NSArray fetchAllWiwoNameSpaces(EOEditingContext editingContext, NSArray sortOrderings) {
    return fetchWiwoNameSpaces(editingContext, null, sortOrderings);
  }
  
  public static NSArray fetchWiwoNameSpaces(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    NSArray eoObjects;
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoNamespace.ENTITY_NAME, qualifier, sortOrderings);
    // Deep fetch also returns instances of sub-entities of WiwoNamespace; a null qualifier fetches
    // every row, which is how fetchAllWiwoNameSpaces works.
    fetchSpec.setIsDeep(true);
    eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }
    
  public static WiwoNamespace fetchWiwoNameSpace(EOEditingContext editingContext, String keyName, Object value) {
    return fetchWiwoNameSpace(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }
  
  /**
   * Returns null for no match and the single object for exactly one; e.g. a code qualifier that
   * matches two rows falls to the else branch and throws rather than picking one.
   */
  public static WiwoNamespace fetchWiwoNameSpace(EOEditingContext editingContext, EOQualifier qualifier) {
    WiwoNamespace eoObject;
    NSArray eoObjects = fetchWiwoNameSpaces(editingContext, qualifier, null);
    if (eoObjects.count() == 0) {
      eoObject = null;
    }
    else if (eoObjects.count() == 1) {
      eoObject = (WiwoNamespace)eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("There was more than one WiwoNameSpace that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  public static WiwoNamespace fetchRequiredWiwoNameSpace(EOEditingContext editingContext, String keyName, Object value) {
    return fetchRequiredWiwoNameSpace(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }
  
  /**
   * Adds only the empty case on top of fetchWiwoNameSpace: zero matches gives
   * NoSuchElementException, while more than one match still surfaces as the IllegalStateException
   * from the delegate.
   */
  public static WiwoNamespace fetchRequiredWiwoNameSpace(EOEditingContext editingContext, EOQualifier qualifier) {
    WiwoNamespace eoObject = fetchWiwoNameSpace(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("There was no WiwoNameSpace that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  /**
   * Null-tolerant static form: a null eo yields null without calling EOUtilities, while a non-null
   * eo that cannot be mapped raises IllegalStateException.
   */
  public static WiwoNamespace localInstanceOfWiwoNameSpaceIn(EOEditingContext editingContext, WiwoNamespace eo) {
    WiwoNamespace localInstance = (eo == null) ? null : (WiwoNamespace)EOUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
