/*
 * Persistence accessors for the WiwoUser entity on EOGenericRecord, holding login, password, role
 * and last-login time through the EOF stored-value key methods. Two to-many relationships hang off
 * a user: userPages (WiwoPage) and wiwoNameSpaces (WiwoNamespace), each with add, remove,
 * create-and-link and delete operations that go through the both-sides helpers so the inverse
 * relationships on pages and namespaces stay consistent. userPages can be read either from the
 * cached relationship array or by a fresh fetch built from the inverse user key. Static methods
 * create a user and fetch users by qualifier, layered from required single fetch to optional
 * single fetch to array fetch.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class _WiwoUser extends  EOGenericRecord {
  public static final String ENTITY_NAME = "WiwoUser";


  // Attribute Keys
  public static final String LAST_LOGIN_KEY = "lastLogin";
  public static final String LOGIN_KEY = "login";
  public static final String PASSWORD_KEY = "password";
  public static final String USER_ROLE_KEY = "userRole";


  // Relationship Keys
  public static final String USER_PAGES_KEY = "userPages";
  public static final String WIWO_NAME_SPACES_KEY = "wiwoNameSpaces";



  public WiwoUser localInstanceOfWiwoUserIn(EOEditingContext editingContext) {
    WiwoUser localInstance = (WiwoUser)EOUtilities.localInstanceOfObject(editingContext, this);
    if (localInstance == null) {
      throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
    }
    return localInstance;
  }

  public NSTimestamp lastLogin() {
    return (NSTimestamp)storedValueForKey("lastLogin");
  }

  public void setLastLogin(NSTimestamp value) {
    takeStoredValueForKey(value, "lastLogin");
  }

  public String login() {
    return (String)storedValueForKey("login");
  }

  public void setLogin(String value) {
    takeStoredValueForKey(value, "login");
  }

  public String password() {
    return (String)storedValueForKey("password");
  }

  public void setPassword(String value) {
    takeStoredValueForKey(value, "password");
  }

  public String userRole() {
    return (String)storedValueForKey("userRole");
  }

  public void setUserRole(String value) {
    takeStoredValueForKey(value, "userRole");
  }

  public NSArray userPages() {
    return (NSArray)storedValueForKey("userPages");
  }

  /**
   * In-memory variant: fetch is false, so this only filters the cached relationship array.
   */
  public NSArray userPages(EOQualifier qualifier) {
    return userPages(qualifier, null, false);
  }

  public NSArray userPages(EOQualifier qualifier, boolean fetch) {
    return userPages(qualifier, null, fetch);
  }

  /**
   * Central userPages overload that the shorter ones delegate to; fetch chooses between querying
   * through the editing context and working on the relationship array already held by this object.
   */
  public NSArray userPages(EOQualifier qualifier, NSArray sortOrderings, boolean fetch) {
    NSArray results;
    if (fetch) {
      // Selects pages by their to-one user pointing at this object, using the WiwoPage.USER_KEY
      // constant from _WiwoPage, so the query mirrors the userPages relationship from the other
      // side.
      EOQualifier inverseQualifier = new EOKeyValueQualifier(WiwoPage.USER_KEY, EOQualifier.QualifierOperatorEqual, this);
      EOQualifier fullQualifier;
      if (qualifier == null) {
        fullQualifier = inverseQualifier;
      }
      else {
        // When the caller supplies a qualifier it is ANDed with the inverse one; e.g. a qualifier
        // name = "Home" becomes name = "Home" AND user = this, so pages of other users never
        // match.
        NSMutableArray qualifiers = new NSMutableArray();
        qualifiers.addObject(qualifier);
        qualifiers.addObject(inverseQualifier);
        fullQualifier = new EOAndQualifier(qualifiers);
      }
      // Runs through WiwoPage.fetchWiwoPages in this user's editing context, so the fetch is deep
      // and sortOrderings are applied by the fetch specification rather than in memory.
      results = WiwoPage.fetchWiwoPages(editingContext(), fullQualifier, sortOrderings);
    }
    else {
      // Non-fetch path: filters and sorts the current array in memory, skipping either step when
      // its argument is null.
      results = userPages();
      if (qualifier != null) {
        results = (NSArray)EOQualifier.filteredArrayWithQualifier(results, qualifier);
      }
      if (sortOrderings != null) {
        results = (NSArray)EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
      }
    }
    return results;
  }
  
  public void addToUserPagesRelationship(WiwoPage object) {
    addObjectToBothSidesOfRelationshipWithKey(object, "userPages");
  }

  public void removeFromUserPagesRelationship(WiwoPage object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "userPages");
  }

  /**
   * Creates the page in this user's editing context and inserts it before linking, so both objects
   * share a context; the page is returned unsaved with only the user link set.
   */
  public WiwoPage createUserPagesRelationship() {
    EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName("WiwoPage");
    EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
    editingContext().insertObject(eo);
    addObjectToBothSidesOfRelationshipWithKey(eo, "userPages");
    return (WiwoPage)eo;
  }

  /**
   * Unlinks the page from both sides and then marks it for deletion, so the page itself is removed
   * on save, not only the link.
   */
  public void deleteUserPagesRelationship(WiwoPage object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "userPages");
    editingContext().deleteObject(object);
  }

  public void deleteAllUserPagesRelationships() {
    // Enumerates an immutable copy because each deletion removes an element from the live
    // userPages array.
    Enumeration objects = userPages().immutableClone().objectEnumerator();
    while (objects.hasMoreElements()) {
      deleteUserPagesRelationship((WiwoPage)objects.nextElement());
    }
  }

  public NSArray wiwoNameSpaces() {
    return (NSArray)storedValueForKey("wiwoNameSpaces");
  }

  public NSArray wiwoNameSpaces(EOQualifier qualifier) {
    return wiwoNameSpaces(qualifier, null);
  }

  /**
   * In-memory only: filters and sorts the cached wiwoNameSpaces array with no fetch option,
   * skipping each step whose argument is null.
   */
  public NSArray wiwoNameSpaces(EOQualifier qualifier, NSArray sortOrderings) {
    NSArray results;
      results = wiwoNameSpaces();
      if (qualifier != null) {
        results = (NSArray)EOQualifier.filteredArrayWithQualifier(results, qualifier);
      }
      if (sortOrderings != null) {
        results = (NSArray)EOSortOrdering.sortedArrayUsingKeyOrderArray(results, sortOrderings);
      }
    return results;
  }
  
  public void addToWiwoNameSpacesRelationship(WiwoNamespace object) {
    addObjectToBothSidesOfRelationshipWithKey(object, "wiwoNameSpaces");
  }

  public void removeFromWiwoNameSpacesRelationship(WiwoNamespace object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "wiwoNameSpaces");
  }

  /**
   * Resolves the class description through WiwoNamespace.ENTITY_NAME, then creates, inserts and
   * links the namespace in this user's editing context, returning it unsaved.
   */
  public WiwoNamespace createWiwoNameSpacesRelationship() {
    EOClassDescription eoClassDesc = EOClassDescription.classDescriptionForEntityName(WiwoNamespace.ENTITY_NAME);
    EOEnterpriseObject eo = eoClassDesc.createInstanceWithEditingContext(editingContext(), null);
    editingContext().insertObject(eo);
    addObjectToBothSidesOfRelationshipWithKey(eo, "wiwoNameSpaces");
    return (WiwoNamespace)eo;
  }

  /**
   * Removes the link on both sides, then deletes the namespace object itself from the editing
   * context, which affects every other user linked to it once saved.
   */
  public void deleteWiwoNameSpacesRelationship(WiwoNamespace object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "wiwoNameSpaces");
    editingContext().deleteObject(object);
  }

  public void deleteAllWiwoNameSpacesRelationships() {
    // Works on an immutable copy since each deleteWiwoNameSpacesRelationship call shrinks the live
    // array being enumerated.
    Enumeration objects = wiwoNameSpaces().immutableClone().objectEnumerator();
    while (objects.hasMoreElements()) {
      deleteWiwoNameSpacesRelationship((WiwoNamespace)objects.nextElement());
    }
  }


  /**
   * Inserts a new user with login, password and role stored exactly as passed; lastLogin and both
   * relationships stay unset, and nothing is saved until the context is.
   */
  public static WiwoUser createWiwoUser(EOEditingContext editingContext, String login
, String password
, String userRole
) {
    WiwoUser eo = (WiwoUser) EOUtilities.createAndInsertInstance(editingContext, _WiwoUser.ENTITY_NAME);    
        eo.setLogin(login);
        eo.setPassword(password);
        eo.setUserRole(userRole);
    return eo;
  }
  
  public static NSArray fetchAllWiwoUsers(EOEditingContext editingContext) {
    return fetchAllWiwoUsers(editingContext, null);
  }
  
  public static NSArray fetchAllWiwoUsers(EOEditingContext editingContext, NSArray sortOrderings) {
    return fetchWiwoUsers(editingContext, null, sortOrderings);
  }
  
  public static NSArray fetchWiwoUsers(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    NSArray eoObjects;
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoUser.ENTITY_NAME, qualifier, sortOrderings);
    // Deep fetch includes sub-entity rows; a null qualifier returns every user, which the
    // fetchAllWiwoUsers overloads use.
    fetchSpec.setIsDeep(true);
    eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }
    
  public static WiwoUser fetchWiwoUser(EOEditingContext editingContext, String keyName, Object value) {
    return fetchWiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }
  
  /**
   * Zero matches returns null, one returns that user, and more throw IllegalStateException; e.g. a
   * login qualifier matching two rows throws instead of choosing one.
   */
  public static WiwoUser fetchWiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
    WiwoUser eoObject;
    NSArray eoObjects = fetchWiwoUsers(editingContext, qualifier, null);
    if (eoObjects.count() == 0) {
      eoObject = null;
    }
    else if (eoObjects.count() == 1) {
      eoObject = (WiwoUser)eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("There was more than one WiwoUser that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  public static WiwoUser fetchRequiredWiwoUser(EOEditingContext editingContext, String keyName, Object value) {
    return fetchRequiredWiwoUser(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }
  
  /**
   * Converts only the null result into NoSuchElementException; a multiple-match
   * IllegalStateException from fetchWiwoUser propagates unchanged.
   */
  public static WiwoUser fetchRequiredWiwoUser(EOEditingContext editingContext, EOQualifier qualifier) {
    WiwoUser eoObject = fetchWiwoUser(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("There was no WiwoUser that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  /**
   * Returns null for a null eo without calling EOUtilities, and throws IllegalStateException when
   * a non-null eo cannot be mapped into editingContext.
   */
  public static WiwoUser localInstanceOfWiwoUserIn(EOEditingContext editingContext, WiwoUser eo) {
    WiwoUser localInstance = (eo == null) ? null : (WiwoUser)EOUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
