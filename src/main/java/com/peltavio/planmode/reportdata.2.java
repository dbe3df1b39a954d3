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

    public static String addTextLabel(BA ba, String strText, ScrollViewWrapper scrlView, ActivityWrapper actActivity, short shtTopOffset, short shtFontSize, short shtXOffset, short shtTextType, myPDFWriter pdfw) throws Exception {
        columnLeft = 0;
        labelWidth = 0;
        labelHeight = 0;
        int textSize = 0;
        LabelWrapper labelWrapper = new LabelWrapper();
        Reflection arReflection = new Reflection();
        columnLeft = 1;
        labelWidth = (short) (int) (Common.DipToCurrent(320) * mostCurrent.mainModule.scaleFactor);
        // -1 is the Android wrap-content size, so the label grows to fit its text.
        labelHeight = -1;
        labelWrapper.Initialize(ba, "lbl");
        String trimmedText = mostCurrent.helpers.trimText(ba, strText);
        // Types other than 0 and 1 leave the label empty, so labelLength becomes 0.
        if (shtTextType == 0) {
            labelWrapper.setText(BA.ObjectToCharSequence(trimmedText));
        } else if (shtTextType == 1) {
            // Type 1 wraps the untrimmed text in paired markers that the next two calls turn into
            // yellow and underline.
            mostCurrent.mainModule.richText.Initialize(BA.ObjectToCharSequence("{Yellow}{U}" + strText + "{U}{Yellow}"));
            mostCurrent.mainModule.richText.Color2(Common.Colors.Yellow, "{Yellow}");
            mostCurrent.mainModule.richText.Underscore2("{U}");
            labelWrapper.setText(BA.ObjectToCharSequence(mostCurrent.mainModule.richText.getObject()));
        }
        labelWrapper.setTextColor(Common.Colors.White);
        // Font codes 1, 2 and 3 map to cases 0..2. Any other code leaves textSize at 0 and the
        // label at its default size.
        switch (BA.switchObjectToInt(Short.valueOf(shtFontSize), Short.valueOf((short) 1), Short.valueOf((short) 2), Short.valueOf((short) 3))) {
            case 0:
                textSize = 12;
                labelWrapper.setTextSize((float) (mostCurrent.mainModule.scaleFactor * 12.0f / (double) mostCurrent.mainModule.fontScale));
                break;
            case 1:
                textSize = 14;
                labelWrapper.setTextSize((float) (mostCurrent.mainModule.scaleFactor * 14.0f / (double) mostCurrent.mainModule.fontScale));
                break;
            case 2:
                textSize = 16;
                labelWrapper.setTextSize((float) (mostCurrent.mainModule.scaleFactor * 16.0f / (double) mostCurrent.mainModule.fontScale));
                break;
        }
        // Code 2, the 14-size text, is also drawn bold.
        if (shtFontSize == 2) {
            labelWrapper.setTypeface(Common.Typeface.DEFAULT_BOLD);
        }
        labelWrapper.setGravity(Common.Gravity.CENTER);
        labelLength = labelWrapper.getText().length();
        scrlView.getPanel().AddView((View) labelWrapper.getObject(), columnLeft, (int) (Common.DipToCurrent(shtTopOffset) * mostCurrent.mainModule.heightScale), labelWidth, labelHeight);
        arReflection.Target = labelWrapper.getObject();
        arReflection.RunMethod4("setPadding", new Object[]{Integer.valueOf(0), Common.DipToCurrent(0), Integer.valueOf(0), Integer.valueOf(Common.DipToCurrent(2))}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        setNormalFont(ba, pdfw, mostCurrent.mainModule.normalFontName);
        // Free version writes to the PDF only when unlocked
        if (!Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "IsFree").equals(false) && !mostCurrent.mainModule.pdfEnabled) {
            return "";
        }
        PaperSize paperSize = mostCurrent.mainModule.pageSize;
        // x is shifted left by a quarter of length times size to roughly center the text, e.g. 20
        // chars at size 14 gives 306 - 70 = 236. This uses the untrimmed strText, and y counts
        // down from 750 by the top offset.
        addTextToPage(ba, pdfw, (int) (306.0d - (((double) strText.length()) * ((double) textSize)) / 4.0d), 750 - shtTopOffset, textSize, strText);
        return "";
    }

    public static String scaledDipString(BA ba, short shtValue) throws Exception {
        return BA.NumberToString(((float) Common.DipToCurrent(shtValue)) * mostCurrent.mainModule.scaleFactor);
    }

    /**
     * Sums the row over columns 1..columnCount, taking each column index from valueArray[41]
     * onward. A columnCount of 0, or values that cancel out, give false.
     */
    public static boolean hasNonZeroTotal(BA ba, int rowIndex) throws Exception {
        short colIndex = columnCount;
        float totalValue = 0.0f;
        for (int c = 1; c <= colIndex; c++) {
            totalValue += (float) mostCurrent.mainModule.dataTable[rowIndex][(int) mostCurrent.mainModule.valueArray[((short) c) + 40]];
        }
        return totalValue != 0.0f;
    }
}
