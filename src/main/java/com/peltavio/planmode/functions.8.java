/*
 * Prepares rows of the shared main.valueArray and finds free names for alternative plan files.
 * initializeSettings runs a fixed sequence of row steps over hard-coded ranges, choosing some
 * steps from main's primary, secondary and tail start and length fields. nextAvailablePlanName
 * checks the internal directory for an unused .pmd name and may update main.altPlanName. Row 432
 * feeds the growth-from-base steps and is left out of describeGrowth's averages.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
	private static functions mostCurrent = new functions();

	/**
	 * Rows are cleared first and grown next; the linked and discount passes run last, on rows
	 * already handled above. Always returns an empty string.
	 */
	public static String initializeSettings(BA ba) throws Exception {
		clearRow(ba, (short) 241);
		clearRow(ba, (short) 270);
		clearRow(ba, (short) 360);
		clearRow(ba, (short) 339);

		applyCompoundGrowth(ba, (short) 14, (short) 22);
		applyGrowthFromBase(ba, (short) 62, (short) 62, main.valueArray[432]);
		applyCompoundGrowth(ba, (short) 63, (short) 76);
		applyGrowthFromBase(ba, (short) 78, (short) 82, main.valueArray[432]);
		applyCompoundGrowth(ba, (short) 84, (short) 88);
		applyCompoundGrowth(ba, (short) 26, (short) 59);
		// ii takes 272 and 281 and jj takes ii and ii+4, so rows 273, 274, 277, 278, 282, 283, 286
		// and 287 are grown one at a time.
		for (int ii = 272; ii <= 281; ii = ii + 9) {
			for (int jj = ii; jj <= ii + 4; jj = jj + 4) {
				applyCompoundGrowth(ba, (short) (jj + 1), (short) (jj + 1));
				applyCompoundGrowth(ba, (short) (jj + 2), (short) (jj + 2));
			}
		}

		applyCompoundGrowth(ba, (short) 92, (short) 135);
		applyCompoundGrowth(ba, (short) 173, (short) 177);
		applyCompoundGrowth(ba, (short) 202, (short) 204);
		applyCompoundGrowth(ba, (short) 212, (short) 220);

		// A positive combined tail start and length selects the tail fill; otherwise rows 302 to
		// 331 get plain compound growth.
		if (main.tailStart + main.tailLength > 0) {
			fillCompoundGrowth(ba, (short) 302, (short) 331,
					main.tailStart, main.tailLength);
		} else {
			applyCompoundGrowth(ba, (short) 302, (short) 331);
		}

		compoundEmptyRows(ba, (short) 182, (short) 185,
				main.primaryStart, main.primaryLength);
		compoundEmptyRows(ba, (short) 186, (short) 186, (short) 0,
				main.primaryLength);
		compoundEmptyRows(ba, (short) 187, (short) 190,
				main.secondaryStart, main.secondaryLength);
		compoundEmptyRows(ba, (short) 191, (short) 191, (short) 0,
				main.secondaryLength);
		compoundEmptyRows(ba, (short) 220, (short) 220,
				main.primaryStart, main.primaryLength);
		
		// Linked growth runs only when the matching start is above zero.
		if (main.primaryStart > 0) {
			fillLinkedGrowth(ba, (short) 182, (short) 185,
					(short) 191, main.primaryOffset, main.primaryStart, main.primaryLength);
		}
		if (main.secondaryStart > 0) {
			fillLinkedGrowth(ba, (short) 187, (short) 190,
					(short) 196, main.secondaryOffset, main.secondaryStart, main.secondaryLength);
		}
		applyRowDiscounts(ba, (short) 302, (short) 331, (short) 211,
				main.primaryOffset);
		return "";
	}

	// Returns the first unused alternative file name for a plan and
	// records it as the current alternative plan where appropriate.
	public static String nextAvailablePlanName(BA ba, String name)
			throws Exception {
		// Every ".pmd" is removed, and the stripped name is what main.altPlanName is compared
		// against.
		name = name.replace(".pmd", "");
		int ii;
		String name1;
		if (left(ba, name, 4).equals("Plan")
				&& mid(ba, name, 8, 1).equals("-")
				&& mid(ba, name, 11, 1).equals("-")) {
			// The AltPlan name is tried first, then the same name followed by " 1", " 2" and so
			// on, for at most 199 candidates.
			String baseName = name.replace("Plan", "AltPlan");
			// The name recorded before the search decides whether the free name is recorded.
			String recorded = main.altPlanName;
			name1 = baseName;
			for (ii = 1; ii <= 199; ii = (short) (ii + 1)) {
				if (!Common.File.Exists(Common.File.getDirInternal(),
						name1 + ".pmd")) {
					if (recorded.equals("")) {
						main.altPlanName = name1;
					} else if (recorded.equals(name)) {
						main.altPlanName = name1;
					}
					return name1 + ".pmd";
				}
				name1 = baseName + " " + BA.NumberToString(ii);
				if (main.altPlanName.equals("")
						|| main.altPlanName.equals(name)) {
					main.altPlanName = name1;
				}
			}
		} else {
			if (!name.contains("-Alt ")) {
				name1 = name + "-Alt 1";
			} else {
				name1 = name;
			}
			for (ii = 1; ii <= 199; ii = (short) (ii + 1)) {
				if (!Common.File.Exists(Common.File.getDirInternal(),
						name1 + ".pmd")) {
					if (main.altPlanName.equals("")) {
						main.altPlanName = name1;
					} else if (!takeLastChars(ba,
							main.altPlanName, 5).equals(
							"-Alt ")) {
						main.altPlanName = name1;
					}
					return name1 + ".pmd";
				}
				if (takeLastChars(ba, name1, 5).equals(
						"-Alt ")) {
					name1 = name1 + "-Alt ";
				} else {
					int index = name1.indexOf("-Alt ");
					// This count is the number of characters after the first "-Alt ": for
					// "Budget-Alt 2" it is 12 - 6 - 5 = 1. A non-numeric tail makes parseDouble
					// throw.
					String numStr = takeLastChars(ba, name1,
							name1.length() - index - 5);
					// Replace the trailing number with the next one
					name1 = name1.substring(0, name1.length() - numStr.length())
							+ BA.NumberToString((int) Double.parseDouble(numStr) + 1);
				}
			}
		}
		// Reached only when all 199 candidates already exist.
		return "";
	}

}
