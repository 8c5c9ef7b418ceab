/*
 * Persistence accessors for the WiwoPage entity on EOGenericRecord, storing a named wiki page
 * version with its date, numeric tag and markup text. Values go through the EOF stored-value key
 * methods, and the two to-one relationships, previousVersion (another WiwoPage) and user (a
 * WiwoUser), are set through helpers that keep both sides in step. Static methods create a page in
 * an editing context and fetch pages by qualifier, with the required single fetch delegating to
 * the optional one, which delegates to the array fetch.
 */
package tortetro.wiwo.data;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import java.util.NoSuchElementException;

public abstract class _WiwoPage extends  EOGenericRecord {
  public static final String ENTITY_NAME = "WiwoPage";


  // Attribute Keys
  public static final String NAME_KEY = "name";
  public static final String VERSION_DATE_KEY = "versionDate";
  public static final String VERSION_TAG_KEY = "versionTag";
  public static final String WIKI_MARKUP_KEY = "wikiMarkup";


  // Relationship Keys
  public static final String PREVIOUS_VERSION_KEY = "previousVersion";
  public static final String USER_KEY = "user";



  public WiwoPage localInstanceOfWiwoPageIn(EOEditingContext editingContext) {
    WiwoPage localInstance = (WiwoPage)EOUtilities.localInstanceOfObject(editingContext, this);
    if (localInstance == null) {
      throw new IllegalStateException("You attempted to localInstance " + this + ", which has not yet committed.");
    }
    return localInstance;
  }

  /**
   * Reads the key "id", which has no constant among the attribute keys above, so callers cannot
   * refer to it through a NAME-style constant.
   */
  public Integer id() {
    return (Integer)storedValueForKey("id");
  }

  public void setId(Integer value) {
    takeStoredValueForKey(value, "id");
  }

  public String name() {
    return (String)storedValueForKey("name");
  }

  public void setName(String value) {
    takeStoredValueForKey(value, "name");
  }

  public NSTimestamp versionDate() {
    return (NSTimestamp)storedValueForKey("versionDate");
  }

  public void setVersionDate(NSTimestamp value) {
    takeStoredValueForKey(value, "versionDate");
  }

  public Integer versionTag() {
    return (Integer)storedValueForKey("versionTag");
  }

  public void setVersionTag(Integer value) {
    takeStoredValueForKey(value, "versionTag");
  }

  public String wikiMarkup() {
    return (String)storedValueForKey("wikiMarkup");
  }

  public void setWikiMarkup(String value) {
    takeStoredValueForKey(value, "wikiMarkup");
  }

  public WiwoPage previousVersion() {
    return (WiwoPage)storedValueForKey("previousVersion");
  }
  
  /**
   * To-one setter: a null value unlinks whatever page is currently referenced, from both sides,
   * and does nothing if none is set; a non-null value is linked through the both-sides helper so
   * the inverse relationship is updated too.
   */
  public void setPreviousVersionRelationship(WiwoPage value) {
    if (value == null) {
      WiwoPage oldValue = previousVersion();
      if (oldValue != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "previousVersion");
      }
    } else {
      // Passes only the new page; the old reference, if any, is left to the both-sides helper.
      addObjectToBothSidesOfRelationshipWithKey(value, "previousVersion");
    }
  }
  
  
  public WiwoUser user() {
    return (WiwoUser)storedValueForKey("user");
  }
  
  /**
   * Same null-versus-link logic as setPreviousVersionRelationship, applied to the owning user, so
   * the user's userPages relationship is kept in step.
   */
  public void setUserRelationship(WiwoUser value) {
    if (value == null) {
      WiwoUser oldValue = user();
      if (oldValue != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "user");
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "user");
    }
  }
  

  /**
   * Inserts a new page into editingContext and sets the four attributes; the user is assigned last
   * through setUserRelationship, so passing null leaves the page without a user rather than
   * failing. Nothing is saved here.
   */
  public static WiwoPage createWiwoPage(EOEditingContext editingContext, String name
, NSTimestamp versionDate
, Integer versionTag
, String wikiMarkup
, WiwoUser user) {
    WiwoPage eo = (WiwoPage) EOUtilities.createAndInsertInstance(editingContext, _WiwoPage.ENTITY_NAME);    
        eo.setName(name);
        eo.setVersionDate(versionDate);
        eo.setVersionTag(versionTag);
        eo.setWikiMarkup(wikiMarkup);
    eo.setUserRelationship(user);
    return eo;
  }
  
  public static NSArray fetchAllWiwoPages(EOEditingContext editingContext) {
    return fetchAllWiwoPages(editingContext, null);
  }
  
  public static NSArray fetchAllWiwoPages(EOEditingContext editingContext, NSArray sortOrderings) {
    return fetchWiwoPages(editingContext, null, sortOrderings);
  }
  
  public static NSArray fetchWiwoPages(EOEditingContext editingContext, EOQualifier qualifier, NSArray sortOrderings) {
    NSArray eoObjects;
    EOFetchSpecification fetchSpec = new EOFetchSpecification(_WiwoPage.ENTITY_NAME, qualifier, sortOrderings);
    // Deep fetch includes sub-entity rows; with a null qualifier every page is returned, which the
    // fetchAllWiwoPages overloads rely on.
    fetchSpec.setIsDeep(true);
    eoObjects = editingContext.objectsWithFetchSpecification(fetchSpec);
    return eoObjects;
  }
    
  public static WiwoPage fetchWiwoPage(EOEditingContext editingContext, String keyName, Object value) {
    return fetchWiwoPage(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }
  
  /**
   * Zero matches gives null, exactly one gives that page, and two or more throw
   * IllegalStateException; e.g. fetching by name when two versions share that name throws.
   */
  public static WiwoPage fetchWiwoPage(EOEditingContext editingContext, EOQualifier qualifier) {
    WiwoPage eoObject;
    NSArray eoObjects = fetchWiwoPages(editingContext, qualifier, null);
    if (eoObjects.count() == 0) {
      eoObject = null;
    }
    else if (eoObjects.count() == 1) {
      eoObject = (WiwoPage)eoObjects.objectAtIndex(0);
    }
    else {
      throw new IllegalStateException("There was more than one WiwoPage that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  public static WiwoPage fetchRequiredWiwoPage(EOEditingContext editingContext, String keyName, Object value) {
    return fetchRequiredWiwoPage(editingContext, new EOKeyValueQualifier(keyName, EOQualifier.QualifierOperatorEqual, value));
  }
  
  /**
   * Turns the null case of fetchWiwoPage into NoSuchElementException; the multiple-match exception
   * passes through unchanged.
   */
  public static WiwoPage fetchRequiredWiwoPage(EOEditingContext editingContext, EOQualifier qualifier) {
    WiwoPage eoObject = fetchWiwoPage(editingContext, qualifier);
    if (eoObject == null) {
      throw new NoSuchElementException("There was no WiwoPage that matched the qualifier '" + qualifier + "'.");
    }
    return eoObject;
  }
  
  /**
   * A null eo returns null without touching EOUtilities; a non-null eo that cannot be mapped into
   * editingContext raises IllegalStateException.
   */
  public static WiwoPage localInstanceOfWiwoPageIn(EOEditingContext editingContext, WiwoPage eo) {
    WiwoPage localInstance = (eo == null) ? null : (WiwoPage)EOUtilities.localInstanceOfObject(editingContext, eo);
    if (localInstance == null && eo != null) {
      throw new IllegalStateException("You attempted to localInstance " + eo + ", which has not yet committed.");
    }
    return localInstance;
  }
}
