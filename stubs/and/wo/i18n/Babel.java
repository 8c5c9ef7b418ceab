/* Stand-in for the maker's and.wo.i18n.Babel, served nowhere: the phrases of a properties file by key. */
package and.wo.i18n;

import java.util.Properties;

public class Babel
{
	private Properties phrases;

	public Babel(Properties aPhrases)
	{
		phrases = aPhrases;
	}

	/** The phrase, or null when there is none */
	public String getPhraseForKey(String aKey)
	{
		return phrases.getProperty(aKey);
	}
}
