package tortetro.wiwo.compare;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tortetro.wiwo.data.WiwoPage;

/**
 * Compares page versions with {@link GoogleDiff}
 */
public class GoogleCompare implements IVersionCompare
{
	/** list of {@link GoogleDifference} */
	private List differences;

	/**
	 * Both pages must be set, each with markup
	 */
	public boolean canComparePages(WiwoPage aFirstPage, WiwoPage aSecondPage)
	{
		return aFirstPage != null && aSecondPage != null && aFirstPage.wikiMarkup() != null && aSecondPage.wikiMarkup() != null;
	}

	/**
	 * The differences from the first page's markup to the second's
	 */
	public void comparePageVersions(WiwoPage aFirstPage, WiwoPage aSecondPage)
	{
		differences = new ArrayList();
		for (Iterator it = new GoogleDiff().diff(aFirstPage.wikiMarkup(), aSecondPage.wikiMarkup()).iterator(); it.hasNext();)
			differences.add(new GoogleDifference((GoogleDiff.Diff)it.next()));
	}

	public List listOfDifference()
	{
		return differences;
	}
}
