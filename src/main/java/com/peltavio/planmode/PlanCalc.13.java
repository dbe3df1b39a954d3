package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {

	private static PlanCalc mostCurrent = new PlanCalc();

	// Adds the source row's value into the given row at the currently selected result column.
	public static double accumulateCell(BA ba, short rowIndex, short sourceRow) throws Exception {
		// The source value is added in place, and the return value is always 0.
		mostCurrent._main.cells[rowIndex][mostCurrent._main.resultColumn] =
		        mostCurrent._main.cells[rowIndex][mostCurrent._main.resultColumn] + mostCurrent._main.cells[sourceRow][mostCurrent._main.resultColumn];
		return 0;
	}

	// Extends one or more plan rows across the given number of steps using repeated compound growth.
	public static double compoundRows(BA ba, short rowIndex, short toRowIndex, short excludeRow, short stepCount, double percentRate) throws Exception {
		for (int i = rowIndex; i <= toRowIndex; i++) {
			if (mostCurrent._main.rowKeys[i].equals("")) {
				// Fill every step in the range using the configured compounding rate.
				for (int j = 1; j <= stepCount; j++) {
					if (excludeRow != 0 && (mostCurrent._main.startColumn + j - 1 > excludeRow)) {
						continue;
					}
					// The cast truncates toward zero. With a value of 1000 and 10%, step 3 gives
					// 1000 × 1.1² = 1210.
					mostCurrent._main.cells[i][j] = (int) (mostCurrent._main.values[i] * Common.Power((1 + percentRate / 100), j - 1));
				}
			}
			else {
				// Rows with a key are computed by their formulas rather than by growth.
				evaluateRowFormulas(ba, (short) (i));
			}
		}
		return 0;
	}

	// Grows plan rows month by month, applying a reduction rate from the settings at the given column or row.
	public static double growRows(BA ba, short rowIndex, short toRowIndex, short discountColumn, short discountRow, double percentRate) throws Exception {
		// Settings slot holding the reduction rate; any of these modes selects the alternate slot.
		int rateSlot = 412;
		if (mostCurrent._main.altRateMode || mostCurrent._main.altRateOverride
		        || mostCurrent._main.altRateEnabled || mostCurrent._main.altRateSelected) {
			rateSlot = 418;
		}
		for (int i = rowIndex; i <= toRowIndex; i++) {
			if (mostCurrent._main.rowKeys[i].equals("")) {
				// Month 1 holds the base value. Every later month is derived from the month before
				// it.
				mostCurrent._main.cells[i][1] = mostCurrent._main.values[i];
				short lastMonth = mostCurrent._main.monthCount;
				for (int j = 2; j <= lastMonth; j++) {
					if (j == discountColumn + 1 && mostCurrent._main.settings[rateSlot] != 0) {
						// The reduction compounds off the previous month's truncated value. With
						// 1000 and a rate of 5, the result is 950, and each later month builds on
						// that.
						mostCurrent._main.cells[i][j] = (int) (mostCurrent._main.cells[i][j - 1] * (1.0 - mostCurrent._main.settings[rateSlot] / 100.0));
						continue;
					}
					// The row-wide reduction from slot 413 applies only when the default slot 412
					// is in use, so any alternate mode turns it off. The column reduction above
					// takes priority for that month.
					if (i == discountRow + 1 && rateSlot == 412 && mostCurrent._main.settings[413] != 0) {
						mostCurrent._main.cells[i][j] = (int) (mostCurrent._main.cells[i][j - 1] * (1.0 - mostCurrent._main.settings[413] / 100.0));
						continue;
					}
					mostCurrent._main.cells[i][j] = (int) (mostCurrent._main.cells[i][j - 1] * (1 + percentRate / 100));
				}
			}
			else {
				evaluateRowFormulas(ba, (short) (i));
			}
		}
		return 0;
	}

	// Extends plan rows across every month using repeated compound growth.
	public static double compoundAllMonths(BA ba, short rowIndex, short toRowIndex, double percentRate) throws Exception {
		for (int i = rowIndex; i <= toRowIndex; i++) {
			if (mostCurrent._main.rowKeys[i].equals("")) {
				short lastMonth = mostCurrent._main.monthCount;
				for (int j = 1; j <= lastMonth; j++) {
					mostCurrent._main.cells[i][j] = (int) (mostCurrent._main.values[i] * Common.Power((1 + percentRate / 100), j - 1));
				}
			}
			else {
				evaluateRowFormulas(ba, (short) (i));
			}
		}
		return 0;
	}

	// Returns the right-most characters of the string, at most targetLength of them.
	public static String rightChars(BA ba, String src, long targetLength) throws Exception {
		// If targetLength exceeds the string length, the whole string is returned.
		long count = (targetLength > src.length()) ? src.length() : targetLength;
		return src.substring((int) (src.length() - count));
	}

	// Formats money-like values for display according to the current unit preference.
	public static String formatLargeNumber(BA ba, double amount) throws Exception {
		if (mostCurrent._main.settings[50] == 4) {
			// Values just past one Arab, up to 1000 above it, print as "1 Arab" rather than "1.00
			// Arab".
			if (amount > 999999999 && amount < 1000001000)
				return "1 Arab";
			if (amount > 1000000999)
				return Common.NumberFormat(amount / 1000000000, 0, 2) + " Arab";
			if (amount > 9999999 && amount < 10001000)
				return "1 Crore";
			if (amount > 10000999)
				return Common.NumberFormat(amount / 10000000, 0, 2) + " Crore";
			if (amount > 100999)
				return Common.NumberFormat(amount / 100000, 0, 2) + " Lakh";
			// In this branch, only values from 100,000 up to 100,999 are rounded. Smaller amounts
			// are formatted as they are.
			return formatAmount(ba, (amount >= 100000) ? roundDownToThousand(ba, amount) : amount);
		}
		if (amount > 999999999 && amount < 1000001000)
			return "1 Billion";
		if (amount > 1000000999)
			return Common.NumberFormat(amount / 1000000000, 0, 2) + " Billion";
		if (amount > 999999 && amount < 1001000.0)
			return "1 Million";
		if (amount > 1000999)
			return Common.NumberFormat(amount / 1000000, 0, 2) + " Million";
		// Values from 100,000 to under a million are rounded. For example, 123,456 becomes
		// 123,000.
		return formatAmount(ba, (amount >= 100000) ? roundDownToThousand(ba, amount) : amount);
	}

	// Rounds values down to a multiple of a thousand.
	public static double roundDownToThousand(BA ba, double amount) throws Exception {
		// For 123,456, this is ceil(122.456) = 123, giving 123,000.
		return (Common.Ceil((amount - 1000) / 1000)) * 1000.0;
	}

	// Rounds the value up to the step chosen for its magnitude.
	public static double roundToStep(BA ba, double amount) throws Exception {
		return (stepForMagnitude(ba, amount) * Common.Ceil(amount / stepForMagnitude(ba, amount)));
	}

	// Chooses a rounding step that fits the value's magnitude.
	public static double stepForMagnitude(BA ba, double maxAmount) throws Exception {
		if (maxAmount >= 10e6)
			return 1000000;
		else if (maxAmount >= 1e6)
			return 100000;
		else if (maxAmount >= 100e3)
			return 10000;
		else if (maxAmount >= 10e3)
			return 1000;
		else if (maxAmount >= 1e3)
			return 100;
		else
			return 1;
	}
  // Formats large values into compact lakh, crore, million, or billion labels.
  public static String formatShortNumber(BA ba, double amount) throws Exception {
    boolean isIndianNumbering = mostCurrent._main.settings[50] == 4;
    if (isIndianNumbering) {
      // Unlike formatLargeNumber, this has no exact-one window, so one crore prints as "1.00
      // Crore".
      if (amount >= 1_000_000_000) return Common.NumberFormat(amount / 1_000_000_000, 0, 2) + " Arab";
      if (amount >= 10_000_000) return Common.NumberFormat(amount / 10_000_000, 0, 2) + " Crore";
      if (amount >= 100_000) return Common.NumberFormat(amount / 100_000, 0, 2) + " Lakh";
      return formatAmount(ba, amount);
    } else {
      if (amount >= 1_000_000_000) return Common.NumberFormat(amount / 1_000_000_000, 0, 2) + " Billion";
      if (amount >= 1_000_000) return Common.NumberFormat(amount / 1_000_000, 0, 2) + " Million";
      return formatAmount(ba, amount);
    }
  }

	// Rounds values up to a multiple of a thousand.
	public static double roundUpToThousand(BA ba, double amount) throws Exception {
		return (Common.Ceil(amount / 1000)) * 1000.0;
	}

	// Rounds values up to a multiple of a thousand.
	public static double roundUpToThousandValue(BA ba, double amount) throws Exception {
		return (Common.Ceil(amount / 1000)) * 1000.0;
	}

	// Removes trailing spaces one character at a time.
	public static String trimLeadingSpaces2(BA ba, String s) throws Exception {
		// An empty string ends the loop, because rightChars then returns "".
		while (rightChars(ba, s, 1).equals(" ")) {
			s = _left(ba, s, _length(ba, s) -1);
		}
		return s;
	}
}
