/*
 * Compares two stored versions of a wiki page. The versions offered are the WiwoPages sharing
 * page2Compare's name, sorted by versionTag. The user picks a first and a second version, and
 * comparePages runs a GoogleCompare on them and keeps its list of differences. While differences
 * is null, showChooseVersions answers true; chooseVersions clears the list to return to that
 * state. The difference field holds the current row while the list is rendered, and
 * getDifferenceText labels it.
 */
package tortetro.wiwo.components;

import and.wo.eof.SortOrderingKeyHelper;

import com.webobjects.appserver.WOComponent;
import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import java.util.List;

import tortetro.wiwo.compare.GoogleCompare;
import tortetro.wiwo.compare.GoogleDifference;
import tortetro.wiwo.data.WiwoPage;
import tortetro.wiwo.persistence.PersistHelper;

public class CompareWiwoPageComp extends BaseComp {

	private WiwoPage page2Compare;
	private WiwoPage currentItem;
	private WiwoPage firstSelectedItem;
	private WiwoPage secondSelectedItem;
	private List differences;
	private GoogleDifference difference;	

	public CompareWiwoPageComp(WOContext context) {
		super(context);
	}

	public void setPage2Compare(WiwoPage aValue) {
		this.page2Compare = aValue;
	}

	public WiwoPage getPage2Compare() {
		return this.page2Compare;
	}

	public NSArray fetchPages2Compare() {		
		if (this.getPage2Compare() != null) {
			// Versions of a page share its name, so matching on the name finds each version,
			// ordered by versionTag.
			return WiwoPage.fetchWiwoPages(session().defaultEditingContext(), PersistHelper
				.makeEqQualifier("name", this.page2Compare.name()), SortOrderingKeyHelper
				.sortOrderingsFor("versionTag"));
		} else {
			// Without a page there is nothing to compare, so an empty array is returned rather
			// than null.
			return new NSArray();
		}
	}

	public void setCurrentItem(WiwoPage aValue) {
		this.currentItem = aValue;
	}

	public WiwoPage getCurrentItem() {
		return this.currentItem;
	}

	public String getItemText() {
		return this.currentItem.name() + " " + this.currentItem.versionTag() + " "
			+ this.currentItem.versionDate();
	}

	public void setFirstSelectedItem(WiwoPage aValue) {
		this.firstSelectedItem = aValue;
	}

	public WiwoPage getFirstSelectedItem() {
		return this.firstSelectedItem;
	}

	public void setSecondSelectedItem(WiwoPage aValue)  {
	  this.secondSelectedItem = aValue;
	}

	public WiwoPage getSecondSelectedItem() {
		return this.secondSelectedItem;
	}
	
	public WOComponent comparePages() {
		// Both selections must be set before this action; a null one throws a NullPointerException
		// here.
		System.out.println(this.firstSelectedItem.versionTag());
		System.out.println(this.secondSelectedItem.versionTag());		
		GoogleCompare theComparer = new GoogleCompare();
		// If the pages cannot be compared, differences keeps its previous value, so
		// showChooseVersions stays true when that value was null.
		if (theComparer.canComparePages(this.firstSelectedItem, this.secondSelectedItem)) {
			theComparer.comparePageVersions(this.firstSelectedItem, this.secondSelectedItem);
			this.differences = theComparer.listOfDifference();
		}
		return null;
	}
	
	public void setDifferences(List aValue) {
		this.differences = aValue;
	}
	public List getDifferences() {
		return this.differences;
	}
	
	public void setDifference(GoogleDifference aValue) {
		this.difference = aValue;
	}
	public GoogleDifference getDifference() {
		return this.difference;
	}	
	
	public WOComponent chooseVersions() {		
		// Clearing the list makes showChooseVersions answer true again.
		this.setDifferences(null);
		return null;
	}
	
	public boolean showChooseVersions() {		
		if (this.getDifferences() == null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Builds the label for the current difference, for example "ADDED :" followed by the added
	 * text. The three flags are checked independently, so more than one prefix appears if several
	 * are true, and none appears if all are false.
	 */
	public String getDifferenceText() {
		String ret = "";
		if (this.difference.wasAdded()) {
			ret += "ADDED :";
		}
		if (this.difference.wasDeleted()) {
			ret += "DELETED :";
		}
		if (this.difference.noDifference()) {
			ret += "SAME :";
		}
		ret += this.difference.difference();
		return ret;
	}	
	
}
