package wo.keyword.data;

import com.webobjects.eocontrol.EOGenericRecord;

public class GenericKeyword extends EOGenericRecord {

	/**
	 * A keyword belongs to the namespace with this id.
	 */
	public void setNamespaceId(Number value) {
		takeStoredValueForKey(value, "namespaceId");
	}
}
