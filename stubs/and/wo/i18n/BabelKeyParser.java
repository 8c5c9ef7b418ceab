/*
 * Stand-in for the maker's and.wo.i18n.BabelKeyParser, served nowhere: replaces each %%key%% in a
 * text by its phrase. A key with no phrase, or a null Babel, leaves the text as it is.
 */
package and.wo.i18n;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BabelKeyParser
{
	private static final Pattern KEY = Pattern.compile("%%([^%\\s]+)%%");

	public String parseString(Babel aBabel, String aText) throws IOException
	{
		if (aBabel == null || aText == null)
			return aText;
		Matcher theMatcher = KEY.matcher(aText);
		StringBuffer theResult = new StringBuffer();
		while (theMatcher.find())
		{
			String thePhrase = aBabel.getPhraseForKey(theMatcher.group(1));
			theMatcher.appendReplacement(theResult, Matcher.quoteReplacement(thePhrase != null ? thePhrase : theMatcher.group()));
		}
		theMatcher.appendTail(theResult);
		return theResult.toString();
	}
}
