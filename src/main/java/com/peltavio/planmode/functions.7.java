/*
 * Recomputes one row of the shared main.dataTable from a text formula stored in main.rowFormulas,
 * and formats numbers for display in a style picked by main.settings[50]. recalculateRow walks the
 * formula entry by entry, setting items from index 1 upward. Each entry reads the value already
 * stored at the previous index. The final entry is then applied to every remaining item up to
 * main.itemValues. Finally, item 1 is copied into main.itemTypes for that row.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
	private static functions mostCurrent = new functions();



}
