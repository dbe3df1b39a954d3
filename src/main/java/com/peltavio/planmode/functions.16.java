/*
 * Formats money amounts with scale words, rounds values up to whole thousands, trims trailing
 * spaces, and repairs plan layout entries kept in shared static fields on main.
 * normalizePlanLayout reads and writes main's value array, axis values and selections, so it
 * should run before those selections are used.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
    private static functions mostCurrent = new functions();

    public static String formatLargeAmount(BA ba, double val) throws Exception {
        String s;
        // When entry 50 equals 4 the amount is scaled to Arab, Crore or Lakh, so 25,000,000
        // divided by 10,000,000 shows 2.5 Crore; otherwise Bil and Mil are used, with at most two
        // decimals.
        if (main._valueArray[50] == 4) {
            if (val >= 1_000_000_000.0) {
                s = Common.NumberFormat(val / 1_000_000_000.0, 0, 2) + " Arab";
            } else if (val >= 1_0000_000.0) {
                s = Common.NumberFormat(val / 1_0000_000.0, 0, 2) + " Crore";
            } else if (val >= 1_00_000.0) {
                s = Common.NumberFormat(val / 1_00_000.0, 0, 2) + " Lakh";
            } else s = formatNumber(ba, val);
        } else
        if (val > 1_000_000_000) {
            s = Common.NumberFormat(val / 1_000_000_000.0, 0, 2) + " Bil";
        } else if (val == 1_000_000_0_00) {
            s = Common.NumberFormat(val / 1_000_000_000.0, 0, 0) + " Billion";
        } else if (val > 1_000_000.0) {
            s = Common.NumberFormat(val / 1_000_000.0, 0, 2) + " Mil";
        } else if (val == 1_000_000) {
            s = Common.NumberFormat(val / 1_000_000.0, 0, 0) + " Million";
        } else s = formatNumber(ba, val);
        return s;
    }

    public static double roundUpToThousandAlt(BA ba, double val) throws Exception {
        return Common.Ceil(val / 1_00_0) * 1_00_0;
    }

    public static String trimTrailingSpaces(BA ba, String s) throws Exception {
        // Each pass drops one space until the last character is not a space.
        while (takeLastChars(ba, s, 1).equals(" ")) {
            s = left(ba, s, length2(ba, s) - 1);
        }
        return s;
    }

    public static String normalizePlanLayout(BA ba) throws Exception {
        // Entries are repaired only when no data is loaded; the method always returns an empty
        // string.
        if (!main._hasData) {
            main._selectedRow = (short) clampNonNegative(ba, main._valueArray[401] - main._baseOffset + 1);
            // The row is one-based, so anything below 1 becomes 1.
            if (main._selectedRow < 1) main._selectedRow = 1;
            if (main._valueArray[46] == 0) main._valueArray[46] = 1;
            else if (main._valueArray[46] > maxOf(ba, main._lastRow, main._valueArray[32])) main._valueArray[46] = 1;

            if (main._valueArray[47] == 0 || main._valueArray[47] > maxOf(ba, main._lastRow, main._valueArray[32]))
            {
                // The first and third axes are used when both are positive, then the result is
                // held between 2 and 99.
                if (main._axisValues[1] > 0 && main._axisValues[3] > 0) {
                    main._valueArray[47] = (float)clampNonNegative(ba,
                            maxOf(ba, main._axisValues[1] + main._axisValues[3], main._axisValues[2] + main._axisValues[4]) - main._baseOffset
                    );
                } else if (main._axisValues[2] > 0 && main._axisValues[4] > 0) {
                    main._valueArray[47] = (float)clampNonNegative(ba,
                            main._axisValues[2] + main._axisValues[4] - main._baseOffset
                    );
                } else main._valueArray[47] = 2;

                if (main._valueArray[47] > 99) main._valueArray[47] = 99;
                if (main._valueArray[47] <= 1) main._valueArray[47] = 2;
            }

            // Entries 41..45 are reset to 1..5 when any of them is unset or out of range, or 44 equals 45
            for (int i = 41; i <= 45; i++) {
                if (main._valueArray[i] == 0 || main._valueArray[i] > maxOf(ba, main._lastRow, main._valueArray[32]) || main._valueArray[44] == main._valueArray[45]) {
                    for (int j = 1; j <= 5; j++) main._valueArray[j + 40] = j;
                    // One reset covers all five entries, so the scan stops.
                    break;
                }
            }

            main._currentSelection = (short) main._valueArray[46];
            main._alternateSelection = (short) main._valueArray[47];
        }
        return "";
    }

}
