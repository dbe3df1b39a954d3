/*
 * Static helpers that read and write shared plan state held in the main module. They choose
 * between plan and base values by testing main._callerscreen, add cells and rows of
 * main._datatable at main._rowindex, and load default growth rates from an asset list into
 * main._inputrates. Other helpers build dated file names not yet present in the internal
 * directory, map text length to an offset, and format an average growth string. All of them reach
 * main through mostCurrent._main, so that reference must be set before any helper runs.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class functions {
	/**
	 * Static instance through whose _main field every helper reaches the shared state it reads and
	 * writes, such as callerScreen, dataTable, rowIndex and the rate arrays.
	 */
	private static functions mostCurrent = new functions();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public charts _charts = null;
	public resultsupport _resultsupport = null;
	public editbox _editbox = null;
	public appdata _appdata = null;
	public menupanel _menupanel = null;
	public reportmain _reportmain = null;
	public reportdata _reportdata = null;
	public reportneeds _reportneeds = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Always throws, because this module offers no instance object.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
		}
	
	/**
	 * For the "Plan" screen the plan-name index is stored in main._valuearray, and for any other
	 * screen the plain index is stored; the result is always 0, so callers use the method only for
	 * its side effect.
	 */
	public static short setPlanIndex (anywheresoftware.b4a.BA _ba, short _index, short _plannameindex) throws Exception{
if (mostCurrent._main._callerscreen.equals("Plan")) { 
mostCurrent._main._valuearray = _plannameindex;
 }else {
mostCurrent._main._valuearray = _index;
 };
return (short)(0);
}
// Reads the rate at the given index from the plan or the base array, depending on the caller screen.
public static float  getRate(anywheresoftware.b4a.BA _ba,short _index) throws Exception{
// The comparison is exact and case-sensitive, so any other screen name falls back to baseRates.
if (mostCurrent._main._callerscreen.equals("Plan")) { 
return mostCurrent._main._planrates[_index];
 };
return mostCurrent._main._baserates[_index];
}
/**
 * Uses the same callerScreen test as getRate: planText for "Plan" and text for every other screen.
 */
public static String  selectPlanString(anywheresoftware.b4a.BA _ba,String _text,String _plantext) throws Exception{
if (mostCurrent._main._callerscreen.equals("Plan")) { 
return _plantext;
 };
return _text;
}
// Adds the current row of the rows first..last of dataTable into the target row.
public static double  addRowRangeInto(anywheresoftware.b4a.BA _ba,short _target,short _first,short _last) throws Exception{
 // The range is inclusive: target 0, first 1, last 3 adds rows 1, 2 and 3 at rowIndex. A target
 // inside the range also adds its own value, and first greater than last changes nothing.
 for (short _i3 = _first ; _i3 <= _last ; _i3 = (short) (_i3 + 1)) {
mostCurrent._main._datatable[_target][mostCurrent._main._rowindex] = mostCurrent._main._datatable[_target][mostCurrent._main._rowindex]+mostCurrent._main._datatable[_i3][mostCurrent._main._rowindex];
 };
return 0;
}
public static double  addCellInto(anywheresoftware.b4a.BA _ba,short _target,short _source) throws Exception{
mostCurrent._main._datatable[_target][mostCurrent._main._rowindex] = mostCurrent._main._datatable[_target][mostCurrent._main._rowindex]+mostCurrent._main._datatable[_source][mostCurrent._main._rowindex];
return 0;
}
/**
 * Unlike addCellInto, walks every row from main._rowindex through main._lastrow inclusive, adding
 * source into target row by row; nothing changes when rowIndex exceeds lastRow.
 */
