package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {
    private static PlanCalc mostCurrent = new PlanCalc();
    public Common __c = null;
    public main mainModule = null;
    public starter starterModule = null;
    public charts chartsModule = null;
    public resultsupport resultSupportModule = null;
    public editbox editBoxModule = null;
    public data dataModule = null;
    public menupanel menuPanelModule = null;
    public reportmain reportMainModule = null;
    public reportdata reportDataModule = null;
    public reportneeds reportNeedsModule = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Store planVal in Plan mode, otherVal otherwise
    public static short setModeValue(BA ba, short otherVal, short planVal) throws Exception {
        if (mostCurrent.mainModule.mode.equals("Plan")) {
            mostCurrent.mainModule.modeValue = planVal;
        } else {
            mostCurrent.mainModule.modeValue = otherVal;
        }
        // The value is stored in modeValue; the return is always 0.
        return 0;
    }

    // Return the rate for a given year slot, based on whether user is in Plan or Other mode
    public static float getModeValue(BA ba, short year) throws Exception {
        // Only the exact, case-sensitive "Plan" picks rates. Any other mode reads otherRates.
        if (mostCurrent.mainModule.mode.equals("Plan")) {
            return mostCurrent.mainModule.rates[year];
        } else {
            return mostCurrent.mainModule.otherRates[year];
        }
    }

    // Use pText2 in Plan mode, pText in Other mode
    public static String chooseByMode(BA ba, String pText, String pText2) throws Exception {
        if (mostCurrent.mainModule.mode.equals("Plan")) {
            return pText2;
        } else {
            return pText;
        }
    }


    // Sum year1..year2 into yearPos in a row
    public static double addRowRange(BA ba, short yearPos, short year1, short year2) throws Exception {
        // The range is inclusive and year1 is moved along in place. When year1 > year2 the row is
        // left unchanged.
        for (; year1 <= year2; year1 = (short) (year1 + 1)) {
            mostCurrent.mainModule.values[yearPos][mostCurrent.mainModule.valueColumn] =
                    (int) (mostCurrent.mainModule.values[yearPos][mostCurrent.mainModule.valueColumn]
                            + mostCurrent.mainModule.values[year1][mostCurrent.mainModule.valueColumn]);
        }
        return 0;
    }

    // Add a single source row's valueColumn into yearPos
    public static double addRowCell(BA ba, short yearPos, short sourceRow) throws Exception {
        mostCurrent.mainModule.values[yearPos][mostCurrent.mainModule.valueColumn] =
                (int) (mostCurrent.mainModule.values[yearPos][mostCurrent.mainModule.valueColumn]
                        + mostCurrent.mainModule.values[sourceRow][mostCurrent.mainModule.valueColumn]);
        return 0;
    }

    // Add row addRow into row yearPos for every column from valueColumn to columnCount
    public static double addRowVector(BA ba, short yearPos, short addRow) throws Exception {
        short lastCol = mostCurrent.mainModule.columnCount;
        // The column loop runs up to columnCount inclusive, so each row needs columnCount+1
        // entries.
        for (int col = mostCurrent.mainModule.valueColumn; col <= lastCol; col++) {
            mostCurrent.mainModule.values[yearPos][col] += mostCurrent.mainModule.values[addRow][col];
        }
        return 0;
    }

    // Public wrapper for Java's String.indexOf(String)
    public static int indexOfText(BA ba, String text, String substr) throws Exception {
        return text.indexOf(substr);
    }

    // Format the yearly average as "Avg <amount>/yr", or empty when it is not positive
    public static String formatAverage(BA ba, double total, short years) throws Exception {
        float avg = (float) (total / years);
        if (avg > 0f) {
            return "Avg " + PlanCalc.formatAmount(ba, avg) + "/yr";
        }
        return "";
    }

    // Copy row sourceRow column1 into yearPos, then apply growth compounding for rest
    public static double computeGrowth(BA ba, short yearPos, short sourceRow, short growthIndex) throws Exception {
        // Column 0 is never touched. Column 1 is copied as is, and each later column compounds the
        // previous one by rates[growthIndex] percent, then adds the source's own column. With a
        // rate of 5, 100 in the previous column and 10 in the source, the result is 100*1.05+10 =
        // 115, cast to int.
        mostCurrent.mainModule.values[yearPos][1] = mostCurrent.mainModule.values[sourceRow][1];
        short lastCol = mostCurrent.mainModule.columnCount;
        for (int col = 2; col <= lastCol; col++) {
            mostCurrent.mainModule.values[yearPos][col] = (int) (
                mostCurrent.mainModule.values[yearPos][col - 1]
                    * (1.0 + mostCurrent.mainModule.rates[growthIndex] / 100.0)
                + mostCurrent.mainModule.values[sourceRow][col]);
        }
        return 0;
    }

    // Center a title within pageWidth (chars) and append newline
    public static String centerTitle(BA ba, String title) throws Exception {
        short pageWidth = (short) 40;
        // For a 10-char title this is 20-5-1 = 14 spaces. Odd lengths truncate, so 11 chars gives
        // 13.5, which becomes 13.
        int spaces = (int) (pageWidth / 2.0 - title.length() / 2.0 - 1.0);
        return PlanCalc.padWithSpaces(ba, spaces) + title + "\n";
    }

    // Center a title with underline beneath
    public static String centerTitleWithUnderline(BA ba, String title) throws Exception {
        short pageWidth = (short) 40;
        int spaces = (int) (pageWidth / 2.0 - title.length() / 2.0 - 1.0);
        // The underline gets the same indent as the title and is cut from a fixed run of
        // underscores to the title's length.
        return PlanCalc.padWithSpaces(ba, spaces) + title + "\n" +
               PlanCalc.padWithSpaces(ba, spaces) +
               PlanCalc._left(ba, "____________________________________________", (long) title.length()) + "\n";
    }

    // Append a check mark to the row's label when the amounts in startIdx..endIdx add up to non-zero
    public static String markChecked(BA ba, short rowIdx, float startIdx, float endIdx) throws Exception {
        short last = (short) (int) endIdx;
        float total = 0f;
        // The float bounds are truncated to whole indices, and both ends are counted.
        for (int i = (short)(int) startIdx; i <= last; i++) {
            total += (float) mostCurrent.mainModule.yearAmounts[i];
        }
        if (total != 0f) {
            // This check keeps a second mark from being added when the label already ends in one.
            if (!PlanCalc.rightChars(ba, mostCurrent.mainModule.labels[rowIdx], 1L).equals("\u221a")) {
                mostCurrent.mainModule.labels[rowIdx] =
                        mostCurrent.mainModule.labels[rowIdx] + "\u221a";
            }
        }
        // The result lives in labels[rowIdx]; the returned string is always empty.
        return "";
    }
}
