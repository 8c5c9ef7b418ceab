package tortetro.wiwo.compare;

/**
 * Interface for any kind of difference comparison
 */
public interface IDifference
{
	/**
	 * Returns difference string
	 * @return difference string
	 */
	public String difference();
	
	/**
	 * Return true if difference was added
	 * @return true if difference was added
	 */
	public boolean wasAdded();
	
	/**
	 * Return true if difference was deleted
	 * @return true if difference was deleted
	 */
	public boolean wasDeleted();

	/**
	 * Return true if no differenc is stored
	 * @return true if no differenc is stored
	 */
	public boolean noDifference();
}
