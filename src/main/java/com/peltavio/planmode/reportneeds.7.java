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
    public static short lineState = 0;
    public static short labelWidth = 0;
    public static short labelHeight = 0;
    public static short columnTwoX = 0;
    public static boolean compactLayout = false;
    public static short lineCount = 0;
    public static String lineText = "";
    public static short fontSize4 = 0;
    public static String digits = "";
    public static short itemKind = 0;
    public static String[] amountSuffix = null;
    public static short pageLineLimit = 0;
    public static short lastLineTop = 0;

    public static String _addreportline(BA ba, String text, ScrollViewWrapper scrollViewWrapper, ActivityWrapper activityWrapper, short left, short top, short width, short fontSize, short style, short alignment, short maxLength, myPDFWriter pdfWriter) throws Exception {
        Boolean falseValue = false;
        Integer zero = 0;
        lineState = 0;
        labelWidth = 0;
        labelHeight = 0;
        LabelWrapper labelWrapper = new LabelWrapper();
        LabelWrapper labelWrapper2 = new LabelWrapper();
        Reflection reflection = new Reflection();
        lineState = 1;
        labelWidth = (short) (int) (Common.DipToCurrent(320) * main.scaleFactor);
        labelHeight = (short) (int) (Common.DipToCurrent(fontSize + 6) * main.scaleFactor);
        labelWrapper.Initialize(ba, "lbl");
        labelWrapper2.Initialize(ba, "lbl1");
        // With maxLength 0 the text is cut to 16 characters; a positive maxLength cuts to that
        // length; a negative one keeps the whole text.
        String str = (maxLength != 0 || text.length() <= 16) ? text : functions._left(ba, text, 16L);
        if (maxLength > 0 && str.length() > maxLength) {
            str = functions._left(ba, str, maxLength);
        }
        labelWrapper.setText(BA.ObjectToCharSequence(str));
        labelWrapper.setTextColor(Colors.White);
        digits = str.replace(",", "");
        short digitCount = (short) digits.length();
        // Any character that does not survive a round trip through number parsing is not a digit
        boolean hasNonDigit = false;
        for (int i = 1; i <= digitCount; i = (short) (i + 1)) {
            if (!functions._mid(ba, digits, i, 1).equals(BA.NumberToString(functions._parsenumber(ba, functions._mid(ba, digits, i, 1))))) {
                hasNonDigit = true;
            }
        }
        // Stays 0 unless the text without commas is longer than nine characters and all digits,
        // e.g. "1,000,000,000" has ten digits and parses to 1e9.
        double d = (digits.length() <= 9 || hasNonDigit) ? 0.0d : functions._parsenumber(ba, str);
        // Very large amounts are printed one size smaller
        int sizeReduction = d > 999999999.0d ? 1 : 0;
        short labelFontSize = (short) (fontSize - sizeReduction);
        // This is undone at the end of the call, which resets fontSize4 to 12, so the smaller PDF
        // size affects only this line.
        fontSize4 -= sizeReduction * 2;
        labelWrapper.setTextSize((float) (labelFontSize * main.scaleFactor / main.heightScale));
        if (style == 2) {
            labelWrapper.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            setWriterFont(ba, pdfWriter, main.boldFontName);
        }
        // Alignment 1, 2 and 3 map to left, center and right; any other value keeps the label's
        // default gravity.
        int switchObjectToInt = BA.switchObjectToInt(alignment, (short) 1, (short) 2, (short) 3);
        if (switchObjectToInt == 0) {
            labelWrapper.setGravity(Gravity.LEFT);
        } else if (switchObjectToInt != 1) {
            if (switchObjectToInt == 2) {
                labelWrapper.setGravity(Gravity.RIGHT);
            }
        } else {
            labelWrapper.setGravity(Gravity.CENTER);
        }
        newPageIfFull(ba, pdfWriter);
        // The label goes on screen only while lineCount is at most pageLineLimit, or in compact
        // layout; the PDF text is still written past that point.
        if (lineCount < pageLineLimit + 1 || compactLayout) {
            scrollViewWrapper.getPanel().AddView(labelWrapper.getObject(), (int) Double.parseDouble(dipToText(ba, left)), (int) Double.parseDouble(dipToPixels(ba, top)), (int) Double.parseDouble(dipToText(ba, width)), (int) Double.parseDouble(dipToPixels(ba, labelHeight)));
        }
        reflection.Target = labelWrapper.getObject();
        reflection.RunMethod4("setPadding", new Object[]{zero, Common.DipToCurrent(0), zero, Common.DipToCurrent(2)}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        labelWrapper2.setText(BA.ObjectToCharSequence(labelWrapper.getText()));
        short xOffset = 70;
        if (compactLayout) {
            xOffset = 50;
        }
        // For item kinds 5 to 8 the PDF x grows by boxPadding per line already counted.
        if (itemKind > 4 && itemKind < 9 && !compactLayout) {
            xOffset += boxPadding * lineCount;
        }
        // Only the PDF copy loses one leading underscore; the on-screen label keeps all five.
        if (functions._left(ba, labelWrapper2.getText(), 5L).equals("_____")) {
            labelWrapper2.setText(BA.ObjectToCharSequence(labelWrapper2.getText().replace("_____", "____")));
        }
        short pdfX = (short) (left + sizeReduction * 10);
        BA processBA = ba.processBA == null ? ba : ba.processBA;
        // PDF text is written only when IsFree returns false or growthTotal is set.
        if (Common.CallSubNew(processBA, main.getObject(), "IsFree").equals(falseValue) || main.growthTotal) {
            addPdfText(ba, pdfWriter, pdfX + xOffset, 750 - columnTwoX, fontSize4, lineText + labelWrapper2.getText());
        }
        BA processBA2 = ba.processBA == null ? ba : ba.processBA;
        if (Common.CallSubNew(processBA2, main.getObject(), "IsFree").equals(falseValue) || main.growthTotal) {
            pdfWriter.setFont("Times-Bold", "Times-Roman");
        }
        // Both resets happen even when nothing was written, so a pending lineText prefix is
        // dropped.
        lineText = "";
        fontSize4 = 12;
        lastLineTop = (short) (int) Double.parseDouble(dipToPixels(ba, top));
        return "";
    }

    /**
     * Sums axisValues from i to i2 inclusive; both must be valid indices, and a reversed range
     * gives 0.
     */
    public static double _sumrange(BA ba, int i, int i2) throws Exception {
        double d = 0.0d;
        if (i > i2) {
            return 0.0d;
        }
        while (i <= i2) {
            d += main.axisValues[i];
            i++;
        }
        return d;
    }

    public static String _withnewline(BA ba, String str) throws Exception {
        // Empty input stays empty so no blank line is added.
        if (str.equals("")) {
            return "";
        }
        return str + "\n";
    }

    public static String _formatrow(BA ba, int i, String str, double d) throws Exception {
        String _formatnumber = functions._formatnumber(ba, d);
        if (_formatnumber.trim().equals("")) {
            _formatnumber = "0";
        }
        // The padding is 40 minus the label and trimmed number lengths, floored at zero, e.g.
        // "Rent" and "1,200" give 31 spaces.
        return str + functions._padspaces(ba, (int) functions._clampnonnegative(ba, (40 - str.length()) - _formatnumber.trim().length())) + "\n";
    }

    public static String _formatamountrow(BA ba, int i, String str, double d) throws Exception {
        String _formatnumber = functions._formatnumber(ba, d);
        // A zero amount yields an empty string, so the row is left out.
        if (d != 0.0d) {
            return str + functions._padspaces(ba, (int) functions._clampnonnegative(ba, (40 - str.length()) - _formatnumber.length())) + BA.ObjectToString(amountSuffix) + "\n";
        }
        return "";
    }

    public static String _formatrowwithsuffix(BA ba, int i, String str, double d, String str2) throws Exception {
        String _formatnumber = functions._formatnumber(ba, d);
        if (d == 0.0d) {
            return "";
        }
        return str + " " + _formatnumber.trim() + str2 + "\n";
    }

    public static String dipToPixels(BA ba, short s) throws Exception {
        return BA.NumberToString(Common.DipToCurrent(s) * main.pixelScale);
    }
}
