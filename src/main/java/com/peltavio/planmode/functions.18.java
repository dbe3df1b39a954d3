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

    public static String getLabel(BA ba, short row) throws Exception {
        short label = row;
        // Collapsing only applies with a font size of 1 to 8 or custom titles on. For example, row
        // 153 becomes 151 when inputAlphas[151] holds text, otherwise 150.
        if ((main.fontSize > 0 && main.fontSize < 9) || main.customTitles) {
            // Rows inside a grouped range fall back to one of the range's leading rows
            if (label > 150 && label < 157) {
                label = main.inputAlphas[151].equals("") ? (short) 150 : (short) 151;
            }
            if (label > 157 && label < 164) {
                label = main.inputAlphas[158].equals("") ? (short) 157 : (short) 158;
            }
            if (label > 165 && label < 168) {
                label = main.inputAlphas[165].equals("") ? (short) 164 : (short) 165;
            }
            if (label > 169 && label < 172) {
                label = main.inputAlphas[169].equals("") ? (short) 168 : (short) 169;
            }
        }
        // User text in inputAlphas wins. When it is empty, the stored row label plus the relation
        // suffix is used.
        return main.inputAlphas[label].equals("") ? main.rowLabels[label] + getRelationSuffix(ba, label) : main.inputAlphas[label];
    }

    public static String trimText(BA ba, String text) throws Exception {
        return text.trim();
    }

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

    public static double parseNumber(BA ba, String text) throws Exception {
        // Commas are removed first, so "1,234kg" becomes "1234kg".
        String digits = text.replace(",", "");
        if (digits == null) {
            return 0.0d;
        }
        // Drop trailing characters until the text ends in a number
        while (!Common.IsNumber(takeLastChars(ba, digits, 1L)) && textLength(ba, digits) > 0L) {
            digits = left(ba, digits, textLength(ba, digits) - 1L);
        }
        // If every character was stripped, the result is 0.0.
        if (textLength(ba, digits) > 0L) {
            return Double.parseDouble(digits) + 0.0d;
        }
        return 0.0d;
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

    public static String _process_globals() throws Exception {
        return "";
    }

    public static double maxOf(BA ba, double first, double second) throws Exception {
        if (first > second) {
            return first;
        }
        return second;
    }

    public static double clampNonNegative(BA ba, double value) throws Exception {
        if (value <= 0.0d) {
            return 0.0d;
        }
        return value;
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

    public static double minNonZero(BA ba, double first, double second) throws Exception {
        // Zero counts as missing. (0,5) gives 5, (3,0) gives 3, (3,5) gives 3 and (0,0) gives 0.
        if (first < second && first != 0.0d && second != 0.0d) {
            return first;
        }
        if (first == 0.0d || second != 0.0d) {
            return second;
        }
        return first;
    }
}
