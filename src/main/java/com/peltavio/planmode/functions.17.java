/*
 * Static helpers for string padding, number parsing and text splicing, plus summing and row
 * arithmetic over the arrays held in main. The summing helpers only read dataTable, valueArray,
 * chartValues or itemInputs over inclusive index ranges. accumulateRows, adjustPercent and
 * sumRowRangeInto write their results straight into main.dataTable and return 0. adjustPercent and
 * sumRowRangeInto work on the column chosen by main.rowIndex, so that field must be set before they are
 * called.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
    private static functions mostCurrent = new functions();

    public static int parseInt(BA ba, String text) throws Exception {
        // The text is parsed as a double and then cast, so a fraction is cut toward zero: "3.9"
        // gives 3 and "-2.5" gives -2.
        return (int) Double.parseDouble(text);
    }

    // Replaces everything from endToken onwards with insertText followed by the text after endToken.
    public static String splice(BA ba, String src, String insertText, String endToken) throws Exception {
        // tailLength is the number of characters after the first endToken; for src "abXYcd" and
        // endToken "XY" at position 2 it is 6 - 2 - 2 = 2, giving "ab" + insertText + "cd".
        long tailLength = textLength(ba, src) - indexOfText(ba, src, endToken) - textLength(ba, endToken);
        return left(ba, src, indexOfText(ba, src, endToken)) + insertText + takeLastChars(ba, src, tailLength);
    }

    public static double sumRow(BA ba, short rowIndex) throws Exception {
        double total = 0.0d;
        // Columns run from 1 to main.lastRow inclusive, so column 0 is never added.
        for (short col = 1; col <= main.lastRow; col++) {
            total += (double) main.dataTable[rowIndex][col];
        }
        return total;
    }

    public static float sumRangeByType(BA ba, short s1, short s2) throws Exception {
        float total = 0.0f;
        // main.callerScreen picks the source array: "Plan" sums valueArray, and any other value
        // sums chartValues; if s1 > s2 the result is 0.
        if (main.callerScreen.equals("Plan")) {
            short loopValue = s1;
            while (loopValue <= s2) {
                total += main.valueArray[loopValue];
                loopValue = (short) (loopValue + 1);
            }
        } else {
            short loopValue = s1;
            while (loopValue <= s2) {
                total += main.chartValues[loopValue];
                loopValue = (short) (loopValue + 1);
            }
        }
        return total;
    }

    public static float sumFloatRange(BA ba, short s1, short s2) throws Exception {
        float total = 0.0f;
        short loopValue = s1;
        while (loopValue <= s2) {
            total += main.chartValues[loopValue];
            loopValue = (short) (loopValue + 1);
        }
        return total;
    }

    public static float sumIntRange(BA ba, short s1, short s2) throws Exception {
        float total = 0.0f;
        short loopValue = s1;
        while (loopValue <= s2) {
            total += (float) main.itemInputs[loopValue];
            loopValue = (short) (loopValue + 1);
        }
        return total;
    }

    // Adds (positive offset) or subtracts (negative offset) each referenced row into the target row.
    public static float accumulateRows(BA ba, short targetRow, short offset1, short offset2, short offset3, short offset4, short offset5, short offset6, short offset7, short offset8, short offset9, short offset10) throws Exception {
        // The array has 11 slots so that the offsets can be indexed 1..10; slot 0 is never read.
        short[] offsets = new short[10 + 1];
        // The target row is cleared before anything is added, so it ends up holding only the
        // signed sum of the listed rows.
        clearRow(ba, targetRow);
        offsets[1] = offset1;
        offsets[2] = offset2;
        offsets[3] = offset3;
        offsets[4] = offset4;
        offsets[5] = offset5;
        offsets[6] = offset6;
        offsets[7] = offset7;
        offsets[8] = offset8;
        offsets[9] = offset9;
        offsets[10] = offset10;
        for (short j = 1; j <= 10; j++) {
            short sourceRow = (short) Common.Abs(offsets[j]);
            // An offset of 0 names no row and is skipped; the sign picks the operation, so -4
            // subtracts row 4 and 4 adds it, over columns 1..main.lastRow.
            if (sourceRow > 0) {
                int sign = offsets[j] < 0 ? -1 : 1;
                for (short col = 1; col <= main.lastRow; col++) {
                    int[] iArr = main.dataTable[targetRow];
                    iArr[col] = main.dataTable[targetRow][col] + main.dataTable[sourceRow][col] * sign;
                }
            }
        }
        return 0.0f;
    }

    public static double adjustPercent(BA ba, short rowIndex1, short rowIndex2, float percentChange, float sumValue, short adjust) throws Exception {
        // When adjust is 1, sumValue is added to the percentage before it is applied.
        if (adjust == 1) {
            percentChange += sumValue;
        }
        // A change is made only when rowIndex1 has an empty inputAlphaNames entry and rowIndex2's
        // cell is 0. For example, originalValue 200 and percentChange 10 give 200 + 2000/100 =
        // 220, and sumValue 5 writes 10 into rowIndex2 unless rowIndex2 is 0.
        if (main.inputAlphaNames[rowIndex1].equals("")) {
            float originalValue = main.dataTable[rowIndex1][main.rowIndex];
            if (main.dataTable[rowIndex2][main.rowIndex] == 0) {
                if (rowIndex2 != 0) {
                    main.dataTable[rowIndex2][main.rowIndex] = (int) (((double) (sumValue * originalValue)) / 100.0d);
                }
                main.dataTable[rowIndex1][main.rowIndex] = (int) (((double) originalValue) + ((double) (originalValue * percentChange)) / 100.0d);
            }
        }
        return 0.0d;
    }

}
