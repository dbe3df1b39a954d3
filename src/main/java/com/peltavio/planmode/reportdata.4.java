package com.peltavio.planmode;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import java.util.Arrays;

// Holds static report layout state and the global setup routine that fills in its default values.
public class reportdata {
private static reportdata mostCurrent = new reportdata();
public static String reportTitle = "";
public static int labelLength = 0;
public static int pageSpacing = 0;
public static int fieldCount = 0;
public static short leftMargin = 0;
public static short rightMargin = 0;
public static short topMargin = 0;
public static short bottomMargin = 0;
public static short pageNumber = 0;
public static String amountText = "";
public static StringBuilderWrapper reportBuilder = null;
public static short columnWidth0 = 0;
public static short columnWidth1 = 0;
public static short columnWidth2 = 0;
public static short columnWidth3 = 0;
public static short columnWidth4 = 0;
public static short columnLeft = 0;
public static short columnWidth6 = 0;
public static short labelWidth = 0;
public static short labelHeight = 0;
public static short leftX = 0;
public static short cursorY = 0;
public static short labelWidth2 = 0;
public static short pdfLineHeight = 0;
public static short rowHeight6 = 0;
public static short rowHeight7 = 0;
public static short cellPadding7 = 0;
public static short cellPadding0 = 0;
public static short pdfRowY = 0;
public static short cellPadding2 = 0;
public static short cellPadding3 = 0;
public static short cellPadding4 = 0;
public static short cellPadding5 = 0;
public static short cellPadding6 = 0;
public static boolean hasFooter = false;
public static short columnFlag = 0;
public static String headerText = "";
public static short fontSize = 0;
public static int copyCount = 0;
public static boolean landscapeMode = false;
public static short pageBreakRows = 0;
public static short fontSize2 = 0;
public static short columnCount = 0;
public static String amountText2 = "";
public static short alignment = 0;
public static short[] sectionBounds = null;
public static String[] sectionTitles = null;
public static String[] sectionNameStarts = null;
public static String dateText = "";
public static String timeText = "";
public static String planText = "";
public static String ownerText = "";
public static String noteText = "";
public static String statusText = "";
public static String summaryText = "";
public static String footerText = "";
public static float rowAmount = 0f;

}
}
