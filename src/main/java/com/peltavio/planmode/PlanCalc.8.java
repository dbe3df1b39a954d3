/*
 * These helpers read and write main's shared static tables (growth rates, values, input values)
 * directly, so each call depends on and changes state outside this class. One method turns
 * positive growth rates into a text label and one computes percent change between adjacent columns
 * summed over five rows. Two fill later columns with compound-growth projections, and the last
 * resets or folds a pair of rows depending on counts and phase.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

/**
 * PlanCalc: growth and projection helpers that read and write main's value tables directly.
 */
public class PlanCalc {
    private static PlanCalc mostCurrent = new PlanCalc();

public static String  _describeaveragegrowth(BA ba,short _startcol,short _endcol) throws Exception{
int _numpositivegrowth = 0;
float _totalgrowth = 0f;
float _avggrowth = 0f;
short _rowindex = 0;
_rowindex = _startcol ;
// Only strictly positive rates count, so rates 2, 0 and 4 average to 3 and give "Growing 3%/yr".
for (;_rowindex <= _endcol ;_rowindex = (short) (_rowindex + 1) ) {
 // row 432 is left out of the average
if (main._growthrates[_rowindex]>0 && _rowindex!=432) { 
_numpositivegrowth = (short) (_numpositivegrowth+1);
_totalgrowth = (float) (_totalgrowth+main._growthrates[_rowindex]);
 };
 }
if (_numpositivegrowth>0) { 
_avggrowth = (float) (_totalgrowth/(double)_numpositivegrowth);
 }else {
_avggrowth = (float) (0);
 };
// With no positive rates the average stays 0, which selects the constant label.
if (_avggrowth==0) { 
return "Constant value";
 }else {
return "Growing "+BA.NumberToString(_avggrowth)+"%/yr";
 }
}
public static float  _calculategrowthpercent(BA ba,short _group1,short _group2,short _group3,short _group4,short _group5,short _sourcecol) throws Exception{
float _growthpct = 0f;
double _prevtotal = 0;
double _currtotal = 0;
_prevtotal = main._values[_group1][_sourcecol]+main._values[_group2][_sourcecol]+main._values[_group3][_sourcecol]+main._values[_group4][_sourcecol]+main._values[_group5][_sourcecol];
// A total of zero or below skips the division and returns 0.
if (_prevtotal>0) { 
// Example: totals of 200 then 223 give 1000*23/200 = 115, so 11.5; a drop of -1.25% floors to -13,
// giving -1.3.
_currtotal = main._values[_group1][(int) (_sourcecol+1)]+main._values[_group2][(int) (_sourcecol+1)]+main._values[_group3][(int) (_sourcecol+1)]+main._values[_group4][(int) (_sourcecol+1)]+main._values[_group5][(int) (_sourcecol+1)];
 // percentage change, rounded down to one decimal place
_growthpct = (float) (anywheresoftware.b4a.keywords.Common.Floor(1000*(_currtotal-_prevtotal)/(double)_prevtotal)/10.0);
 };
return _growthpct;
}
public static double  _projectgrowthseries(BA ba,short _firstrow,short _lastrow,short _ratebasefrow,short _sourcecol,double _basevalue) throws Exception{
int _col = 0;
short _row = 0;
// The source column must be above 1 and below the last column, so at least one column follows it.
if (_sourcecol>1 && _sourcecol<main._maxcolumn) { 
_row = (short) (_firstrow);
while (_row<=_lastrow) {
// Rows whose rate is exactly zero keep their values, but the rate row still advances below.
if (main._growthrates[_ratebasefrow]!=0.0) { 
{
final int step6 = 1;
final int limit6 = main._maxcolumn;
_col = (int) (_sourcecol+1) ;
for (;_col <= limit6 ;_col = _col + step6 ) {
// Rate 100 with base 10 gives 100, 110, 121 in successive columns, truncated to int; the first
// projected column holds the rate itself.
main._values[_row][_col] = (int) (main._growthrates[_ratebasefrow]*anywheresoftware.b4a.keywords.Common.Power(1+_basevalue/(double)100,(int) (_col-_sourcecol-1)));
 }
};
 };
_ratebasefrow = (short) (_ratebasefrow+1);
_row = (short) (_row+1);
 }
;
 };
return 0;
}
public static double  _projectgrowthrows(BA ba,short _firstrow,short _lastrow,short _growthbaserow,short _updatefromcol,short _fixedcolrow,short _cutoffcol,double _basevalue) throws Exception{
int _col = 0;
short _row = 0;
short _rowindex = 0;
// Accepted when the start column is 1 to maxcolumn, or when it is 0 and fixedcolrow lies between 1
// and rowlimit-1.
if ((_updatefromcol>0 && _updatefromcol<=main._maxcolumn) || (_updatefromcol==0 && _fixedcolrow>0 && _fixedcolrow<main._rowlimit)) { 
 // _row walks the growth-rate rows alongside the target rows
_row = (short) (_growthbaserow);
{
final int limit5 = _lastrow;
_rowindex = _firstrow ;
for (;_rowindex <= limit5 ;_rowindex = (short) (_rowindex + 1) ) {
{
final int step6 = 1;
final int limit6 = main._maxcolumn;
_col = (int) (_updatefromcol+1) ;
for (;_col <= limit6 ;_col = _col + step6 ) {
// A growth base row of 0 zeroes every column; otherwise only columns after the cutoff are zeroed.
if (_growthbaserow!=0 && _col<=_cutoffcol) { 
main._values[_rowindex][_col] = (int) (main._growthrates[_row]*anywheresoftware.b4a.keywords.Common.Power(1+_basevalue/(double)100,(int) (_col-_updatefromcol-1)));
 }else {
main._values[_rowindex][_col] = (int) (0);
 };
 }
};
_row = (short) (_row+1);
 }
};
 };
return 0;
}
public static int  _adjustrowcounts(BA ba,short _startrow,short _numrows,short _expectedrows,short _rowgroupcount) throws Exception{
int _currgroup = 0;
int _rowindex = 0;
// Nothing happens unless the start row's input is positive.
if (main._inputvalues[_startrow]>0) { 
{
final int step2 = 1;
final int limit2 = (int) (2);
_currgroup = (int) (1) ;
for (;_currgroup <= limit2 ;_currgroup = _currgroup + step2 ) {
// Clears column 0 of the next two rows when the count at startrow+3 is positive but below the
// expected number.
if (main._inputvalues[(int) (_startrow+3)]>0 && main._inputvalues[(int) (_startrow+3)]<_expectedrows) { 
main._values[(int) (_startrow+_currgroup)][(int) (0)] = (int) (0);
 };
 }
};
// Continues only when numrows exceeds a nonzero count at startrow+3 or exceeds the group count.
if ((main._inputvalues[(int) (_startrow+3)]!=0 && _numrows>main._inputvalues[(int) (_startrow+3)]) || _numrows>_rowgroupcount) { 
 }else {
return (int) (0);
 };
_clearrange(ba,(short) (_startrow+1),main._firstcolumn,main._maxcolumn);
_clearrange(ba,(short) (_startrow+2),main._firstcolumn,main._maxcolumn);
// The fold into row 136 needs exactly one row over the group count and neither child flag set.
if (_numrows!=_rowgroupcount+1 || main._haschild1 || main._haschild2) { 
return (int) (0);
 };
{
final int step16 = 1;
final int limit16 = main._maxcolumn;
_rowindex = main._firstcolumn ;
for (;_rowindex <= limit16 ;_rowindex = (short) (_rowindex + step16) ) {
if (main._phase<=1) { 
 // carry the start row's value into row 136
main._values[136][_rowindex] = (int) (main._values[136][_rowindex]+main._inputvalues[_startrow]);
 };
main._values[(int) (_startrow+1)][_rowindex] = (int) (0);
main._values[(int) (_startrow+2)][_rowindex] = (int) (0);
 }
};
 };
return (int) (0);
}
}
