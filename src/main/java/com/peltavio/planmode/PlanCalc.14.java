/*
 * Validates and defaults shared planning settings kept in static fields of main, and adds small
 * numeric and string helpers. normalizeSettings acts only while main.initialised is false. It
 * derives currentDay, then checks values[46], values[47] and slots 41..45 against the bound that
 * larger gives for columnCount and values[32]. It ends by copying 46 and 47 into roundedA and
 * roundedB. sumRow totals one row of main.cells.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class PlanCalc {
    private static PlanCalc mostCurrent = new PlanCalc();

    public static String normalizeSettings(BA ba) throws Exception {
        if (!main.initialised) {
            // currentDay is values[401] minus offset plus one, passed through clampToPositive and
            // cut to a short; the next check lifts anything below 1 to 1.
            main.currentDay = (short) (int) clampToPositive(ba, main.values[401] - main.offset + 1.0f);
            if (main.currentDay < 1) {
                main.currentDay = 1;
            }
            // values[46] falls back to 1 when it is zero or above the bound.
            if (main.values[46] != 0.0f) {
                if (((double) main.values[46]) > larger(ba, (double) main.columnCount, (double) main.values[32])) {
                    main.values[46] = 1.0f;
                }
            } else {
                main.values[46] = 1.0f;
            }
            // Recompute values[47] when it is unset or out of range
            if (main.values[47] == 0.0f || ((double) main.values[47]) > larger(ba, (double) main.columnCount, (double) main.values[32])) {
                if (main.extents[1] <= 0 || main.extents[3] <= 0) {
                    if (main.extents[2] <= 0 || main.extents[4] <= 0) {
                        main.values[47] = 2.0f;
                    } else {
                        main.values[47] = (float) clampToPositive(ba, main.extents[2] + main.extents[4] - main.offset);
                    }
                } else {
                    main.values[47] = (float) clampToPositive(ba, larger(ba, main.extents[1] + main.extents[3], main.extents[2] + main.extents[4]) - ((double) main.offset));
                }
                // When recomputed, values[47] is capped at 99 and a result of 1 or less becomes 2.
                if (((double) main.values[47]) > 99.0d) {
                    main.values[47] = 99.0f;
                }
                if (((double) main.values[47]) <= 1.0d) {
                    main.values[47] = 2.0f;
                }
            }
            // Reset slots 41..45 to 1..5 once any of them is invalid
            int i = 41;
            while (true) {
                int i2 = i;
                if (i2 > 45) {
                    break;
                }
                // One zero or out-of-bound slot, or equal slots 44 and 45, resets all five slots
                // to 1..5 and ends the scan; the 44/45 test doesn't depend on i2, so it fires on
                // the first pass.
                if (main.values[i2] == 0.0f || ((double) main.values[i2]) > larger(ba, (double) main.columnCount, (double) main.values[32]) || main.values[44] == main.values[45]) {
                    for (int temp0 = 1; temp0 <= 5; temp0++) {
                        main.values[temp0 + 40] = (float) temp0;
                    }
                    break;
                }
                i = i2 + 1;
            }
            // The casts truncate, so 3.7 becomes 3.
            main.roundedA = (short) (int) main.values[46];
            main.roundedB = (short) (int) main.values[47];
        }
        return "";
    }

    public static double min(BA ba, double left, double right) throws Exception {
        if (left < right) {
            return left;
        }
        return right;
    }

    public static double minNonZero(BA ba, double left, double right) throws Exception {
        // Zero counts as absent: (0,5) gives 5, (4,0) gives 4, (5,3) gives 3, and (0,0) gives 0.
        if ((left < right && left != 0.0d && right != 0.0d) || (left != 0.0d && right == 0.0d)) {
            return left;
        }
        return right;
    }

    public static String padWithSpaces(BA ba, int total) throws Exception {
        String res = "";
        if (total >= 1) {
            // A total of zero or less returns the empty string.
            while (_length(ba, res) < total) {
                res = res + " ";
            }
        }
        return res;
    }

    public static int toInt(BA ba, String text) throws Exception {
        // The text is parsed as a double and truncated toward zero, so "7.9" gives 7 and "-2.5"
        // gives -2; non-numeric text throws NumberFormatException.
        return (int) Double.parseDouble(text);
    }

    public static String splice(BA ba, String text, String replacement, String marker) throws Exception {
        // Keeps the text before the marker's index, adds the replacement, then keeps the text
        // after the marker, measured as the full length minus that index minus the marker's
        // length.
        return _left(ba, text, indexOfText(ba, text, marker)) + replacement + rightChars(ba, text, _length(ba, text) - indexOfText(ba, text, marker) - _length(ba, marker));
    }

    public static double sumRow(BA ba, short row) throws Exception {
        double total = 0.0d;
        int i = 1;
        while (true) {
            int i2 = i;
            // Columns are read from 1 through columnCount, so index 0 is skipped.
            if (i2 > main.columnCount) {
                return total;
            }
            total += (double) main.cells[row][i2];
            i = i2 + 1;
        }
    }
}
