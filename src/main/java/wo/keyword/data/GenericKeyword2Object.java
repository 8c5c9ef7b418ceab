/*
 * Join record linking a generic keyword id to an object id.
 */
package wo.keyword.data;

import com.webobjects.eocontrol.EOGenericRecord;

public class GenericKeyword2Object extends EOGenericRecord {

	public Integer genericKeywordId() {
		// The cast assumes an Integer was stored; another Number type throws ClassCastException.
		return (Integer) storedValueForKey("genericKeywordId");
	}
	public void setGenericKeywordId(Number value) {
		takeStoredValueForKey(value, "genericKeywordId");
	}

	public Integer objectId() {
		return (Integer) storedValueForKey("objectId");
	}
	public void setObjectId(Number value) {
		takeStoredValueForKey(value, "objectId");
	}
}
