/*
 * Shows one wiki page by converting its stored markup to HTML with MediaWikiParser. It also offers
 * a way from the shown page to the keyword-assignment page.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;

import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.parser.MediaWikiParser;

public class ShowWiwoPageComp extends BaseComp
{
    private WiwoPage page2Show;

/**
 * @param context context to assign to component.
 */
public ShowWiwoPageComp(WOContext context) {
    super(context);
}

	public void setPage2Show(WiwoPage aValue) {
		page2Show = aValue;
	}
	
	public WiwoPage getPage2Show() {
		return page2Show;
	}

	public String getHtmlCode(){
		// With no page set, the result is an empty string rather than a parse of null markup.
		if(this.page2Show !=null)
		{
			// A new parser, built on the current context, is made for each call.
			MediaWikiParser theParser = new MediaWikiParser(this.context());
			return theParser.parse2Html(this.page2Show.wikiMarkup());
		}
		return "";
	}
	
	public WOComponent changeKeywords(){
		// The keyword page gets the same page object that is shown here.
		AssignKeywordsComp theComp = (AssignKeywordsComp) pageWithName(AssignKeywordsComp.class.getName());
		theComp.setWiwoPage(this.page2Show);
		return theComp;
	}
	
}