public static double  addRowsInto(anywheresoftware.b4a.BA _ba,short _target,short _source) throws Exception{
short _i3 = 0;
{
final int step3 = 1;
final int limit3 = mostCurrent._main._lastrow;
 for (_i3 = mostCurrent._main._rowindex ; (step3 > 0 && _i3 <= limit3) || (step3 < 0 && _i3 >= limit3) ; _i3 = (short) ((int)(0 + _i3 + step3))) {
// Each sum is cast to int before it is stored.
mostCurrent._main._datatable[_target][(int) (_i3)] = (int) (mostCurrent._main._datatable[_target][(int) (_i3)]+mostCurrent._main._datatable[_source][(int) (_i3)]);
 }
};
return 0;
}
// Maps the length of a text to an offset; texts longer than 14 characters get 9.
public static int  getLengthOffset(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// Thresholds are tested from longest down and the first match wins: a 12-character text fails >14,
// >13 and >12, passes >11 and gets 4; ten or fewer characters give 0.
if (_text.length() > 14) {
return 9;
 };
if (_text.length() > 13) {
return 7;
 };
if (_text.length() > 12) {
return 6;
 };
if (_text.length() > 11) {
return 4;
 };
if (_text.length() > 10) {
return 3;
 };
if (_text.length() > 9) {
return 1;
 };
return 0;
}
public static String  createUniquePlanFileName(anywheresoftware.b4a.BA _ba) throws Exception{
short _i2 = 0;
String _s2 = "";
// Sets the app-wide format used by DateTime.Date, so later Date calls elsewhere in the app also
// use MM-dd-yy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yy");
_s2 = "Plan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".pmd";
anywheresoftware.b4a.keywords.Common.LogImpl("626673157","s2="+_s2,0);
{
final int step14 = 1;
final int limit14 = (int) (199);
 // Checks the bare dated name first, then names with suffixes 1, 2 and so on, each built only
 // after the previous name was found taken; the first name absent from the internal directory is
 // returned.
 for (_i2 = (short) (1) ; (step14 > 0 && _i2 <= limit14) || (step14 < 0 && _i2 >= limit14) ; _i2 = (short) ((int)(0 + _i2 + step14))) {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_s2))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("626673164","Using file name="+_s2,0);
return _s2;
 }else {
_s2 = "Plan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+BA.NumberToString(_i2)+".pmd";
anywheresoftware.b4a.keywords.Common.LogImpl("626673161","i2="+BA.NumberToString(_i2)+" s2="+_s2,0);
 };
 }
};
// no unique name left
return "";
}
public static String  createUniqueBasePlanName(anywheresoftware.b4a.BA _ba,String _filepath1) throws Exception{
short _i2 = 0;
String _s2 = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yy");
// Unlike the plan file name, this one is prefixed with filePath1 and has no extension, yet the
// existence check below still looks in the internal directory.
_s2 = _filepath1+"BasePlan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).trim();
anywheresoftware.b4a.keywords.Common.LogImpl("626738693","s2="+_s2,0);
{
final int step16 = 1;
final int limit16 = (int) (199);
 for (_i2 = (short) (1) ; (step16 > 0 && _i2 <= limit16) || (step16 < 0 && _i2 >= limit16) ; _i2 = (short) ((int)(0 + _i2 + step16))) {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_s2))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("626738700","Title used="+_s2,0);
return _s2;
 }else {
_s2 = _filepath1+"BasePlan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+BA.NumberToString(_i2);
anywheresoftware.b4a.keywords.Common.LogImpl("626738697","i2="+BA.NumberToString(_i2)+" s2="+_s2,0);
 };
 }
};
// no unique name left
return "";
}
// Each line of inputgrowth.txt is "source,target": copies planRates(source) into inputRates(target)
// when both values are non-zero.
public static String  readDefaultGrowth(anywheresoftware.b4a.BA _ba) throws Exception{
List _list = Common.File.ReadList(Common.File.getDirAssets(),"inputgrowth.txt");
short _i = 0;
Common.LogImpl("627262981","Reading Default Growth reference",0);
final short _last = (short) (_list.getSize() - 1);
 for (; _i <= _last ; _i = (short) (_i + 1)) {
String _line = BA.ObjectToString(_list.Get(_i));
// comma holds the index just past the comma: for "3,7" it is 2, so substring(2) yields "7" as the
// target, and comma - 1 is passed to _left for the source part; both parse as double and are
// truncated to short.
short _comma = (short) (_line.indexOf(",") + 1);
short _source = (short) (int) Double.parseDouble(_left(_ba,_line,_comma - 1));
short _target = (short) (int) Double.parseDouble(_line.substring(_comma));
if (mostCurrent._main._planrates[_source] != 0.0f) {
if (mostCurrent._main._inputrates[_target] != 0.0f) {
mostCurrent._main._inputrates[_target] = mostCurrent._main._planrates[_source];
 };
 };
 };
return "";
}
public static int  indexOfString(anywheresoftware.b4a.BA _ba,String _text,String _search) throws Exception{
return _text.indexOf(_search);
}
public static String  formatAverageGrowth(anywheresoftware.b4a.BA _ba,double _rate,short _planyrs) throws Exception{
float _totalgrowth = 0f;
// Divides the total rate by the plan years: a rate of 30 over 10 years gives 3, returned as "Avg "
// plus the formatted 3 plus "/yr"; a zero or negative average gives an empty string.
_totalgrowth = (float) (_rate/(double)_planyrs);
if (_totalgrowth>0) { 
return "Avg "+_formatnumber(_ba,_totalgrowth)+"/yr";
 }else {
return "";
 }
}
}
