package tortetro.wiwo.compare;

/**
 * Wrapper class to wrap google differences to implement IDifference
 */
public class GoogleDifference implements IDifference
{
	/** google difference */
	private GoogleDiff.Diff difference;

	/**
	 * Stores the given diff reference. With a null diff every accessor throws.
	 */
	public GoogleDifference(GoogleDiff.Diff aDiff)
	{
		difference = aDiff;
	}
	
	public String difference()
	{
		return difference.text;
	}
	
	// operation: 0 = equal, 1 = inserted, -1 = deleted
	public boolean noDifference()
	{
		if (difference.operation == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * An operation value other than 0, 1 or -1 makes all three checks false.
	 */
	public boolean wasAdded()
	{
		if (difference.operation == 1)
			return true;
		else
			return false;
	}
	
	public boolean wasDeleted()
	{
		if (difference.operation == -1)
			return true;
		else
			return false;
	}
}
