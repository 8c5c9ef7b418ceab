/*
 * Page component that switches between four sections of a wiki page: show, edit, versions and new.
 * Each section has a boolean flag, and the showWiwoPage, editWiwoPage, verWiwoPage and newWiwoPage
 * methods each set their own flag and clear the other three. It also builds the HTML for the tab
 * links, whose onclick handlers call the client-side mainSectionSwap function. It holds the
 * current WiwoPage and the markup to display, which falls back to the markup of a newly created
 * NewWiwoPageComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

import tortetro.wiwo.Session;
import tortetro.wiwo.data.WiwoPage;

public class WiwoPageComp extends BaseComp
{
    private boolean showWiwoPage;
    private boolean newWiwoPage;
    private boolean editWiwoPage;
    private boolean verWiwoPage;
    private WiwoPage wiwoPage;
    private String markup2Show;

/**
 * @param context context to assign to component.
 */
public WiwoPageComp(WOContext context) {
    super(context);
}

	public String getNewPageLink(){
		// The first argument is the section to show, and the array lists the other three section
		// ids; each of the four link methods follows this pattern with a different section.
		String ret="<A HREF=\"#\" onclick=\"mainSectionSwap('mainCol.NewWiwoPage', new Array('mainCol.EditWiwoPage',"+
		" 'mainCol.ShowWiwoPage', 'mainCol.VerWiwoPage'));\""+
		"id=\"mainCol.NewWiwoPage.Tab\" class=\"wpTab\">New Page</A>";
		return ret;
	}
	
	public String getShowPageLink(){
		String ret="<A HREF=\"#\" onclick=\"mainSectionSwap('mainCol.ShowWiwoPage', new Array('mainCol.EditWiwoPage',"+
		" 'mainCol.NewWiwoPage', 'mainCol.VerWiwoPage'));\""+
		"id=\"mainCol.ShowWiwoPage.Tab\" class=\"wpTab\">Show Page</A>";
		return ret;
	}

	public String getEditPageLink(){
		String ret="<A HREF=\"#\" onclick=\"mainSectionSwap('mainCol.EditWiwoPage', new Array('mainCol.NewWiwoPage',"+
		" 'mainCol.ShowWiwoPage', 'mainCol.VerWiwoPage'));\""+
		"id=\"mainCol.EditWiwoPage.Tab\" class=\"wpTab\">Edit Page</A>";
		return ret;
	}

	public String getVerPageLink(){
		String ret="<A HREF=\"#\" onclick=\"mainSectionSwap('mainCol.VerWiwoPage', new Array('mainCol.EditWiwoPage',"+
		" 'mainCol.ShowWiwoPage', 'mainCol.NewWiwoPage'));\""+
		"id=\"mainCol.VerWiwoPage.Tab\" class=\"wpTab\">Versions Page</A>";
		return ret;
	}
	
	/**
	 * @param aValue The showWiwoPage to set.
	 */
	public void setShowWiwoPage(boolean aValue) {
		showWiwoPage=aValue;
	}
	
	/**
	 * @return Returns the showWiwoPage.
	 */
	public boolean getShowWiwoPage() {
		return showWiwoPage;
	}
	
	public void setNewWiwoPage(boolean aValue) {
		newWiwoPage=aValue;
	}

	public boolean getNewWiwoPage() {
		// Even when the flag is true, the new-page section is reported as hidden unless an editor
		// is logged in.
		if(((Session)this.session()).isEditorLoggedIn())
			return newWiwoPage;
		//Do not show new page for non-editors
		return false;
	}
	
	public void setEditWiwoPage(boolean aValue) {
		editWiwoPage=aValue;
	}

	public boolean getEditWiwoPage() {
		return editWiwoPage;
	}
	
	public void setVerWiwoPage(boolean aValue) {
		verWiwoPage=aValue;
	}

	public boolean getVerWiwoPage() {
		return verWiwoPage;
	}
	
	public void showWiwoPage(){
		// All four flags are set on every call, so at most one section is active after any of
		// these methods.
		setShowWiwoPage(true);
		setEditWiwoPage(false);
		setVerWiwoPage(false);
		setNewWiwoPage(false);
	}
	
	public void editWiwoPage(){
		setShowWiwoPage(false);
		setEditWiwoPage(true);
		setVerWiwoPage(false);
		setNewWiwoPage(false);
	}
	
	public void verWiwoPage(){
		setShowWiwoPage(false);
		setEditWiwoPage(false);
		setVerWiwoPage(true);
		setNewWiwoPage(false);
	}
	
	public void newWiwoPage(){
		setShowWiwoPage(false);
		setEditWiwoPage(false);
		setVerWiwoPage(false);
		setNewWiwoPage(true);		
	}
	
	public void setWiwoPage(WiwoPage aValue) {
		wiwoPage = aValue;
	}
	
	public WiwoPage getWiwoPage() {
		return wiwoPage;
	}

	public void setMarkup2Show(String aValue) {
		markup2Show = aValue;
	}

	/**
	 * The value set by setMarkup2Show; only when none is set does it come from a newly created
	 * NewWiwoPageComp, not from the current request's form.
	 */
	public String markup2Show() {
		// A new NewWiwoPageComp instance is made on every call, even when a stored value is
		// returned.
		NewWiwoPageComp theNewWiwoPage = (NewWiwoPageComp) pageWithName(NewWiwoPageComp.class.getName());
		if (markup2Show == null)
			this.markup2Show=theNewWiwoPage.wikiMarkup();
		return markup2Show;
	}

	public boolean getEditOrShowPage(){
		// The new-page section is left out of this test, so a state where only newWiwoPage is set
		// yields false.
		if(!getEditWiwoPage() && !getShowWiwoPage() && !getVerWiwoPage())
			return false;
		return true;
	}
}
