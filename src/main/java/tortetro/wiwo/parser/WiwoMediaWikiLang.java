/*
 * Extends the MediaWiki language so internal wiki links resolve to this application's page URLs,
 * which the stored context generates.
 */
package tortetro.wiwo.parser;

import com.webobjects.appserver.WOContext;

import tortetro.wiwo.helpers.URLBuilder;

import org.eclipse.mylyn.wikitext.mediawiki.core.MediaWikiLanguage;

public class WiwoMediaWikiLang extends MediaWikiLanguage{
	
	private WOContext context;
	
	public WiwoMediaWikiLang(WOContext aContext){
		this.context = aContext;
	}
	
	@Override
	public String toInternalHref(String pageName) {
		return URLBuilder.getShowPageURL(pageName, this.context);
	}

}
