/*
 * Holds report layout and paging values as public static fields that start at zero, empty text or
 * null, plus one eagerly created instance whose two module references start as null.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

import java.util.Arrays;

public class reportneeds {
    /**
     * Created when the class loads and private, so only code in this class can reach this
     * instance.
     */
    private static reportneeds mostCurrent = new reportneeds();
    public static int cursorY = 0;
    public static int rowIndex = 0;
    public static short fontSize = 0;
    public static short startColumn = 0;
    public static short endColumn = 0;
    public static String[] entries = null;
    public static String ageText = "";
    public static String joiner = "";
    public static String footerText = "";
    public static String hintText = "";
    public static float scaleFactor = 0.0F;
    public static short pageNumber = 0;
    public static String pageLabel = "";
    public static short firstRow = 0;
    public static short lastRow = 0;
    public static short levelC = 0;
    /**
     * Instance fields, unlike the statics above, so they are only reached through an instance such
     * as mostCurrent.
     */
    public main mainModule = null;
    public functions functionsModule = null;

}
