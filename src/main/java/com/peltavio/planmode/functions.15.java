/*
 * Fills rows of main.dataTable from each row's base value in main.baseRowsYearX and growth rate in
 * main.inputGrowthRateList, and turns large numbers into scaled text. Every row method walks
 * startRow to endRow, hands rows whose main.inputAlphaNamesList entry is non-empty to
 * recalculateRow, writes columns 1 through main.lastRow in place and returns 0.0. All state is
 * static fields on main, so the callers' order of writes decides what each method reads. Number
 * text picks a scale word by range and otherwise falls back to formatNumber.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Row-level calculations on the data table (discounts, growth and compounding),
// the row copy helper and the number-formatting helpers.
// Members used here and declared elsewhere in this class:
//   main mainInstance
//   public static double recalculateRow(BA ba, short row) throws Exception
//   public static String formatNumber(BA ba, double value) throws Exception
//   public static double scaleFactor(BA ba, double value) throws Exception
public class functions {
    private static functions mostCurrent = new functions();

    //region Row Calculations

    public static double applyRowDiscounts(BA ba,
            short startRow, short endRow,
            short discountCol, short discountRow) throws Exception {

        // Index into valueArray that holds the discount percentage
        final int discountBaseRow = (!main.isPieChart && !main.isDisability && !main.isLineChart && !main.chartSubLabel) ? 412 : 418;

        // The loop counter is cast through short on each step, so row indices are expected to fit
        // in a short.
        for (int row = startRow; row <= endRow; row = (short) (row + 1)) {
            if (main.inputAlphaNamesList[row].equals("")) {
                // Column 1 is set to the base even when that base is zero, but later columns are
                // only written for a non-zero base.
                main.dataTable[row][1] = main.baseRowsYearX[row]; //base
                if (main.baseRowsYearX[row] != 0) {
                    float growthRate = main.inputGrowthRateList[row];
                    short lastCol = main.lastRow;
                    for (int col = 2; col <= lastCol; col = (short) (col + 1)) {
                        // In the column after discountCol, the growth rate is not used; that
                        // column is instead the previous column reduced by the stored percentage,
                        // so 1000 at 10 becomes (int) 900.
                        if (col == discountCol + 1 && main.valueArray[discountBaseRow] != 0.0F) //Not Zero Condition
                        {
                            main.dataTable[row][col] = (int) (main.dataTable[row][col - 1] * (1.0 - main.valueArray[discountBaseRow] / 100.0));
                            continue;
                        }
                        // This second discount applies only when the base index is 412 and only to
                        // the row after discountRow, reading its percentage from index 413.
                        if (row == discountRow + 1 && discountBaseRow == 412 && main.valueArray[413] != 0.0F) //Not Zero Condition
                        {
                            main.dataTable[row][col] = (int) (main.dataTable[row][col - 1] * (1.0 - main.valueArray[413] / 100.0));
                            continue;
                        }
                        // Growth compounds column by column and truncates to int at each step, so
                        // 1000 at 5 becomes 1050 and then 1102 rather than 1102.5.
                        main.dataTable[row][col] = (int) (main.dataTable[row][col - 1] * (growthRate / 100.0 + 1.0));
                    }
                }
            } else {
                // Named rows are left to recalculateRow, so their columns are rebuilt from
                // elsewhere.
                recalculateRow(ba, (short) row);
            }
        }

        return 0.0;
    }

    public static double applyCompoundGrowth(BA ba,
            short startRow, short endRow) throws Exception {
        for (int row = startRow; row <= endRow; row = (short) (row + 1)) {
            if (main.inputAlphaNamesList[row].equals("")) {
                if (main.baseRowsYearX[row] != 0) {
                    short lastCol = main.lastRow;
                    for (int col = 1; col <= lastCol; col = (short) (col + 1)) {
                        // Each column is computed straight from the base with one power, so
                        // truncation does not build up; base 1000 at rate 10 gives 1000, 1100 and
                        // 1210 in columns 1 to 3.
                        main.dataTable[row][col] = (int) (main.baseRowsYearX[row] * Common.Power(main.inputGrowthRateList[row] / 100.0 + 1.0, col - 1));
                    }
                }
            } else {
                recalculateRow(ba, (short) row);
            }
        }

        return 0.0;
    }

    public static double applyGrowthFromBase(BA ba,
            short startRow, short endRow, double customGrowth) throws Exception {
        for (int row = startRow; row <= endRow; row = (short) (row + 1)) {
            if (main.inputAlphaNamesList[row].equals("")) {
                if (main.baseRowsYearX[row] != 0) {
                    short lastCol = main.lastRow;
                    for (int col = 1; col <= lastCol; col = (short) (col + 1)) {
                        // customGrowth is added to the row rate in percentage points, so a rate of
                        // 5 with customGrowth 2 grows at 7 percent.
                        main.dataTable[row][col] = (int) (main.baseRowsYearX[row] * Common.Power((main.inputGrowthRateList[row] + customGrowth) / 100.0 + 1.0, col - 1));
                    }
                }
            } else {
                recalculateRow(ba, (short) row);
            }
        }

        return 0.0;
    }

    public static double copyRowValues(BA ba,
            short startRow, short endRow) throws Exception {
        for (int row = startRow; row <= endRow; row = (short) (row + 1)) {
            if (main.inputAlphaNamesList[row].equals("")) {
                if (main.baseRowsYearX[row] != 0) {
                    short lastCol = main.lastRow;
                    for (int col = 1; col <= lastCol; col = (short) (col + 1)) {
                        // Every column gets the same base value, with no growth.
                        main.dataTable[row][col] = main.baseRowsYearX[row];
                    }
                }
            } else {
                recalculateRow(ba, (short) row);
            }
        }

        return 0.0;
    }

    //endregion

    public static double ceilMultipleOf(BA ba,
            double num) throws Exception {
        // The inner expression simplifies to Ceil(num / s) with s from scaleFactor, so for s of 50
        // and num of 120 the result is 3.
        return Common.Ceil(scaleFactor(ba, num) * Common.Ceil(num / scaleFactor(ba, num)) / scaleFactor(ba, num));
    }
}
