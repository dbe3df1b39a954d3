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

    public static String formatLargeNumber(BA ba,
            double num) throws Exception {
        // Indian numbering (Arab / Crore / Lakh)
        if (main.valueArray[50] == 4.0F) {
            if (num > 9.99999999E08 && num < 1.000001E09)
                return "1 Arab";
            if (num > 1.000000999E09)
                return Common.NumberFormat(num / 1E09, 0, 2) + " Arab";

            if (num > 9.999999E06 && num < 1.0001E07)
                return "1 Crore";
            if (num > 1.0000999E07)
                return Common.NumberFormat(num / 1E07, 0, 2) + " Crore";

            // For example, 250000 gives "2.5 Lakh".
            if (num > 100999.0)
                return Common.NumberFormat(num / 100000.0, 0, 2) + " Lakh";

            // Values under 100000 pass through unchanged; from 100000 up they go through
            // roundUpToThousand2 first.
            return formatNumber(ba, num >= 100000.0 ? roundUpToThousand2(ba, num) : num);
        }

        // International numbering (Billion / Million)
        if (num > 9.99999999E08 && num < 1.000001E09)
            return "1 Billion";
        if (num > 1.000000999E09)
            return Common.NumberFormat(num / 1E09, 0, 2) + " Billion";

        if (num > 999999.0 && num < 1.001E06)
            return "1 Million";
        // For example, 3450000 gives "3.45 Million".
        if (num > 1.000999E06)
            return Common.NumberFormat(num / 1E06, 0, 2) + " Million";

        return formatNumber(ba, num >= 100000.0 ? roundUpToThousand2(ba, num) : num);
    }

    public static double roundUpToThousand2(BA ba,
            double num) throws Exception {
        // 1000 is subtracted before rounding up to a whole thousand, so 123456 becomes 123000.
        return Common.Ceil((num - 1000.0) / 1000.0) * 1000.0;
    }

    public static double ceilMultipleOf(BA ba,
            double num) throws Exception {
        // The inner expression simplifies to Ceil(num / s) with s from scaleFactor, so for s of 50
        // and num of 120 the result is 3.
        return Common.Ceil(scaleFactor(ba, num) * Common.Ceil(num / scaleFactor(ba, num)) / scaleFactor(ba, num));
    }
}
