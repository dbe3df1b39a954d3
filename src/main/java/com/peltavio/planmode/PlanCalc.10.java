/*
 * Helpers for a planning screen that read and write one shared state object reached through
 * mostCurrent.state, which holds two text fields, an int grid, a current column index, a last
 * column and per-row start values. The text helpers join or format values for display. The grid
 * helpers fill or search cells in place and return 0 rather than a computed value.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {
    private static PlanCalc mostCurrent = new PlanCalc();

    /**
     * Joins both texts with " & " when both are non-empty, such as "Ann" and "Bo" giving "Ann &
     * Bo". Otherwise it returns whichever one is non-empty, or "" when both are empty.
     */
    public static String buildPairText(BA ba) throws Exception {
        main main = mostCurrent.state;
        if (!main.firstText.equals("")) {
            main = mostCurrent.state;
            if (!main.secondText.equals("")) {
                StringBuilder append = new StringBuilder().append(mostCurrent.state.firstText).append(" & ");
                main main2 = mostCurrent.state;
                return append.append(mostCurrent.state.secondText).toString();
            }
        }
        main main3 = mostCurrent.state;
        if (!main.firstText.equals("")) {
            main main4 = mostCurrent.state;
            return main.firstText;
        }
        main main5 = mostCurrent.state;
        if (!main.secondText.equals("")) {
            main main6 = mostCurrent.state;
            return main.secondText;
        }
        return "";
    }

    /**
     * A negative input becomes its magnitude and anything else becomes 0, so -3.5 gives 3.5 and 2
     * gives 0.
     */
    public static double absoluteIfNegative(BA ba, double d) throws Exception {
        return !(d >= 0.0d) ? Common.Abs(d) : 0.0d;
    }

    /**
     * Sets the cell at the shared column index in row i to row i2 minus row i3 in that same
     * column. For example, 50 minus 20 stores 30.
     */
    public static double subtractIntoRow(BA ba, short i, short i2, short i3) throws Exception {
        main main = mostCurrent.state;
        int[] iArr = main.grid[i];
        main main2 = mostCurrent.state;
        short i4 = main.columnIndex;
        main main3 = mostCurrent.state;
        int i5 = main.grid[i2][main.columnIndex];
        main main4 = mostCurrent.state;
        iArr[i4] = i5 - main.grid[i3][main.columnIndex];
        return 0.0d;
    }

    /**
     * Scans row 431 from column i through i2 inclusive and returns the first column whose value is
     * below i3. If no column matches, it returns 0, the same value as a match in column 0.
     */
    public static short findFirstBelow(BA ba, short i, short i2, short i3) throws Exception {
        short s = i;
        while (true) {
            short s2 = s;
            if (s2 > i2) {
                return 0;
            }
            s = (short) (s2 + 1);
            main main = mostCurrent.state;
            if (main.grid[431][s2] < i3) {
                return s2;
            }
        }
    }

    public static String formatWholeNumber(BA ba, double d) throws Exception {
        // The commas produced by digit grouping are stripped, so a grouped result such as 12,345
        // becomes 12345.
        return Common.NumberFormat(d, 0, 0).replace(",", "");
    }

    public static String formatTwoDecimals(BA ba, double d) throws Exception {
        return Common.NumberFormat(d, 0, 2).replace(",", "");
    }

    public static String intToText(BA ba, int i) throws Exception {
        // Zero becomes an empty string rather than "0".
        return i == 0 ? "" : BA.NumberToString(i);
    }

    public static double propagateGrowth(BA ba, short i, short i2, short i3, short i4, float f) throws Exception {
        // Nothing is written unless sumFloatRange for i to i+1 returns a positive value.
        if (sumFloatRange(ba, i, (short) (i + 1)) > 0.0f) {
            // The start column is i3 when it is non-zero, otherwise i4, and any value below 1 is
            // forced to 0.
            int s = i3 == 0 ? i4 : i3;
            if (s < 1) {
                s = 0;
            }
            main main = mostCurrent.state;
            // The seed is written only if the start column is within the grid. When it is past
            // maxColumn, the loop below also does nothing.
            if (s <= main.maxColumn) {
                main main2 = mostCurrent.state;
                int[] iArr = main.grid[i2];
                main main3 = mostCurrent.state;
                iArr[s] = main.startValues[i];
            }
            main main4 = mostCurrent.state;
            short s2 = main.maxColumn;
            short s3 = (short) s;
            // each following column grows by f percent over the one before it
            while (true) {
                short s4 = (short) (s3 + 1);
                if (s4 <= s2) {
                    main main5 = mostCurrent.state;
                    int[] iArr2 = main.grid[i2];
                    main main6 = mostCurrent.state;
                    // The result is truncated to int, so with f = 5 a previous value of 200 gives
                    // 210, and 15 gives 15 rather than 15.75.
                    iArr2[s4] = (int) (main.grid[i2][s4 - 1] * (1.0d + (((double) f) / 100.0d)));
                    s3 = s4;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    public static double clampToPositive(BA ba, double d) throws Exception {
        // Zero and negative inputs both return 0.
        return d <= 0.0d ? 0.0d : d;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
