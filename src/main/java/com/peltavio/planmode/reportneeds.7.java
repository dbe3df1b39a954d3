/*
 * Builds fixed-width text rows for a report and sums ranges of main.itemInputs. The row builders
 * place a label and a value formatted by functions._formatnumber, most right-aligning the value so
 * the row spans 40 characters, and each nonempty row ends with a newline. The amount and suffix
 * variants return an empty string for a zero value, so those rows drop out when results are
 * concatenated.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportneeds {
    private static reportneeds mostCurrent = new reportneeds();
    public static short labelWidth = 0;
    public static short pdfRowY = 0;
    public static short lineCount = 0;
    public static String lineText = "";
    public static short itemKind = 0;
    /**
     * Sums itemInputs from i to i2 inclusive; both must be valid indices, and a reversed range
     * gives 0.
     */
    public static double _sumrange(BA ba, int i, int i2) throws Exception {
        double d = 0.0d;
        if (i > i2) {
            return 0.0d;
        }
        while (i <= i2) {
            d += main.itemInputs[i];
            i++;
        }
        return d;
    }

    public static String _withnewline(BA ba, String str) throws Exception {
        // Empty input stays empty, so callers can append it without adding a blank line.
        if (str.equals("")) {
            return "";
        }
        return str + "\n";
    }

    public static String _formatrow(BA ba, int i, String str, double d) throws Exception {
        String _formatnumber = functions._formatnumber(ba, d);
        // A blank formatted value becomes "0", so this row always shows a number.
        if (_formatnumber.trim().equals("")) {
            _formatnumber = "0";
        }
        // Padding is 40 minus label and value lengths. A 10-character label with a 6-character
        // value gets 24 spaces, and an overlong pair gets none.
        return str + functions._padspaces(ba, (int) functions._clampnonnegative(ba, (40 - str.length()) - _formatnumber.trim().length())) + _formatnumber.trim() + "\n";
    }

    public static String _formatamountrow(BA ba, int i, String str, double d) throws Exception {
        String _formatnumber = functions._formatnumber(ba, d);
        if (d != 0.0d) {
            // The value is not trimmed here, so any spaces around it count toward the 40
            // characters.
            return str + functions._padspaces(ba, (int) functions._clampnonnegative(ba, (40 - str.length()) - _formatnumber.length())) + _formatnumber + "\n";
        }
        return "";
    }

    public static String _formatrowwithsuffix(BA ba, int i, String str, double d, String str2) throws Exception {
        String _formatnumber = functions._formatnumber(ba, d);
        if (d == 0.0d) {
            return "";
        }
        // No padding is applied, and the suffix follows the value directly with no space.
        return str + " " + _formatnumber.trim() + str2 + "\n";
    }

}
