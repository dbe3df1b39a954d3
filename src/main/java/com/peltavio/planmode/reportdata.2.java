/*
 * Holds static report fields and tests whether one row of a shared data table sums to a non-zero
 * value across the columns listed in a lookup array.
 */
package com.peltavio.planmode;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
	private static reportdata mostCurrent = new reportdata();
    public static int labelLength = 0;
    public static short columnLeft = 0;
    public static short labelWidth = 0;
    public static short labelHeight = 0;
    public static short columnCount = 0;
    public static String dataTitle = "";

    public static boolean hasNonZeroTotal(BA ba, int rowIndex) throws Exception {
        short colIndex = columnCount;
        float totalValue = 0.0f;
        // With columnCount at 0 or below, the loop never runs and the method returns false.
        for (int c = 1; c <= colIndex; c++) {
            // Entry c+40 of valueArray gives the dataTable column to add; for example, c=1 reads
            // the column index stored at valueArray[41].
            totalValue += (float) mostCurrent.mainModule.dataTable[rowIndex][(int) mostCurrent.mainModule.valueArray[((short) c) + 40]];
        }
        // Values that cancel, such as 3 and -3, total 0 and so return false.
        return totalValue != 0.0f;
    }
}
