/*
 * Static helpers that read and fill arrays held as static fields of the main class (dataTable,
 * valueArray, itemInputs, inputGrowth), bounded by main.lastRow and main.baseOffset, plus small
 * string utilities. distributeValues copies (column, value) pairs from valueArray into one
 * dataTable row, and calculateGrowth fills a row by compounding along its columns from column 0,
 * which it seeds from itemInputs. Both table writers always return 0.0 and work only through side
 * effects, so the main class must fill its arrays first. countEntries tallies nonzero inputs and
 * findMaxIndex finds a row's peak column.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
    private static functions mostCurrent = new functions();

    // Fills the row of the given year by compounding the previous column with the year's growth rate
    // and adding the values of the following row.
    public static double calculateGrowth(BA ba, short y, short baseColumn, short lastGrowthYear, short secondLastGrowthYear, short thirdLastGrowthYear) throws Exception {
        // A zero lastGrowthYear falls back to the table's last column.
        if (lastGrowthYear == 0) {
            main mainVar = mostCurrent.mainModule;
            lastGrowthYear = main.lastRow;
        }
        main mainVar2 = mostCurrent.mainModule;
        // x uses the caller's secondLastGrowthYear before the clamping below. For example,
        // baseOffset 2000 and secondLastGrowthYear 2005 give x = 6, so only columns below 6 can
        // take an increment. A result of zero or less widens x to lastRow.
        short x = (short) ((secondLastGrowthYear - main.baseOffset) + 1);
        if (x <= 0) {
            main mainVar3 = mostCurrent.mainModule;
            x = main.lastRow;
        }
        // secondLastGrowthYear is capped at lastGrowthYear, and a zero result is then widened to
        // lastRow.
        if (lastGrowthYear <= secondLastGrowthYear) {
            secondLastGrowthYear = lastGrowthYear;
        }
        if (secondLastGrowthYear == 0) {
            main mainVar41 = mostCurrent.mainModule;
            secondLastGrowthYear = main.lastRow;
        }
        int a;
        a = y + 1;
        short nextRow = (short) a;
        // The row is left untouched unless sumIntRange over y and nextRow returns a positive
        // value.
        if (sumIntRange(ba, y, nextRow) > 0.0f) {
            main mainVar42 = mostCurrent.mainModule;
            int[] yearRow = main.dataTable[y];
            main mainVar43 = mostCurrent.mainModule;
            // Column 0 is the starting point that every later column compounds from.
            yearRow[0] = main.itemInputs[y];
            main mainVar44 = mostCurrent.mainModule;
            short limit = main.lastRow;
            // Columns must run in ascending order because each one is built from the column before
            // it.
            for (int column = 1; column <= limit; column = (short) (column + 1)) {
                float increment;
                // An increment applies only up to secondLastGrowthYear, below x, and never at
                // thirdLastGrowthYear. Every other column gets zero.
                if (column <= secondLastGrowthYear && column != thirdLastGrowthYear && column < x) {
                    main mainVar5 = mostCurrent.mainModule;
                    // A positive value already in the next row is used as it is. Otherwise
                    // getValue supplies it.
                    if (main.dataTable[a][column] > 0) {
                        main mainVar6 = mostCurrent.mainModule;
                        increment = (float) main.dataTable[a][column];
                    } else {
                        increment = (float) getValue(ba, nextRow, (short) column);
                    }
                } else {
                    increment = 0.0f;
                }
                main mainVar7 = mostCurrent.mainModule;
                // Only zero cells of the next row are written, so existing entries are kept. The
                // cast drops any fraction.
                if (main.dataTable[a][column] == 0) {
                    main mainVar8 = mostCurrent.mainModule;
                    main.dataTable[a][column] = (int) increment;
                }
                int[] iArr = main.dataTable[y];
                double d = (double) main.dataTable[y][column - 1];
                double d2 = (double) main.inputGrowth[y];
                // For example, a previous column of 1000, growth of 5 and increment of 20 give
                // 1000 × 1.05 + 20 = 1070, truncated to an int.
                iArr[column] = (int) (d * (d2 / 100.0d + 1.0d) + ((double) increment));
            }
        }
        return 0.0d;
    }

    public static boolean isEmpty(BA ba, String s) throws Exception {
        return trimText(ba, s).length() < 1;
    }

    // Returns the column holding the largest positive value of the year's row, or 0 if there is none.
    public static short findMaxIndex(BA ba, short year) throws Exception {
        main mainVar = mostCurrent.mainModule;
        short limit = main.lastRow;
        int j = 0;
        double maxValue = 0.0d;
        // The strict comparison keeps the first column on ties. A row with no positive value
        // returns 0.
        for (int y = 1; y <= limit; y = (short) (y + 1)) {
            main mainVar2 = mostCurrent.mainModule;
            if (maxValue < main.dataTable[year][y]) {
                main mainVar3 = mostCurrent.mainModule;
                maxValue = main.dataTable[year][y];
                j = y;
            }
        }
        return (short) j;
    }

    public static String toLower(BA ba, String s) throws Exception {
        return s.toLowerCase();
    }

    public static String trimLeft(BA ba, String s) throws Exception {
        // Only spaces are stripped. Each pass asks takeLastChars for one character fewer, and an
        // empty string ends the loop because left returns "".
        while (left(ba, s, 1).equals(" ")) {
            s = takeLastChars(ba, s, length2(ba, s) - 1);
        }
        return s;
    }

    // Reads (column, value) pairs from the value array and stores each value in the year's row
    // when its column lies inside the table.
    public static double distributeValues(BA ba, short year, short start) throws Exception {
        // Nothing is written unless sumVectorRange over start..start+19 is positive.
        if (sumVectorRange(ba, start, (short) (start + 19)) > 0.0f) {
            // The odd offsets 1, 3, …, 19 give ten pairs. The column number sits at index
            // start+loop-1 and its value at start+loop, so start 100 reads (100,101) through
            // (118,119).
            for (int loop = 1; loop <= 19; loop = (short) (loop + 2)) {
                main mainVar = mostCurrent.mainModule;
                float[] fArr = main.valueArray;
                int value = start + loop;
                int position = value - 1;
                float f = fArr[position];
                main mainVar2 = mostCurrent.mainModule;
                // A column number is accepted when it is at least baseOffset and below
                // baseOffset+lastRow. It maps to column number − baseOffset + 1, so with
                // baseOffset 2000 the entry 2003 lands in column 4.
                if (f > main.baseOffset - 1) {
                    main mainVar3 = mostCurrent.mainModule;
                    float f1 = main.valueArray[position];
                    main mainVar4 = mostCurrent.mainModule;
                    int offset = main.baseOffset;
                    main mainVar5 = mostCurrent.mainModule;
                    if (f1 < offset + main.lastRow) {
                        main mainVar6 = mostCurrent.mainModule;
                        int[] iArr = main.dataTable[year];
                        main mainVar7 = mostCurrent.mainModule;
                        float f2 = main.valueArray[position];
                        main mainVar8 = mostCurrent.mainModule;
                        int column = (int) (f2 - main.baseOffset + 1.0f);
                        main mainVar9 = mostCurrent.mainModule;
                        iArr[column] = (int) main.valueArray[value];
                    }
                }
            }
        }
        return 0.0d;
    }

}
