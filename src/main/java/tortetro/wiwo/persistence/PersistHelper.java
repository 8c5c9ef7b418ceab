package tortetro.wiwo.persistence;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOKeyValueQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import tortetro.wiwo.data.WiwoPage;

/**
 * Fetch helpers on an editing context
 */
public class PersistHelper
{
	/** Editing context to fetch from */
	private EOEditingContext editingContext;

	public PersistHelper(EOEditingContext anEditingContext)
	{
		editingContext = anEditingContext;
	}

	/**
	 * Returns the editing context
	 * @return editing context
	 */
	public EOEditingContext getEditingContext()
	{
		return editingContext;
	}

	/**
	 * Returns a qualifier for key equals value
	 */
	public static EOQualifier makeEqQualifier(String aKey, Object aValue)
	{
		return new EOKeyValueQualifier(aKey, EOQualifier.QualifierOperatorEqual, aValue);
	}

	/**
	 * Returns the aCount newest page versions, newest first; versions of the same date by id
	 */
	public NSArray fetchLastAddedPages(int aCount)
	{
		NSMutableArray theSorts = new NSMutableArray();
		theSorts.addObject(EOSortOrdering.sortOrderingWithKey(WiwoPage.VERSION_DATE_KEY, EOSortOrdering.CompareDescending));
		theSorts.addObject(EOSortOrdering.sortOrderingWithKey("id", EOSortOrdering.CompareDescending));
		EOFetchSpecification theSpec = new EOFetchSpecification(WiwoPage.ENTITY_NAME, null, theSorts);
		theSpec.setFetchLimit(aCount);
		return editingContext.objectsWithFetchSpecification(theSpec);
	}
}
