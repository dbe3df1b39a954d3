/*
 * Builds plain-text report lines for a 40-character layout: each helper formats an amount with
 * functions.formatNumber, then right-aligns it after a label using space padding or appends it
 * after the label, ending each line with a newline. None of the shown methods read or write the
 * static fields.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
    private static reportdata mostCurrent = new reportdata();
    public static short pdfRowY = 0;
    public static short columnFlag = 0;
    public static short columnLeft = 0;
    public static String[] sectionTitles = null;
    public static short fontSize = 0;
    public static short groupCount = 0;
    public static boolean hasFooter = false;
    public static String headerText = "";
    public static short labelHeight = 0;
    public static short labelWidth = 0;
    public static short marginLeft2 = 0;
    public static short screenRowY = 0;
    public static String amountText2 = "";
    public static String appendLine(BA ba, String report) throws Exception {
        // A newline is added only to non-empty text, so an empty report stays empty instead of
        // gaining a blank line.
        if (!report.equals("")) {
            return report + "\n";
        }
        return "";
    }

    public static String formatRow(BA ba, int label, String numbera, double amount) throws Exception {
        String padStr = functions.formatNumber(ba, amount);
        // A blank formatted amount prints as "0", so this row is never left without a value.
        if (padStr.trim().equals("")) {
            padStr = "0";
        }
        String numbera2 = numbera;
        // For "Total" and "12.50" the padding count is 40 - 5 - 5 = 30, which
        // functions.clampNonNegative receives before it is used.
        int i = (int) functions.clampNonNegative(ba, (40 - numbera2.length()) - padStr.trim().length());
        return numbera + functions.padSpaces(ba, i) + padStr.trim() + "\n";
    }

    public static String formatAmountLine(BA ba, int x, String labels, double amount) throws Exception {
        String numStr = functions.formatNumber(ba, amount);
        String label2 = labels;
        // A zero amount returns an empty string, so the line is left out of the report.
        if (amount != 0.0d) {
            // Unlike formatRow, the number is not trimmed, so any spaces in it count toward the 40
            // columns.
            return label2 + functions.padSpaces(ba, (int) functions.clampNonNegative(ba, (40 - label2.length()) - numStr.length())) + numStr + "\n";
        }
        return "";
    }

    public static String appendValueLine(BA ba, int value, String label, double amount, String suffix) throws Exception {
        String valStr = functions.formatNumber(ba, amount);
        String col = suffix;
        if (amount != 0.0d) {
            // The suffix follows the trimmed value directly, with no separator.
            return label + " " + valStr.trim() + col + "\n";
        }
        return "";
    }

}
