/*
 * Works the namespace and keyword screens as a user would. The helpers fill a create form and
 * press save, and edit opens a row of a list table through its row action. Keywords land in the
 * session's working namespace, so each keyword test sets that namespace before creating any.
 */
package tortetro.wiwo;

import static org.junit.Assert.*;

import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

import org.junit.Test;

import tortetro.wiwo.components.AssignKeywordsComp;
import tortetro.wiwo.components.EditKeywordComp;
import tortetro.wiwo.components.EditNamespaceComp;
import tortetro.wiwo.components.KeywordListTableComp;
import tortetro.wiwo.components.LeftColComp;
import tortetro.wiwo.components.MainMenuComp;
import tortetro.wiwo.components.NameSpaceListTableComp;
import tortetro.wiwo.components.NewKeywordComp;
import tortetro.wiwo.components.NewNamespaceComp;
import tortetro.wiwo.components.ObjectListTableComp;
import tortetro.wiwo.data.WiwoKeyword;
import tortetro.wiwo.data.WiwoNamespace;

public class KeywordTest extends WiwoTestCase
{
	/**
	 * Returns the list screen that the save leads to, which is still a list when the code is
	 * already taken, as the third call in the first test shows.
	 */
	private NameSpaceListTableComp saveNamespace(String aCode, String aDescription)
	{
		NewNamespaceComp theNew = (NewNamespaceComp)page(NewNamespaceComp.class);
		theNew.setCode(aCode);
		theNew.setDescription(aDescription);
		return (NameSpaceListTableComp)theNew.saveNamespaceAction();
	}

	private KeywordListTableComp saveKeyword(String aKey, String aDescription)
	{
		NewKeywordComp theNew = (NewKeywordComp)page(NewKeywordComp.class);
		theNew.setKey(aKey);
		theNew.setDescription(aDescription);
		return (KeywordListTableComp)theNew.saveKeywordAction();
	}

	/** Performs the list's row action on anObject */
	private Object edit(EOEnterpriseObject anObject, ObjectListTableComp aTable)
	{
		// Callers first copy the list screen's table descriptor onto the table, as each test does,
		// and the row action then returns the edit screen for that row.
		aTable.setCurrentObject(anObject);
		return aTable.performAction();
	}

	@Test
	public void namespacesCreatedListedEditedAndChosen()
	{
		saveNamespace("zeta", "Last by code");
		NameSpaceListTableComp theList = saveNamespace("alpha", "First by code");
		// A taken code must not add a second 'zeta' or change its description, which the loop and
		// the description check below verify.
		saveNamespace("zeta", "Taken code");
		WiwoNamespace theZeta = null;
		for (int i = 0; i < theList.getNameSpaces().count(); i++)
		{
			WiwoNamespace theNamespace = (WiwoNamespace)theList.getNameSpaces().objectAtIndex(i);
			if (theNamespace.code().equals("zeta"))
			{
				// Fails if 'zeta' appears twice in the list.
				assertNull(theZeta);
				theZeta = theNamespace;
			}
		}
		assertEquals("Last by code", theZeta.description());
		// The main menu lists 'alpha' first although it was saved after 'zeta'.
		assertEquals("alpha", ((WiwoNamespace)((MainMenuComp)page(MainMenuComp.class)).getNamespaces().objectAtIndex(0)).code());

		ObjectListTableComp theTable = (ObjectListTableComp)page(ObjectListTableComp.class);
		theTable.setTableDescriptor(theList.getTableDescriptor());
		EditNamespaceComp theEdit = (EditNamespaceComp)edit(theZeta, theTable);
		assertEquals("zeta", theEdit.getCode());
		theEdit.setDescription("Edited");
		assertTrue(theEdit.saveNamespaceAction() instanceof NameSpaceListTableComp);
		assertEquals("Edited", theZeta.description());

		LeftColComp theLeftCol = (LeftColComp)page(LeftColComp.class);
		// Index 0 of the left column is 'alpha', so choosing it makes alpha the session's working
		// namespace.
		theLeftCol.setSelectedNamespace((WiwoNamespace)theLeftCol.getNamespaces().objectAtIndex(0));
		theLeftCol.chooseNamespace();
		assertEquals("alpha", session.getActualNamespace().code());
		// a new session starts in the first namespace by id, whichever test made it
		assertEquals(Integer.valueOf(1), new Session().getActualNamespace().id());
	}

	@Test
	public void keywordsOfTheWorkingNamespace()
	{
		saveNamespace("kw", "Keywords");
		// New keywords go into the session's working namespace, so it is switched to 'kw' first.
		session.setActualNamespace((WiwoNamespace)WiwoNamespace.fetchWiwoNameSpace(session.defaultEditingContext(), "code", "kw"));
		saveKeyword("wiki", "Wiki pages");
		saveKeyword("alpha", "Letters");
		// The taken key is refused and two keywords remain, with 'alpha' at index 0 and 'wiki' at
		// index 1.
		KeywordListTableComp theList = saveKeyword("wiki", "Taken key");
		NSArray theKeywords = theList.getKeywords();
		assertEquals(2, theKeywords.count());
		WiwoKeyword theWiki = (WiwoKeyword)theKeywords.objectAtIndex(1);
		assertEquals("wiki", theWiki.key());
		assertEquals("Wiki pages", theWiki.description());

		ObjectListTableComp theTable = (ObjectListTableComp)page(ObjectListTableComp.class);
		theTable.setTableDescriptor(theList.getTableDescriptor());
		EditKeywordComp theEdit = (EditKeywordComp)edit(theWiki, theTable);
		// Editing changes the same keyword object, so theWiki shows the new key after the save.
		theEdit.setKey("wikis");
		assertTrue(theEdit.saveKeywordAction() instanceof KeywordListTableComp);
		assertEquals("wikis", theWiki.key());
	}

	@Test
	public void keywordsAddedToAndRemovedFromAPage()
	{
		saveNamespace("tags", "Tags");
		session.setActualNamespace((WiwoNamespace)WiwoNamespace.fetchWiwoNameSpace(session.defaultEditingContext(), "code", "tags"));
		saveKeyword("red", "Red");
		saveKeyword("blue", "Blue");
		// Saving a page leads to the keyword assignment screen for that page, which starts with no
		// keywords.
		AssignKeywordsComp theAssign = (AssignKeywordsComp)savePage("Tagged", "text");
		assertEquals(0, theAssign.getActualKeywords().count());
		// Adding with nothing chosen, then adding the same choice twice, must leave exactly the
		// chosen keywords with no duplicates.
		theAssign.addKeywordsAction();
		NSArray theChoice = theAssign.getNamespaceKeywords();
		theAssign.setChooseKeywordsSelection(new NSMutableArray(theChoice));
		theAssign.addKeywordsAction();
		theAssign.addKeywordsAction();
		assertEquals(theChoice, theAssign.getActualKeywords());
		NSMutableArray theRemoved = new NSMutableArray();
		theRemoved.addObject(theChoice.objectAtIndex(0));
		theAssign.setActualKeywordsSelection(theRemoved);
		theAssign.removeKeywordsAction();
		// Removing the first keyword leaves only the second one.
		assertEquals(new NSArray(theChoice.objectAtIndex(1)), theAssign.getActualKeywords());
		// Keywords are kept per page, so a new page starts with none.
		assertEquals(0, ((AssignKeywordsComp)savePage("Untagged", "text")).getActualKeywords().count());
	}
}
