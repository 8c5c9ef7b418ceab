/*
 * Holds the name entered for a simple search.
 */
package tortetro.wiwo.search;

public class SimpleSearch {

	private String name;
	
	public String getName() {
		return this.name;
	}

	public void setName(String aValue) {
		this.name = aValue;
	}
}
