package tortetro.wiwo.compare;

import java.util.List;

import tortetro.wiwo.data.WiwoPage;

/**
 * Read the results through listOfDifference after comparePageVersions. Its elements are
 * IDifference instances.
 */
public interface IVersionCompare
{
	/**
	 * Compare page versions of two different pages.
	 * @param aFirstPage first wiwo page
	 * @param aSecondPage second wiwo page
	 */
	public void comparePageVersions(WiwoPage aFirstPage, WiwoPage aSecondPage);

	/**
	 * Can compare this page with second one
	 * @param aFirstPage first page
     * @param aSecondPage second page
	 * @return true if can compare otherwise false
	 */
	public boolean canComparePages(WiwoPage aFirstPage, WiwoPage aSecondPage);
	
	/**
	 * After compare, the compared parts as list of {@link IDifference} will be returned 
	 * @return list of {@link IDifference} of contained compared parts
	 */
	public List listOfDifference();
	
}
