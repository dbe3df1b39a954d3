/*
 * Holds report layout and text settings as public static fields with zero, false or empty-string
 * defaults, so all callers share one copy; the class defines no methods.
 */
package com.peltavio.planmode;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
    /**
     * One instance, created when the class is initialized and kept in a private static field.
     */
    private static reportdata mostCurrent = new reportdata();

    // Report layout and text state
    public static int labelLength = 0;
    public static int pageSpacing = 0;
    public static int fieldCount = 0;
    public static short leftMargin = 0;
    /**
     * Strings start as empty text rather than null, so length() or equals() on them succeeds
     * before any assignment.
     */
    public static String amountText = "";
    public static short columnLeft = 0;
    /**
     * Short fields hold -32768 to 32767; storing an int needs a cast that wraps silently, so 40000
     * becomes -25536.
     */
    public static short cursorY = 0;
    public static short labelWidth2 = 0;
    public static short pdfRowY = 0;
    public static short cellPadding2 = 0;
    public static boolean hasFooter = false;
    public static short columnFlag = 0;
    public static String headerText = "";
    public static short fontSize = 0;
    public static short itemCount = 0;
    public static short fontSize2 = 0;
    public static short columnCount = 0;
    public static short alignment = 0;
    public static String dataTitle = "";
    public static String planText = "";
    public static String footerText = "";
    public static short offsetY = 0;
    public static String captionText = "";
    public static short sortKey = 0;
    public static short rowTextSize = 0;
    public static short groupLevel = 0;
    public static short groupCount = 0;
    /**
     * Float fields start at 0.0f; dividing by one before it is set gives Infinity or NaN instead
     * of throwing.
     */
    public static float scaleFactor = 0.0f;
    public static short marginLeft2 = 0;
    public static short screenRowY = 0;
    public static float columnWidth5 = 0.0f;
    public static float ratioY = 0.0f;

}
