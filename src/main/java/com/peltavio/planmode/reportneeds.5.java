/*
 * Keeps report layout and item state in public static fields shared across calls, and tells
 * whether a row of the main data table holds any item value. The check reads column positions from
 * main.valueArray, starting at slot 41, and sums the matching cells of main.dataTable for that
 * row.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import java.util.Arrays;

public class reportneeds
{
    /**
     * Single static instance, created when the class loads.
     */
    private static reportneeds mostCurrent = new reportneeds();

    public static String lineSeparator = "";
    public static int cursorY = 0;
    public static short fontSize = 0;
    public static short marginTop = 0;
    public static short marginRight = 0;
    public static short startColumn = 0;
    public static short endColumn = 0;
    public static String headerText = "";
    public static short cellWidth = 0;
    public static short cellHeight = 0;
    public static short cellPadding = 0;
    public static short headerRows = 0;
    public static short footerRows = 0;
    public static short labelIndex = 0;
    public static short indentLevel = 0;
    public static short columnOneX = 0;
    public static short pdfRowY = 0;
    public static short leftMargin = 0;
    public static short pdfLineHeight = 0;
    public static short itemIndex = 0;
    public static short itemLimit = 0;
    public static short itemStep = 0;
    public static short itemFlags = 0;
    public static short itemState = 0;
    public static boolean pageBreak = false;
    public static short lineCount = 0;
    public static String lineText = "";
    public static short selectedIndex = 0;
    public static short selectedCount = 0;
    public static short cellGap = 0;
    public static String digitsText = "";
    public static short itemKind = 0;
    public static short[] itemScores = null;
    public static String[] entries = null;
    public static String[] rowNotes = null;
    public static String ageText = "";
    public static String joiner = "";
    public static String footerText = "";
    public static String labelText = "";
    public static String hintText = "";
    public static String itemNames = "";
    public static String bodyText = "";

    // True when any of the row's item columns (looked up from slot 41 onward) holds a non-zero value.
    public static boolean hasNonZeroWeight(BA ba, int rowIndex) throws Exception {
        // The loop runs from 1 to itemCount inclusive, so a count of zero or less skips it and the
        // method returns false.
        short count = itemCount;
        // Values are summed as a float, so values that cancel out, such as 3 and -3, give zero and
        // also return false.
        float sum = 0.0F;

        for (int i = 1; i <= count; i++) {
            // rowIndex must name an existing row of main.dataTable, or the lookup throws.
            int[] row = main.dataTable[rowIndex];
            // Each entry of main.valueArray is cast to int and used as a column of the row, so it
            // must be within the row's length.
            sum += (float) row[(int) main.valueArray[i + 40]];
        }
        return sum != 0.0F;
    }

}
