package tortetro.wiwo.parser;

import com.webobjects.appserver.WOContext;

/**
 * Turns wiki source into HTML; implementations hold the WOContext used to build links.
 */
public interface IParser {	
	
	/**
	 * @return the current WOContext
	 */
	public WOContext getContext();
	
	/**
	 * Parses a source-String to Html
	 */
	String parse2Html(String aValue2Parse);
	
}
