/*
 * Declares only fields (static layout numbers, text, arrays and a row range, plus one shared
 * instance) and no methods, so callers read and write this state directly.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportneeds {
   /**
    * Built once when the class loads; its instance fields start null.
    */
   private static reportneeds mostCurrent = new reportneeds();

   public static short usedHeight = 0;

   public static boolean isHeading = false;

   public static String padding = "";

   public static short fontSize = 0;

   /**
    * Null until assigned, so indexing it first throws NullPointerException.
    */
   public static short[] itemCounts = null;

   public static String[] labels = null;
   public static String[] units = null;

   public static float scaleFactor = 0.0F;
   public static short rowHeight = 0;
   public static double[] amounts = null;

   /**
    * Both start at 0.
    */
   public static short firstRow = 0;
   public static short lastRow = 0;

   public static String category = "";

   public static short detailColumn = 0;

   public main mainModule = null;
   public functions functionsModule = null;

}
