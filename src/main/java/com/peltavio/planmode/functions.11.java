/*
 * Static helpers that read and write the shared static fields of main. They build name labels from
 * userName and partnerName and format numbers without grouping commas. Other helpers change cells
 * of the two-dimensional int table dataTable in place: a subtraction at rowIndex, a search along
 * row 431, and a compounding growth series up to lastRow. Every helper indexes main's arrays
 * directly, so those arrays must already be filled and the indexes in range, or an exception is
 * thrown. The ba argument is only passed on to other helpers.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions
{
	private static functions mostCurrent = new functions();
    /**
     * Both names are joined only when both are non-empty, and only userName is trimmed, so " Bob "
     * and "Ann" give "Bob & Ann". Otherwise the one non-empty name is returned untrimmed, or ""
     * when both are empty.
     */
    public static String getCombinedName(final BA ba) throws Exception {
        main mostCurrent = functions.mostCurrent.mainActivity;
        final String s = main.userName;
        String s2 = "";
        if (!s.equals(s2)) {
            mostCurrent = functions.mostCurrent.mainActivity;
            if (!main.partnerName.equals(s2)) {
                final main mostCurrent2 = functions.mostCurrent.mainActivity;
                s2 = main.userName.trim();
                final main mostCurrent3 = functions.mostCurrent.mainActivity;
                return s2 + " & " + main.partnerName;
            }
        }
        mostCurrent = functions.mostCurrent.mainActivity;
        if (!main.userName.equals(s2)) {
            final main mostCurrent4 = functions.mostCurrent.mainActivity;
            s2 = main.userName;
        }
        else {
            mostCurrent = functions.mostCurrent.mainActivity;
            if (!main.partnerName.equals(s2)) {
                final main mostCurrent5 = functions.mostCurrent.mainActivity;
                s2 = main.partnerName;
            }
        }
        return s2;
    }
    
    /**
     * Returns the size of a negative input and 0 for zero or positive input, so -12.5 gives 12.5
     * and 3 gives 0.
     */
    public static double getNegativeAmount(final BA ba, final double n) throws Exception {
        if (n >= 0.0) {
            return 0.0;
        }
        return Common.Abs(n);
    }
    
    /**
     * Stores dataTable[n2][rowIndex] minus dataTable[n3][rowIndex] into dataTable[n][rowIndex],
     * using the current rowIndex for all three rows. For example, 500 and 120 store 380. The int
     * subtraction wraps on overflow, and the return value is always 0.
     */
    public static double subtractCell(final BA ba, final short n, final short n2, final short n3) throws Exception {
        main mostCurrent = functions.mostCurrent.mainActivity;
        final int[] array = main.dataTable[n];
        final main mostCurrent2 = functions.mostCurrent.mainActivity;
        final short n4 = main.rowIndex;
        final main mostCurrent3 = functions.mostCurrent.mainActivity;
        final int[] array2 = main.dataTable[n2];
        final main mostCurrent4 = functions.mostCurrent.mainActivity;
        final int n5 = array2[main.rowIndex];
        mostCurrent = functions.mostCurrent.mainActivity;
        final int[] array3 = main.dataTable[n3];
        mostCurrent = functions.mostCurrent.mainActivity;
        array[n4] = n5 - array3[main.rowIndex];
        return 0.0;
    }

    public static String formatInteger(final BA ba, final double n) throws Exception {
        // A maximum of 0 fraction digits prints whole numbers, and removing commas drops the
        // grouping, so 12345 becomes "12345" rather than "12,345".
        return Common.NumberFormat(n, 0, 0).replace(",", "");
    }

    public static String formatTwoDecimals(final BA ba, final double n) throws Exception {
        // The last argument caps fraction digits at two but does not pad, so 1234.5 prints
        // "1234.5".
        return Common.NumberFormat(n, 0, 2).replace(",", "");
    }

    /**
     * A zero shows as blank. Every other value goes to formatNumber.
     */
    public static String formatIntOrBlank(final BA ba, final int n) throws Exception {
        if (n == 0) {
            return "";
        }
        return formatNumber(ba, n);
    }

    /**
     * Runs only when sumIntRange over n and n+1 is positive. The start index is n3, or n4 when n3
     * is 0.
     */
    public static double applyGrowthRate(final BA ba, final short n, final short n2, final short n3, final short n4) throws Exception {
        if (sumIntRange(ba, n, (short)(n + 1)) > 0.0f) {
            short n5 = n3;
            if (n5 == 0) {
                n5 = n4;
            }
            short n6;
            // The assignment inside the comparison sets n6 to 1 before the test. Any start below 1
            // then maps to index 0, and any other start is kept.
            if (n5 < (n6 = 1)) {
                n6 = 0;
            }
            else {
                n6 = n5;
            }
            main mostCurrent = functions.mostCurrent.mainActivity;
            // When the start is past lastRow, nothing is seeded and the loop below does not run
            // either.
            if (n6 <= main.lastRow) {
                mostCurrent = functions.mostCurrent.mainActivity;
                final int[] array = main.dataTable[n2];
                mostCurrent = functions.mostCurrent.mainActivity;
                array[n6] = main.itemTypes[n];
            }
            mostCurrent = functions.mostCurrent.mainActivity;
            final short lastRow = main.lastRow;
            // every following cell grows from the one before it by the item's rate
            while (++n6 <= lastRow) {
                final main mostCurrent2 = functions.mostCurrent.mainActivity;
                final int[] array2 = main.dataTable[n2];
                final main mostCurrent3 = functions.mostCurrent.mainActivity;
                final int n7 = n6;
                final double n8 = main.dataTable[n2][n7 - 1];
                final main mostCurrent4 = functions.mostCurrent.mainActivity;
                final double n9 = main.growthRates[n];
                // Each cell reads the value just written one step earlier. The cast truncates, so
                // the drift compounds: a seed of 1000 at a rate of 5 gives 1050, then 1102, since
                // 1102.5 is truncated. A negative rate makes the series shrink.
                array2[n6] = (int)(n8 * (n9 / 100.0 + 1.0));
            }
        }
        // The return value is always 0. The results live only in dataTable.
        return 0.0;
    }

}
