package tortetro.wiwo.compare;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;

/**
 * Diffs two texts with diff-match-patch
 */
public class GoogleDiff
{
	/**
	 * One part of a diff
	 */
	public static class Diff
	{
		/** 0 = equal, 1 = inserted, -1 = deleted */
		public int operation;
		public String text;

		public Diff(int anOperation, String aText)
		{
			operation = anOperation;
			text = aText;
		}
	}

	/**
	 * Returns the list of {@link Diff} that turns the first text into the second
	 */
	public List diff(String aFirstText, String aSecondText)
	{
		DiffMatchPatch theDiffMatchPatch = new DiffMatchPatch();
		LinkedList theDiffs = theDiffMatchPatch.diffMain(aFirstText, aSecondText);
		theDiffMatchPatch.diffCleanupSemantic(theDiffs);
		List ret = new ArrayList();
		for (Iterator it = theDiffs.iterator(); it.hasNext();)
		{
			DiffMatchPatch.Diff theDiff = (DiffMatchPatch.Diff)it.next();
			int theOperation = theDiff.operation == DiffMatchPatch.Operation.INSERT ? 1 : theDiff.operation == DiffMatchPatch.Operation.DELETE ? -1 : 0;
			ret.add(new Diff(theOperation, theDiff.text));
		}
		return ret;
	}
}
