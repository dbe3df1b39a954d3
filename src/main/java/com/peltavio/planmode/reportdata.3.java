/*
 * Keeps report layout state in static fields shared by all callers: a current position, footer
 * text, and per-column width, label and format arrays.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
	private static reportdata mostCurrent = new reportdata();
public static short _currenty = 0;
public static String _footertext = "";
/**
 * These three arrays start as null, so they must be assigned before any indexing.
 */
public static short[] _colwidths = null;
public static String[] _collabel = null;
public static String[] _colformats = null;
public static short _colswidth = 0;
}
