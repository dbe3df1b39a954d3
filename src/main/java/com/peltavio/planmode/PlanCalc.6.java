/*
 * Turns a row's formula text into that row's per-column values and formats amounts for display,
 * both through state held in mostCurrent.mainRef (formulas, values, lastColumn, totals, settings).
 * evaluateRowFormulas reads the comma-separated terms from left to right and writes one column per
 * term, starting at column 1, then fills the remaining columns from the final term. Each column
 * can depend on the one before it, so columns must be written in order. formatAmount turns a
 * number into a string whose digit grouping is chosen by settings[50].
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Row formula evaluation and amount formatting.
//
// A row formula is a comma-separated list of terms, one per column. A term may
// start with an operator ("+", "-", "*", "%", "=") that is applied to the
// previous column's value; the last term is repeated up to the last column.
public class PlanCalc
{
	/**
	 * Single static instance; every method reaches the shared row and settings state through its
	 * mainRef.
	 */
	private static PlanCalc mostCurrent = new PlanCalc();

    public static double evaluateRowFormulas (BA ba, short row) throws Exception{
short filcom = 0;
int col = 0;
String formula = "",term = "",temp = "";
String Fillers = "";
String k = "";
int sign = 0;
int skip = 0;
// An empty formula leaves the row's values and total untouched.
if ((mostCurrent.mainRef.formulas[row]).equals("")) { 
return 0.0;};
formula = mostCurrent.mainRef.formulas[row];
col = (int) (1);
// Each pass cuts off one term before the next comma; the term after the last comma is handled
// after the loop.
while (filcom != -1) {
filcom = (short) formula.indexOf(",");
if (filcom == -1) { 
break;};
term = PlanCalc._left(ba,formula,filcom);
formula = PlanCalc.rightChars(ba,formula,formula.length()-filcom-1);
sign = (int) (1);
k = PlanCalc._left(ba,term,(long) (1));
// A sign followed by "%" or "*" is left to the sign-and-percent branch below.
if ((((k).equals("+") || (k).equals("-")) && !(term.startsWith("%", 1) || term.startsWith("*", 1))) || (k).equals("=") || (k).equals("*") || (k).equals("%")) { 
skip = 1;
Fillers = k;
 }else if((k).equals("*") || (k).equals("%")) { 
skip = 1;
if ((PlanCalc._mid(ba,term,(int) (2),(int) (1))).equals("+")) { 
sign = (int) (1);
term = k+PlanCalc.rightChars(ba,term,term.length()-2);
Fillers = k;
 }else if((PlanCalc._mid(ba,term,(int) (2),(int) (1))).equals("-")) { 
sign = (int) (-1);
term = k+PlanCalc.rightChars(ba,term,term.length()-2);
Fillers = k;
 }else {
Fillers = k;
 };
 }else if(((k).equals("+") || (k).equals("-")) && ((PlanCalc._mid(ba,term,(int) (2),(int) (1))).equals("%") || (PlanCalc._mid(ba,term,(int) (2),(int) (1))).equals("*"))) { 
// A sign before % or * becomes the sign of the percentage: "-%5" gives sign -1 and Fillers "%",
// and the term becomes "5" once the first character is dropped here and the operator is stripped
// below.
Fillers = PlanCalc._mid(ba,term,(int) (2),(int) (1));
skip = 1;
if ((k).equals("+")) { 
sign = (int) (1);
term = PlanCalc.rightChars(ba,term,term.length()-1);
 }else if((k).equals("-")) { 
sign = (int) (-1);
term = PlanCalc.rightChars(ba,term,term.length()-1);
 };
 }else {
// With no leading operator the term is an absolute value.
Fillers = "";
skip = 0;
 };
// Strip the operator characters from the term
term = PlanCalc.rightChars(ba,term,term.length()-skip);
if ((Fillers).equals("")) { 
if ((term).equals("")) { 
// An empty term, as in "100,,", copies the previous column; for column 1 the previous column is
// column 0, which also serves as the base for any operator in the first term.
mostCurrent.mainRef.values[row][col] = mostCurrent.mainRef.values[row][col-1];
 }else {
mostCurrent.mainRef.values[row][col] = PlanCalc.getScaledValue(ba,row,(float) (Double.parseDouble(term)));
 };
 }else if((Fillers).equals("+")) { 
mostCurrent.mainRef.values[row][col] = mostCurrent.mainRef.values[row][col-1]+PlanCalc.getScaledValue(ba,row,(float) (Double.parseDouble(term)));
 }else if((Fillers).equals("-")) { 
// The difference goes through clampToPositive before it is stored.
mostCurrent.mainRef.values[row][col] = (int) (PlanCalc.clampToPositive(ba,mostCurrent.mainRef.values[row][col-1]-PlanCalc.getScaledValue(ba,row,(float) (Double.parseDouble(term)))));
 }else if((Fillers).equals("*") || (Fillers).equals("%")) { 
double previous = mostCurrent.mainRef.values[row][col-1];
// Percent and "*" both scale the previous value: with scaled term s and sign -1, the column
// becomes previous times (1 - s/100).
mostCurrent.mainRef.values[row][col] = (int) ((sign * PlanCalc.getScaledValue(ba,row,(float) (Double.parseDouble(term)))/100.0 + 1.0) * previous);
 }else if((Fillers).equals("=")) { 
// "=" stores the number as written, without getScaledValue.
mostCurrent.mainRef.values[row][col] = (int) (Double.parseDouble(term));
 };
col = (short) (col+1);
}
;
// The last term fills the remaining columns
sign = (int) (1);
k = PlanCalc._left(ba,formula,(long) (1));
if ((((k).equals("+") || (k).equals("-")) && !(formula.startsWith("%", 1) || formula.startsWith("*", 1))) || (k).equals("=") || (k).equals("*") || (k).equals("%")) { 
skip = 1;
Fillers = k;
 }else if((k).equals("*") || (k).equals("%")) { 
if ((PlanCalc._mid(ba,formula,(int) (2),(int) (1))).equals("+")) { 
sign = (int) (1);
PlanCalc.rightChars(ba,formula,formula.length()-2);
skip = 1;
Fillers = k;
 }else if((PlanCalc._mid(ba,formula,(int) (2),(int) (1))).equals("-")) { 
sign = (int) (-1);
PlanCalc.rightChars(ba,formula,formula.length()-2);
skip = 1;
Fillers = k;
 }else {
skip = 1;
Fillers = k;
 };
 }else if(((k).equals("+") || (k).equals("-")) && ((PlanCalc._mid(ba,formula,(int) (2),(int) (1))).equals("%") || (PlanCalc._mid(ba,formula,(int) (2),(int) (1))).equals("*"))) { 
Fillers = PlanCalc._mid(ba,formula,(int) (2),(int) (1));
skip = 1;
if ((k).equals("+")) { 
sign = (int) (1);
formula = PlanCalc.rightChars(ba,formula,formula.length()-1);
 }else if((k).equals("-")) { 
sign = (int) (-1);
formula = PlanCalc.rightChars(ba,formula,formula.length()-1);
 };
 }else {
Fillers = "";
skip = 0;
 };
// A formula ending in a comma leaves an empty last term, which is read as 0, so the remaining
// columns become 0.
if ((formula).equals("")) { 
formula = "0";};
// The final term is scaled once and reused as text for every remaining column, so unlike the loop,
// the "=" case below stores the scaled value.
temp = BA.NumberToString(PlanCalc.getScaledValue(ba,row,(float) (Double.parseDouble(PlanCalc.rightChars(ba,formula,formula.length()-skip)))));
if ((Fillers).equals("")) { 
final short limit = mostCurrent.mainRef.lastColumn;
// Fills from the column after the last explicit term through lastColumn inclusive; if the terms
// already reach past lastColumn, nothing is filled.
for (;col <= limit;col++) {
if ((temp).equals("")) { 
mostCurrent.mainRef.values[row][col] = 0;
 }else {
mostCurrent.mainRef.values[row][col] = (int) (Double.parseDouble(temp));
 };
 }
;
 }else if((Fillers).equals("+")) { 
final short limit = mostCurrent.mainRef.lastColumn;
for (;col <= limit;col++) {
mostCurrent.mainRef.values[row][col] = (int) (mostCurrent.mainRef.values[row][col-1]+Double.parseDouble(temp));
 }
;
 }else if((Fillers).equals("-")) { 
final short limit = mostCurrent.mainRef.lastColumn;
for (;col <= limit;col++) {
mostCurrent.mainRef.values[row][col] = (int) (PlanCalc.clampToPositive(ba,mostCurrent.mainRef.values[row][col-1]-Double.parseDouble(temp)));
 }
;
 }else if((Fillers).equals("*") || (Fillers).equals("%")) { 
final short limit = mostCurrent.mainRef.lastColumn;
for (;col <= limit;col++) {
// Compounds column by column: with "%10" and a scaled 10, a column of 200 is followed by 220, then
// 242.
mostCurrent.mainRef.values[row][col] = (int) (mostCurrent.mainRef.values[row][col-1] * (1.0 + sign*Double.parseDouble(temp)/100.0));
 }
;
 }else if((Fillers).equals("=")) { 
final short limit = mostCurrent.mainRef.lastColumn;
for (;col <= limit;col++) {
mostCurrent.mainRef.values[row][col] = (int) (Double.parseDouble(temp));
 }
;
 };
// The row total is taken from column 1 only, not summed; the return value is always 0.0, so
// callers read results from values and totals.
mostCurrent.mainRef.totals[row] = mostCurrent.mainRef.values[row][1];
return 0.0;
}
    public static String formatAmount (BA ba, double amount) throws Exception{
String result = "";
int formatSetting = 0;
result = "";
formatSetting = (int) (mostCurrent.mainRef.settings[50]);
// Zero formats as an empty string, whatever the setting.
if (amount==0) { 
result = "";
 }else {
switch (formatSetting) {
case 0: {
// Styles 0 to 3 use NumberFormat's comma grouping with no fraction digits and only swap the
// separator: comma, dot, apostrophe or space.
result = Common.NumberFormat(amount,(int) (0),(int) (0));
 break; }
case 1: {
result = Common.NumberFormat(amount,(int) (0),(int) (0)).replace(",",".");
 break; }
case 2: {
result = Common.NumberFormat(amount,(int) (0),(int) (0)).replace(",","'");
 break; }
case 3: {
result = Common.NumberFormat(amount,(int) (0),(int) (0)).replace(","," ");
 break; }
case 4: {
// Style 4 groups the last three digits, then pairs: 1234567 becomes "1234,567", then "12,34,567";
// the checks at 6, 9 and 12 characters count the commas already inserted. It works on the absolute
// value so the minus sign does not shift the cut points; the sign is added back at the end.
result = Common.NumberFormat(Common.Abs(amount),(int) (0),(int) (0)).replace(",","");
if (result.length()>3) { 
result = PlanCalc._left(ba,result,(long) (result.length()-3))+","+PlanCalc.rightChars(ba,result,(long) (3));};
if (result.length()>6) { 
result = PlanCalc._left(ba,result,(long) (result.length()-6))+","+PlanCalc.rightChars(ba,result,(long) (6));};
if (result.length()>9) { 
result = PlanCalc._left(ba,result,(long) (result.length()-9))+","+PlanCalc.rightChars(ba,result,(long) (9));};
if (result.length()>12) { 
result = PlanCalc._left(ba,result,(long) (result.length()-12))+","+PlanCalc.rightChars(ba,result,(long) (12));};
if (amount<0) { 
result = "-"+result;};
 break; }
// Any other setting returns an empty string.
default:
 break;
}
;
 };
return result;
}
}
