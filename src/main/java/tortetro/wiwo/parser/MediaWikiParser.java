/*
 * Converts MediaWiki-style text to HTML through the WikiText parser, keeping the context so
 * internal links become application URLs.
 */
package tortetro.wiwo.parser;

import com.webobjects.appserver.WOContext;

import org.eclipse.mylyn.wikitext.core.parser.MarkupParser;

public class MediaWikiParser implements IParser {
	
	private WOContext context;
	
	public MediaWikiParser(WOContext aContext){
		this.context = aContext;
	}
	
	public WOContext getContext(){
		return this.context;
	}

	public String parse2Html(String aValue2Parse) {		
		// A new parser is made on each call, so no state carries between calls.
		MarkupParser theParser = new MarkupParser();
		theParser.setMarkupLanguage(new WiwoMediaWikiLang(this.context));
		return theParser.parseToHtml(aValue2Parse);
	}
}
