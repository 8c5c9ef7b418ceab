/* Stand-in for WebObjects 5's EOEnterpriseObject. */
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCodingAdditions;

/**
 * Much narrower than the WebObjects interface it imitates.
 */
public interface EOEnterpriseObject extends NSKeyValueCodingAdditions, EORelationshipManipulation
{
	public String entityName();

	public EOEditingContext editingContext();
}
