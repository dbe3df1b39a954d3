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
    public static short cellPadding1 = 0;
    public static short columnFlag = 0;
    public static short columnLeft = 0;
    public static String[] columnLabels = null;
    public static short fontSize = 0;
    public static short groupCount = 0;
    public static boolean hasFooter = false;
    public static String headerText = "";
    public static short labelHeight = 0;
    public static short labelWidth = 0;
    public static short marginLeft2 = 0;
    public static short marginTop2 = 0;
    public static String amountText2 = "";
    public static short lastLabelTop = 0;
    private static final int WRAP_LENGTH_DEFAULT = 16;

/**
 * Places one label on screen and writes its text to the PDF, using the shared static state. It
 * always returns an empty string.
 */
public static String addReportLabel(BA ba, String text,ScrollViewWrapper columnScroll, ActivityWrapper pg, short x2, short y2, short width, short height, short aligntype,short aligntype2,short maxlenght,myPDFWriter pdfWriter) throws Exception {
		columnLeft = 0;
		labelWidth = 0;
		labelHeight = 0;
        LabelWrapper lbl1 = new LabelWrapper();
        LabelWrapper lbl2 = new LabelWrapper();
        Reflection r = new Reflection();
		columnLeft = (short) 1;
        labelWidth = (short) (Common.DipToCurrent(320) * main.scaleFactor);
        labelHeight = (short) (Common.DipToCurrent(6 + height) * main.scaleFactor);
        lbl1.Initialize(ba, "lbl");
        lbl2.Initialize(ba, "lbl1");
        String content = text;
        // A maxlenght of 0 means the default limit of 16 characters.
        if (maxlenght==0 & text.length() > WRAP_LENGTH_DEFAULT) {
            content = functions.left(ba, content, 16);
        }
        if (maxlenght>0 & text.length() > maxlenght) {
            content = functions.left(ba, content, (long) maxlenght);
        }
        lbl1.setText(BA.ObjectToCharSequence(content));
        lbl1.setTextColor(Common.Colors.White);
        amountText2 = content.replace(",", "");
        short n = (short) amountText2.length();
        // flag is set when any character is not a digit
        boolean flag = false;
        int j = 1;
        while (j <= n) {
            if (!functions.mid(ba, amountText2, j, 1).equals(BA.NumberToString(functions.parseNumber(ba, functions.mid(ba, amountText2, j, 1))))) {
                flag = true;
            }
            j += (short) 1;
            j += (short) 0;
        }
        double amt;
        // Only all-digit text longer than 9 characters once commas are removed is parsed. For
        // example, "1,234,567,890" becomes "1234567890" (10 digits) and parses as 1234567890;
        // anything else counts as 0.
        if (amountText2.length() <= 9 || flag) {
            amt = 0.0d;
        } else {
            amt = functions.parseNumber(ba, content);
        }
        int iLarge = 0;
        // Amounts of a billion or more set iLarge to 1. This shrinks the height by 1 and the font
        // by 2, and shifts the PDF x position right by 10.
        if (amt > 9.99999999E8d) {
            iLarge = 1;
        }
        height = (short) (height - iLarge);
        fontSize = (short) (fontSize - (iLarge * 2));
        lbl1.setTextSize((float) ((double) (height * main.scaleFactor) / main.pageWidth));
        if (aligntype==2){
             lbl1.setTypeface(Common.Typeface.DEFAULT_BOLD);
        	setPdfFont(ba, pdfWriter, main.boldFont);
        }
        // Alignment values 1, 2 and 3 map to left, center and right. Any other value leaves the
        // gravity unchanged.
        int SelectCaseVar = BA.switchObjectToInt(aligntype2, (short) 1,(short) 2,(short) 3);
        if (SelectCaseVar == 0) {
             lbl1.setGravity(Common.Gravity.LEFT);
        } else if (SelectCaseVar == 1) {
              lbl1.setGravity(Common.Gravity.CENTER);
        } else if (SelectCaseVar == 2) {
              lbl1.setGravity(Common.Gravity.RIGHT);
        }     
        checkNewPage(ba, pdfWriter);
       // Since these are shorts, this is columnFlag <= marginTop2. With a footer, the label is
       // always added to the scroll panel.
       if (columnFlag < marginTop2 + 1 || hasFooter) {
            columnScroll.getPanel().AddView(lbl1.getObject(), (int) Double.parseDouble(scaledDipString(ba, x2)), (int) Double.parseDouble(dipToPixels(ba, y2)), (int) Double.parseDouble(scaledDipString(ba, width)), (int) Double.parseDouble(dipToPixels(ba, labelHeight)));
        }
        r.Target = lbl1.getObject();
        r.RunMethod4("setPadding", new Object[]{Integer.valueOf(0), Integer.valueOf(Common.DipToCurrent(0)), Integer.valueOf(0), Integer.valueOf(Common.DipToCurrent(2))}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        lbl2.setText(BA.ObjectToCharSequence(lbl1.getText()));
        // The PDF column offset is 50 with a footer and 70 without. With 5 to 8 groups and no
        // footer, it grows by marginLeft2 per columnFlag.
        int column_Width = hasFooter ? 50 : 70;
       
        if (groupCount > 4 && groupCount < 9 && !hasFooter) {
            column_Width += marginLeft2 * columnFlag;
        }
        // When the text starts with five underscores, every run of five is cut to four.
        if (functions.left(ba, lbl2.getText(), 5) .equals( "_____")) {
            lbl2.setText(BA.ObjectToCharSequence(lbl2.getText().replace("_____", "____")));
        }
        short x2a = (short) (x2 + (iLarge * 10));
        BA ba2 = ba.processBA == null ? ba : ba.processBA;
        // The free version without premium writes nothing to the PDF
        if (Common.CallSubNew(ba2, main.getObject(), "IsFree").equals(false) || main.premium) {
            // headerText is prefixed to this label only. It and fontSize are reset to "" and 12
            // below on both return paths.
            addTextToPage(ba, pdfWriter, x2a + column_Width, 750 - cellPadding1, fontSize, headerText + lbl2.getText());
        }
        BA ba3 = ba.processBA == null ? ba : ba.processBA;
        if (!Common.CallSubNew(ba3, main.getObject(), "IsFree").equals(false)) {
            if (!main.premium) {
                headerText = "";
                fontSize = (short) 12;
                lastLabelTop = (short) Double.parseDouble(dipToPixels(ba, y2));
                return "";
            }
        }
        pdfWriter.setFont("Times-Bold","Times-Roman");
        headerText = "";
        fontSize = (short) 12;
        lastLabelTop = (short) Double.parseDouble(dipToPixels(ba, y2));
        return "";
    }

/**
 * Sums main.axisValues from index rows to start, inclusive. For example, rows=2 and start=4 adds
 * indices 2, 3 and 4. It returns 0 when rows > start.
 */
public static double sumRange(BA ba, int rows, int start) throws Exception {
        if (rows > start) {
            return 0.0d;
        }
        double s = 0.0d;
        int summer = rows;
        while (summer <= start) {
            double d = s;
            double d2 = main.axisValues[summer];
            s = (double) (d + d2);
            summer++;
        }
        return s;
    }

    public static String appendLine(BA ba, String report) throws Exception {
        // An empty report stays empty, so no leading blank line is produced.
        if (!report.equals("")) {
            return report + "\n";
        }
        return "";
    }

    public static String formatRow(BA ba, int label, String numbera, double amount) throws Exception {
        String padStr = functions.formatNumber(ba, amount);
        if (padStr.trim().equals("")) {
            padStr = "0";
        }
        String numbera2 = numbera;
        // Padding is 40 minus the label length minus the amount length, floored at 0. For example,
        // a 10-character label with "1,250" gives 25 spaces.
        int i = (int) functions.clampNonNegative(ba, (40 - numbera2.length()) - padStr.trim().length());
        return numbera + functions.padSpaces(ba, i) + "\n";
    }

    public static String formatAmountLine(BA ba, int x, String labels, double amount) throws Exception {
        String numStr = functions.formatNumber(ba, amount);
        String label2 = labels;
        // A zero amount produces no line at all.
        if (amount != 0.0d) {
            return label2 + functions.padSpaces(ba, (int) functions.clampNonNegative(ba, (40 - label2.length()) - numStr.length())) + BA.ObjectToString(columnLabels) + "\n";
        }
        return "";
    }

    public static String appendValueLine(BA ba, int value, String label, double amount, String suffix) throws Exception {
        String valStr = functions.formatNumber(ba, amount);
        String col = suffix;
        if (amount != 0.0d) {
            return label + " " + valStr.trim() + col + "\n";
        }
        return "";
    }

    public static String dipToPixels(BA ba, short value) throws Exception {
        return BA.NumberToString(Common.DipToCurrent(value) * main.heightScale);
    }

}
