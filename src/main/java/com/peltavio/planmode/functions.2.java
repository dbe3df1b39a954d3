/*
 * Static helpers that read and write arrays held as static fields of main. They fill a data table
 * entry series by compounding growth, build text lines padded with spaces so they sit near the
 * middle of a 40-character line, append a "√" to an input label when a range of values is nonzero,
 * and add to one data table cell. Results come back through main's arrays, so those arrays must be
 * sized and filled before any call.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class functions {
    private static functions mostCurrent = new functions();

    /**
     * Fills a data table row from its previous column grown by a percentage rate, plus the matching
     * column of another row.
     */
    public static double applyGrowthRate(BA ba, short sourceColumnForYear, short sourceForPrior, short growthIndex) throws Exception {
        // Position 1 is copied from the source to seed the series, so the loop starts at 2 and
        // each step builds on the previous entry.
        main._datatable[sourceColumnForYear][1] = main._datatable[sourceForPrior][1];
        for (int i = 2; i <= main._lastrow; i++) {
            // With a rate of 5, a previous entry of 1000 and a source entry of 200, this gives
            // 1000 × 1.05 + 200 = 1250. The int cast drops fractions at every step, and that loss
            // carries forward into later entries.
            main._datatable[sourceColumnForYear][i] = (int) (main._datatable[sourceColumnForYear][i - 1] * (main._itemvalues[growthIndex] / 100.0 + 1.0) + main._datatable[sourceForPrior][i]);
        }
        // Always returns 0; the real result is the filled data table.
        return 0.0;
    }

    /**
     *  change result to checked if any values
     */
    public static String markRowChecked(BA ba, short row, float startCol, float endCol) throws Exception {
        float total = 0.0f;
        // Both bounds are truncated to int, and the range includes both ends.
        for (int i = (int) startCol; i <= (int) endCol; i++) {
            total += (float) main._axisvalues[i];
        }
        // only when the range holds any value
        if (total != 0) {
            // if not already marked checked
            if (!takeLastChars(ba, main._inputvalues[row], 1).equals("\u221A"))
                main._inputvalues[row] = main._inputvalues[row] + "\u221A";
        }
        // Always returns an empty string; the effect is the change to inputvalues.
        return "";
    }

    /**
     *  change result to checked if any values
     */
    public static String markRowCheckedRanges(BA ba, short row, float startCol1, float endCol1, float startCol2, float endCol2, float startCol3, float endCol3, float startCol4, float endCol4) throws Exception {
        // All four ranges include both ends. A range whose start is past its end adds nothing.
        // Positive and negative values can cancel to zero, and then no mark is added.
        float total = 0.0f;
        for (int i = (int) startCol1; i <= (int) endCol1; i++) {
            total += main._itemvalues[i];
        }
        for (int i = (int) startCol2; i <= (int) endCol2; i++) {
            total += main._itemvalues[i];
        }
        for (int i = (int) startCol3; i <= (int) endCol3; i++) {
            total += main._itemvalues[i];
        }
        for (int i = (int) startCol4; i <= (int) endCol4; i++) {
            total += main._itemvalues[i];
        }
        // only when the ranges hold any value
        if (total != 0) {
            // if not already marked checked
            if (!takeLastChars(ba, main._inputvalues[row], (int) 1).equals("\u221A"))
                main._inputvalues[row] = main._inputvalues[row] + "\u221A";
        }
        return "";
    }

    /**
     * add both values to the cell of the current row in row 23 of the data table
     */
    public static float addToCell(BA ba, float value, float growth) throws Exception {
        // The sum is truncated to int, so 10 + 2.6 + 0.5 stores 13.
        main._datatable[23][main._rowindex] = (int) (main._datatable[23][main._rowindex] + value + growth);

        return 0.0f;
    }
}
