/*
 * Follows a wiki page from creation by a logged-in editor, to its display through the showWiwoPage
 * direct action and rendered HTML, to edits that add numbered versions linked to the one before,
 * and to the newest-first list. Pages are saved with savePage and looked up with pageNamed, both
 * from WiwoTestCase.
 */
package tortetro.wiwo;

import static org.junit.Assert.*;

import com.webobjects.appserver.WOContext;
import com.webobjects.appserver.WORedirect;
import com.webobjects.appserver.WORequest;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableDictionary;

import org.junit.Test;

import tortetro.wiwo.components.AssignKeywordsComp;
import tortetro.wiwo.components.EditWiwoPageComp;
import tortetro.wiwo.components.LastWiwoPageComp;
import tortetro.wiwo.components.LeftColMenuComp;
import tortetro.wiwo.components.ShowWiwoPageComp;
import tortetro.wiwo.components.WiwoPageComp;
import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.data.WiwoUser;

public class PageTest extends WiwoTestCase
{
	@Test
	public void createPage()
	{
		WiwoUser theUser = newUser("writer", "EDITOR");
		// Logging in makes the writer the session's user, and the saved page then records that
		// user and shows up among the user's pages.
		login("writer", "pw");
		WiwoPageComp theWiwoPage = (WiwoPageComp)((LeftColMenuComp)page(LeftColMenuComp.class)).showCreateNewPage();
		assertTrue(theWiwoPage.getNewWiwoPage());
		AssignKeywordsComp theNext = (AssignKeywordsComp)savePage("Created", "text");
		WiwoPage thePage = theNext.getWiwoPage();
		assertSame(thePage, pageNamed("Created"));
		assertEquals(Integer.valueOf(1), thePage.versionTag());
		assertSame(theUser, thePage.user());
		assertTrue(theUser.userPages().contains(thePage));
		// A taken name or empty markup is refused: savePage returns null and no page named 'Empty'
		// exists.
		assertNull(savePage("Created", "other text"));
		assertNull(savePage("Empty", ""));
		assertNull(pageNamed("Empty"));
	}

	@Test
	public void showPage()
	{
		savePage("Shown", "== Title ==\nSee [[Other]].");
		NSMutableDictionary theForm = new NSMutableDictionary();
		theForm.put("pageName", "Shown");
		// The page name arrives as the pageName form value, the same parameter that the rendered
		// links carry.
		WiwoPageComp thePageComp = (WiwoPageComp)new DirectAction(new WOContext(new WORequest(theForm)).request()).showWiwoPageAction();
		assertTrue(thePageComp.getShowWiwoPage() && !thePageComp.getEditWiwoPage());
		assertSame(pageNamed("Shown"), thePageComp.getWiwoPage());
		thePageComp.setMarkup2Show("== Preview ==");
		assertEquals("== Preview ==", thePageComp.markup2Show());
		ShowWiwoPageComp theShow = (ShowWiwoPageComp)page(ShowWiwoPageComp.class);
		theShow.setPage2Show(thePageComp.getWiwoPage());
		String theHtml = theShow.getHtmlCode();
		// '== Title ==' renders as an h2 with the title as its id, and [[Other]] becomes a
		// showWiwoPage link that names the target page.
		assertTrue(theHtml, theHtml.contains("<h2 id=\"Title\">Title</h2>"));
		assertTrue(theHtml, theHtml.contains("<a href=\"/cgi-bin/WebObjects/Application.woa/wa/showWiwoPage?pageName=Other\""));
		assertSame(thePageComp.getWiwoPage(), ((AssignKeywordsComp)theShow.changeKeywords()).getWiwoPage());
		theForm.put("pageName", "Unknown");
		// An unknown page name makes the action return null.
		assertNull(new DirectAction(new WOContext(new WORequest(theForm)).request()).showWiwoPageAction());
	}

	@Test
	public void editMakesTheNextVersion()
	{
		savePage("Edited", "first");
		WiwoPage theFirst = pageNamed("Edited");
		EditWiwoPageComp theEdit = (EditWiwoPageComp)page(EditWiwoPageComp.class);
		theEdit.setPage4Editing(theFirst);
		// Saving unchanged markup adds no version, so the newest is still the first.
		theEdit.saveChangesAction();
		assertSame(theFirst, pageNamed("Edited"));
		theEdit.setWikiMarkup("second");
		// Changed markup adds version 2, which points back to version 1 and becomes the page being
		// edited.
		theEdit.saveChangesAction();
		WiwoPage theSecond = pageNamed("Edited");
		assertSame(theSecond, theEdit.getPage4Editing());
		assertEquals(Integer.valueOf(2), theSecond.versionTag());
		assertEquals("second", theSecond.wikiMarkup());
		assertSame(theFirst, theSecond.previousVersion());
		// Saving the same markup again adds no third version.
		theEdit.saveChangesAction();
		assertSame(theSecond, pageNamed("Edited"));
	}

	@Test
	public void lastAddedPagesNewestFirst()
	{
		savePage("Oldest", "a");
		savePage("Middle", "b");
		savePage("Newest", "c");
		LastWiwoPageComp theLast = (LastWiwoPageComp)page(LastWiwoPageComp.class);
		// With a count of 2, only the two newest of the three pages are listed, newest first.
		theLast.setPageCount(2);
		NSArray thePages = theLast.getObjectList();
		assertEquals(2, thePages.count());
		assertSame(pageNamed("Newest"), thePages.objectAtIndex(0));
		assertSame(pageNamed("Middle"), thePages.objectAtIndex(1));
		theLast.setWiwoPage((WiwoPage)thePages.objectAtIndex(0));
		// Showing a row redirects to the showWiwoPage URL with the page name as pageName.
		assertEquals("/cgi-bin/WebObjects/Application.woa/wa/showWiwoPage?pageName=Newest", ((WORedirect)theLast.showPage()).url());
	}
}
