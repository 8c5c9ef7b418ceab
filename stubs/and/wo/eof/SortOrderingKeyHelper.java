/* Stand-in for the maker's and.wo.eof.SortOrderingKeyHelper, served nowhere. */
package and.wo.eof;

import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

public class SortOrderingKeyHelper
{
	/** One ascending sort ordering on the key */
	public static NSArray sortOrderingsFor(String aKey)
	{
		return new NSArray(EOSortOrdering.sortOrderingWithKey(aKey, EOSortOrdering.CompareAscending));
	}
}
