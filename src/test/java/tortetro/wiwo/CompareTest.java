/*
 * Checks the comparison of page versions through the compare component. Two saved versions are
 * diffed and the parts are joined back into both texts, and a version without markup leaves the
 * component on its choice of versions.
 */
package tortetro.wiwo;

import static org.junit.Assert.*;

import com.webobjects.foundation.NSArray;

import java.util.Iterator;

import org.junit.Test;

import tortetro.wiwo.compare.GoogleDifference;
import tortetro.wiwo.components.CompareWiwoPageComp;
import tortetro.wiwo.components.EditWiwoPageComp;
import tortetro.wiwo.data.WiwoPage;

public class CompareTest extends WiwoTestCase
{
	@Test
	public void compareTwoVersions()
	{
		savePage("Compared", "The quick fox jumps.");
		EditWiwoPageComp theEdit = (EditWiwoPageComp)page(EditWiwoPageComp.class);
		theEdit.setPage4Editing(pageNamed("Compared"));
		theEdit.setWikiMarkup("The slow fox jumps high.");
		// Saving changed markup creates version 2, so the page has two versions to compare.
		theEdit.saveChangesAction();

		CompareWiwoPageComp theCompare = (CompareWiwoPageComp)page(CompareWiwoPageComp.class);
		theCompare.setPage2Compare(pageNamed("Compared"));
		NSArray theVersions = theCompare.fetchPages2Compare();
		assertEquals(2, theVersions.count());
		// Index 0 holds version 1, as the next assertion shows, so the diff runs from the old text
		// to the new one.
		theCompare.setFirstSelectedItem((WiwoPage)theVersions.objectAtIndex(0));
		theCompare.setSecondSelectedItem((WiwoPage)theVersions.objectAtIndex(1));
		assertEquals(Integer.valueOf(1), theCompare.getFirstSelectedItem().versionTag());
		theCompare.comparePages();
		assertFalse(theCompare.showChooseVersions());

		StringBuffer theFirst = new StringBuffer();
		StringBuffer theSecond = new StringBuffer();
		StringBuffer theKinds = new StringBuffer();
		for (Iterator it = theCompare.getDifferences().iterator(); it.hasNext();)
		{
			theCompare.setDifference((GoogleDifference)it.next());
			String theText = theCompare.getDifferenceText();
			// The kind is the label up to and including the first colon, for example 'SAME :'.
			String theKind = theText.substring(0, theText.indexOf(':') + 1);
			theKinds.append(theKind);
			// Joining all parts except the added ones gives back the first text, and all parts
			// except the deleted ones give the second, so no characters are lost.
			if (!theKind.equals("ADDED :"))
				theFirst.append(theCompare.getDifference().difference());
			if (!theKind.equals("DELETED :"))
				theSecond.append(theCompare.getDifference().difference());
		}
		assertEquals("The quick fox jumps.", theFirst.toString());
		assertEquals("The slow fox jumps high.", theSecond.toString());
		// Expected parts: 'The ' same, 'quick' deleted and 'slow' added in either order, ' fox
		// jumps' same, ' high' added, '.' same.
		assertTrue(theKinds.toString(), theKinds.toString().matches("SAME :(DELETED :ADDED :|ADDED :DELETED :)SAME :ADDED :SAME :"));

		theCompare.chooseVersions();
		assertTrue(theCompare.showChooseVersions());
	}

	@Test
	public void versionsWithoutMarkupAreNotCompared()
	{
		savePage("NoMarkup", "text");
		WiwoPage thePage = pageNamed("NoMarkup");
		CompareWiwoPageComp theCompare = (CompareWiwoPageComp)page(CompareWiwoPageComp.class);
		theCompare.setFirstSelectedItem(thePage);
		theCompare.setSecondSelectedItem(thePage);
		// The markup is cleared after both versions are chosen, and comparePages then keeps the
		// choice of versions shown.
		thePage.setWikiMarkup(null);
		theCompare.comparePages();
		assertTrue(theCompare.showChooseVersions());
		// A new compare component that has no page set offers no versions.
		assertEquals(0, ((CompareWiwoPageComp)page(CompareWiwoPageComp.class)).fetchPages2Compare().count());
	}
}
