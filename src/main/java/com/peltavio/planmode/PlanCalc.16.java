/*
 * Static helpers for a plan grid whose flags, counts, row labels, defaults and cell values are all
 * reached through the shared mostCurrent.mainRef. resetPlanState clears the pending-change flags,
 * _getcell reads a cell, _clearrow and _clearrange zero cells, and _parsenumber turns text into a
 * double.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {
	private static PlanCalc mostCurrent = new PlanCalc();

// Clears the pending-change flags and remembers the last non-zero count before resetting it.
public static String resetPlanState(BA ba) throws Exception{
mostCurrent.mainRef.undoValid = false;
mostCurrent.mainRef.rowDirty = false;
mostCurrent.mainRef.colDirty = false;
if (mostCurrent.mainRef.counts[(int) (0)]!=0) { 
mostCurrent.mainRef.lastSavedCount = mostCurrent.mainRef.counts[(int) (0)];
 };
mostCurrent.mainRef.counts[(int) (0)] = (short) (0);
return "";
}
public static String  _upper(BA ba,String s) throws Exception{
return s.toUpperCase();
}
// Parses a number after dropping thousands separators and any trailing non-numeric characters.
public static double  _parsenumber(BA ba,String txt) throws Exception{
String s = txt == null ? null : txt.replace(",","");
if (s == null) {
return 0;
}
// Trailing characters are dropped one at a time until the last character is numeric. For example,
// "1,234kg" becomes "1234kg" and then "1234", which returns 1234.0. Empty text stops the loop and
// returns 0. Text that is still not a valid double afterwards, such as "1-2", makes parseDouble
// throw.
while (Common.Not(Common.IsNumber(PlanCalc.rightChars(ba,s,(long) (1))))) {
if (PlanCalc._length(ba,s)==0) { 
break;};
s = PlanCalc._left(ba,s,PlanCalc._length(ba,s)-1);
 }
;
if (PlanCalc._length(ba,s) > 0) { 
return (double) (0+Double.parseDouble(s));};
return (double) (0);
}
// Rows without a label use their default value instead of the per-column value.
public static double  _getcell(BA ba,short row,short col) throws Exception{
// For an unlabeled row, col is ignored.
if ((mostCurrent.mainRef.labels[(int) (row)]).equals("")) { 
return (double) (mostCurrent.mainRef.defaults[(int) (row)]);
 }else {
return (double) (mostCurrent.mainRef.values[(int) (row)][(int) (col)]);
 }
}
public static double  _clearrow(BA ba,short row) throws Exception{
{
final int step2 = 1;
final int limit2 = mostCurrent.mainRef.rowCount;
// Columns 1 through rowCount are zeroed, inclusive, and column 0 is left unchanged. For example,
// rowCount 3 clears columns 1, 2 and 3.
for (int i = (int) (1) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))  ) {
mostCurrent.mainRef.values[(int) (row)][i] = (short) (0);
 }
};
return 0;
}
public static double  _clearrange(BA ba,short row,short from,short too) throws Exception{
int i = 0;
{
final int step2 = 1;
final int limit2 = too;
// Both bounds are inclusive, so from 2 to 4 clears three cells. When from is greater than too,
// nothing is cleared.
for (i = from ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
mostCurrent.mainRef.values[(int) (row)][i] = (short) (0);
 }
};
return 0;
}
}
