package wo.keyword.data;

import com.webobjects.eocontrol.EOGenericRecord;

public class GenericNamespace extends EOGenericRecord {

	/**
	 * Keywords point to their namespace by this id.
	 */
	public Integer id() {
		return (Integer) storedValueForKey("id");
	}
}
