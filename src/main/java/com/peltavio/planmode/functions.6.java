/*
 * Static helpers that read and write arrays shared on mostCurrent.mainActivity. They format a
 * discount, store a curve's rate and flag pending input, and fill a curve's rows in the data table
 * from two payment rows. calculatePlanPayments works row by row, so each row builds on the one
 * written before it.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
private static functions mostCurrent = new functions();

public static float  setRateAt(BA _ba,short _crvidx,float _rate) throws Exception{
mostCurrent.mainActivity._ratearray[_crvidx] = _rate;
// Only on the Settings screen is the rate also copied into chartvalues at the same index.
if (mostCurrent.mainActivity._callerscreen.equals("Settings")) { 
mostCurrent.mainActivity._chartvalues[_crvidx] = _rate;
mostCurrent.mainActivity._ratearray[_crvidx] = _rate;
 };
// Set on every call, whatever the screen.
mostCurrent.mainActivity._inputpending = true;
return 0.0f;
}
public static double  calculatePlanPayments(BA _ba,short _crvidx,short _x,short _months,short _startyear,short _endyear,short _row) throws Exception{
// A zero start year falls back to lastrow.
if (_startyear==0) { 
_startyear = mostCurrent.mainActivity._lastrow;};
// last table row that still receives payments
short _lastpayrow = (short) (_endyear-mostCurrent.mainActivity._baseoffset+1);
if (_lastpayrow<=0) { 
_lastpayrow = mostCurrent.mainActivity._lastrow;};
// When startyear is at most endyear, rates are read only up to startyear; start 3 and end 10 gives
// rows 1 to 3.
if (_startyear<=_endyear) { 
_endyear = _startyear;};
if (_endyear==0) { 
_endyear = mostCurrent.mainActivity._lastrow;};
// The two payment rows are the two rows right after the curve row.
int _b = _crvidx+2;
if (sumIntRange(_ba,_crvidx,(short) _b)>0.0f) { 
mostCurrent.mainActivity._datatable[_crvidx][0] = mostCurrent.mainActivity._valuearray[_crvidx];
final short limit = mostCurrent.mainActivity._lastrow;
for (short _y = 1;_y <= limit;_y++) {
int _a = _crvidx+1;
// amounts are capped at 100000
if (mostCurrent.mainActivity._valuearray[_a]>100000) { 
mostCurrent.mainActivity._valuearray[_a] = 100000;};
if (mostCurrent.mainActivity._valuearray[_b]>100000) { 
mostCurrent.mainActivity._valuearray[_b] = 100000;};
float _ratea;
float _rateb;
// Past endyear both rates are zero, so only growth applies.
if (_y<=_endyear) { 
double _value;
// A positive stored amount wins over getValue; dividing by 100000 makes 5000 into 0.05.
if (mostCurrent.mainActivity._datatable[_a][_y]>0) { 
_value = mostCurrent.mainActivity._datatable[_a][_y];
 }else {
_value = getValue(_ba,(short) _a,_y);
 };
_ratea = (float) (_value/100000.0);
if (mostCurrent.mainActivity._datatable[_b][_y]>0) { 
_rateb = (float) (mostCurrent.mainActivity._datatable[_b][_y]/100000.0);
 }else {
_rateb = (float) (getValue(_ba,(short) _b,_y)/100000.0);
 };
 }else {
_rateb = 0.0f;
_ratea = 0.0f;
 };
if (_y<=_lastpayrow) { 
// The payment is row x times the rate, truncated; 20000 times 0.05 gives 1000.
mostCurrent.mainActivity._datatable[_a][_y] = (int) (mostCurrent.mainActivity._datatable[_x][_y]*_ratea);
 }else {
mostCurrent.mainActivity._datatable[_a][_y] = 0;
 };
if (_y<=_lastpayrow) { 
mostCurrent.mainActivity._datatable[_b][_y] = (int) (mostCurrent.mainActivity._datatable[_x][_y]*_rateb);
 }else {
mostCurrent.mainActivity._datatable[_b][_y] = 0;
 };
// previous value grown by the curve's rate plus both payments
mostCurrent.mainActivity._datatable[_crvidx][_y] = (int) (mostCurrent.mainActivity._datatable[_crvidx][_y-1]*(mostCurrent.mainActivity._inputgrowth[_crvidx]/100.0+1.0)+mostCurrent.mainActivity._datatable[_a][_y]+mostCurrent.mainActivity._datatable[_b][_y]);
 }
 };
// Results live only in datatable; the return is always 0.
return 0.0;
}
public static boolean  isTextEmpty(BA _ba,String _txt) throws Exception{
return trimText(_ba,_txt).length()<1;
}
public static boolean  fileExists(BA _ba,String _filespath) throws Exception{
// An empty directory means the whole path is taken from filespath.
return Common.File.Exists("",_filespath);
}
}
