/*
 * Static helpers for the planner's shared state in main: they build row captions, reset selection
 * flags, parse numeric text, read and zero cells of main.dataTable, and do small min/max and
 * scaling arithmetic. Every method reads or writes main's static arrays and fields directly, so
 * row and column arguments must be valid indexes into those arrays.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
    private static functions mostCurrent = new functions();

    public static String resetState(BA ba) throws Exception {
        main.hasComparison = false;
        main.selectionActive = false;
        main.hasData = false;
        // A pending selection of 0 means none, so the current selection is kept. Either way, the
        // pending slot is cleared afterwards.
        if (main.pendingSelection[0] != 0) {
            main.currentSelection = main.pendingSelection[0];
        }
        main.pendingSelection[0] = 0;
        return "";
    }

    public static String toUpperText(BA ba, String text) throws Exception {
        return text.toUpperCase();
    }

    public static double getValue(BA ba, short row, short column) throws Exception {
        // Rows with no input name ignore the column and return itemTypes[row].
        int value = main.inputAlphaNames[row].equals("") ? main.itemTypes[row] : main.dataTable[row][column];
        return value;
    }

    public static double clearRow(BA ba, short row) throws Exception {
        short column = 1;
        // Columns 1 through main.lastRow inclusive are zeroed. Column 0 is left untouched.
        while (column <= main.lastRow) {
            main.dataTable[row][column] = 0;
            column = (short) (column + 0 + 1);
        }
        return 0.0d;
    }

    public static double clearRowRange(BA ba, short row, short startColumn, short endColumn) throws Exception {
        short column = startColumn;
        // Both ends are inclusive. A start column above the end column changes nothing.
        while (column <= endColumn) {
            main.dataTable[row][column] = 0;
            column = (short) (column + 0 + 1);
        }
        return 0.0d;
    }

    public static double maxOf(BA ba, double first, double second) throws Exception {
        if (first > second) {
            return first;
        }
        return second;
    }

    public static double scaleFactor(BA ba, double value) throws Exception {
        // The factor grows with magnitude: 250000 gives 10000. Values under 1000, including
        // negatives, give 1.
        if (value >= 1.0E7d) {
            return 1000000.0d;
        }
        if (value >= 1000000.0d) {
            return 100000.0d;
        }
        if (value >= 100000.0d) {
            return 10000.0d;
        }
        if (value >= 10000.0d) {
            return 1000.0d;
        }
        if (value >= 1000.0d) {
            return 100.0d;
        }
        return 1.0d;
    }

    public static double minOf(BA ba, double first, double second) throws Exception {
        if (first < second) {
            return first;
        }
        return second;
    }

}
