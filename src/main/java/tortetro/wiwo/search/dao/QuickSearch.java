/*
 * Carries quick-search criteria: a name, sort orderings and the namespace to search in, through
 * plain accessors without logic.
 */
package tortetro.wiwo.search.dao;

import com.webobjects.foundation.NSArray;

import tortetro.wiwo.data.WiwoNamespace;

/**
 * 
 * Data Object to Search for all Kind of its
 *
 */
public class QuickSearch {
	
	private String name;
	
	/**
	 * Kept as a raw NSArray, so element types are not checked.
	 */
	private NSArray sorts;
	
	private WiwoNamespace searchNamespace;
	
	
	public void setName(String aValue) {
		this.name = aValue;
	}
	
	public String getName() {
		return this.name;
	}

	
	public void setSorts(NSArray aSorts) {
		this.sorts = aSorts;
	}
	
	public NSArray getSorts() {
		return this.sorts;
	}
	
	public void setSearchNamespace(WiwoNamespace aValue){
		this.searchNamespace = aValue;
	}
	
	public WiwoNamespace getSearchNamespace(){
		return searchNamespace;
	}
	
}
