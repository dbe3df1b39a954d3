/*
 * Static helpers that read and write shared arrays in main: yearValues rows, baseAmounts, inputs,
 * yearCount, startYear and the two names. computeScheduleRow seeds a row from its base amount and
 * rolls it forward column by column, storing each column's addition in the row below.
 * syncReadsIfNeeded copies year and amount pairs into a row, _maxval finds a row's peak column,
 * and _countfilledslots counts nonzero entries. The remaining methods are small string routines,
 * plus _relation, which builds an owner suffix from an item's code.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {
	private static PlanCalc mostCurrent;

	static {
		mostCurrent = new PlanCalc();
	}

	// Fills the next row with per-column amounts and grows this row by the rate in inputs[435].
	public static double computeScheduleRow(BA ba, short row, short option, short endCol, short endYear, short skipCol)
			throws Exception {

		// An endCol of 0 means the last plan column.
		if (endCol == 0) {
			endCol = main.yearCount;
		}
		// Turns a calendar year into a 1-based column: with startYear 100 and endYear 104, yearCol
		// is 5.
		short yearCol = (short) (endYear - main.startYear + 1);
		if (yearCol <= 0) {
			yearCol = main.yearCount;
		}
		if (endCol <= endYear) {
			endYear = endCol;
		}
		// Nothing is written unless sumFloatRange over row and row+1 is positive; NaN also returns
		// here.
		if (!(sumFloatRange(ba, row, (short) (row + 1)) > 0.0f)) {
			return 0.0;
		}
		final int[] array = main.yearValues[row];
		// Column 0 seeds the growth so that column 1 has a previous value.
		array[0] = main.baseAmounts[row];
		final short count = main.yearCount;
		float added;
		for (short col = 1; col <= count; col = (short) (col + 1)) {
			// An addition is taken only up to endYear (capped by endCol above), before yearCol and
			// never at skipCol; other columns only grow.
			if (col <= endYear && col != skipCol && col < yearCol) {
				added = (float) _getcell(ba, (short) (row + 1), col);
			} else {
				added = 0.0f;
			}
			main.yearValues[row + 1][col] = (int) added;
			final int[] current = main.yearValues[row];
			final double previous = main.yearValues[row][col - 1];
			// With previous 1000, a rate of 5 and added 50, this gives 1000 × 1.05 + 50 = 1100;
			// the int cast truncates any fraction.
			current[col] = (int) (previous * (1.0 + main.inputs[435] / 100.0) + added);
		}
		return 0.0;
	}

	public static boolean isBlank(BA ba, String text) throws Exception {
		text = trimText(ba, text);
		if (_length(ba, text) < 1L) {
			return true;
		}
		return false;
	}

	/**
	 * A positive baseAmounts[5] or [6] was already counted in the third loop, so each is
	 * subtracted once; negative ones stay counted. The result is logged and returned as text.
	 */
	public static String _countfilledslots(BA ba) throws Exception {
		int cnt = 0;
		for (int idx = 61; idx <= 400; idx += 0) {
			if (main.inputs[idx] != 0f) {
				cnt++;
				cnt = (short) cnt;
			}
			idx = (short) (idx + 1);
		}
		for (int idx2 = 441; idx2 <= 443; idx2 += 0) {
			if (main.inputs[idx2] != 0f) {
				cnt++;
				cnt = (short) cnt;
			}
			idx2 = (short) (idx2 + 1);
		}
		for (int idx3 = 1; idx3 <= 334; idx3 += 0) {
			if (main.baseAmounts[idx3] != 0) {
				cnt++;
				cnt = (short) cnt;
			}
			idx3 = (short) (idx3 + 1);
		}
		if (main.baseAmounts[5] > 0) {
			cnt--;
			cnt = (short) cnt;
		}
		if (main.baseAmounts[6] > 0) {
			cnt--;
			cnt = (short) cnt;
		}
		Common.LogImpl("77274517", "Count=" + BA.NumberToString(cnt), 0);
		return BA.NumberToString(cnt);
	}

	public static double larger(BA ba, final double sum1, final double sum2) throws Exception {
		if (sum1 > sum2) {
			return sum1;
		}
		return sum2;
	}

	/**
	 * Strict < keeps the earliest column on ties; a row with no positive value returns 0.
	 */
	public static short _maxval(BA ba, final short idx) throws Exception {
		double max = 0.0;
		int maxIdx = 0;
		short j = main.yearCount;
		for (short i = 1; i <= j; i += 0) {
			if (max < main.yearValues[idx][i]) {
				max = main.yearValues[idx][i];
				maxIdx = i;
			}
			i = (short) (i + 1);
		}
		return (short) maxIdx;
	}

	public static String _left(BA ba, final String text, final long count) throws Exception {
		long n2;
		// A count beyond the length returns the whole string.
		if ((n2 = count) > text.length()) {
			n2 = text.length();
		}
		return text.substring(0, (int) n2);
	}

	public static long _length(BA ba, final String text) throws Exception {
		return text.length();
	}

	public static String _lower(BA ba, final String text) throws Exception {
		return text.toLowerCase();
	}

	public static String _lstrim(BA ba, String text) throws Exception {
		// Leading spaces only; the loop ends at the first non-space character or when the text is
		// empty.
		while (_left(ba, text, 1L).equals(" ")) {
			text = rightChars(ba, text, _length(ba, text) - 1L);
		}
		return text;
	}

	public static double syncReadsIfNeeded(BA ba, final short idx, final short firstRow) throws Exception {
		// Ten pairs are read (curYear 1, 3 … 19): a year at firstRow+curYear-1 and its amount at
		// firstRow+curYear.
		if (!(sumTotalRange(ba, firstRow, (short) (firstRow + 19)) > 0.0f)) {
			return 0.0;
		}
		// inputs hold (year, amount) pairs; years inside the plan range are copied into the row
		for (short curYear = 1; curYear <= 19; curYear += 2) {
			float paidThreshold;
			if ((paidThreshold = main.inputs[curYear + firstRow - 1]) > main.startYear - 1
					&& paidThreshold < main.startYear + main.yearCount + 1) {
				// A year of startYear+2 lands in column 3.
				main.yearValues[idx][(int) (paidThreshold - main.startYear + 1.0f)] = (int) main.inputs[firstRow + curYear];
			}
		}
		return 0.0;
	}

	public static String _mid(BA ba, final String text, final int start, final int length) throws Exception {
		String s3 = "";
		// Empty text gives "" whatever start is; start is 1-based.
		if (text.length() != 0) {
			s3 = text.substring(start - 1, start + length - 1);
		}
		return s3;
	}

	public static String _relation(BA ba, final short idx) throws Exception {
		String s = "";

		// A suffix is built only for items with an empty flag while inputs[56] is 1. Single-letter
		// codes use an initial, doubled codes the full name, and a blank name falls back to a
		// fixed label.
		if (main.itemFlags[idx].equals("") && main.inputs[56] == 1.0f) {
			final String flag = main.itemOwners[idx];
			if (flag.equals("Y")) {
				if (main.yourName.equals("")) {
					s = "-Y";
				} else {
					s = "-" + PlanCalc._left(ba, main.yourName, 1L);
				}
			} else if (flag.equals("YY")) {
				if (main.yourName.equals("")) {
					s = "-You";
				} else {
					s = "-" + main.yourName;
				}
			} else if (flag.equals("S")) {
				if (main.spouseName.equals("")) {
					s = "-S";
				} else {
					s = "-" + _left(ba, main.spouseName, 1L);
				}
			} else if (flag.equals("SS")) {
				if (main.spouseName.equals("")) {
					s = "-Spouse";
				} else {
					s = "-" + main.spouseName;
				}
			}
		}
		return s;
	}
}
