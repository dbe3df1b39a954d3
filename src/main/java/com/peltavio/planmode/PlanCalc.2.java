/*
 * Keeps shared grid state in mainModule up to date: it sums cell values over four index ranges to
 * mark a cell, adds amounts into row 23 of coltable at the cursor column, and derives a length
 * from row 23 into row 258 or 257. All three methods reach that state through the static
 * mostCurrent instance. _computelength reads row 23 at both cursor and cursor-1, so the cursor
 * must be at least 1.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class  PlanCalc {
private static PlanCalc mostCurrent = new PlanCalc();

// Sums the cell values of four index ranges and appends a check mark to cell mark k when the sum is not zero.
public static  String  _markchecked(BA ba, short _k,float _s1c1,float _s1c2,float _s2c1,float _s2c2,float _s3c1,float _s3c2,float _s4c1,float _s4c2) throws Exception{
float _total = 0f;
short _j = 0;
{
final int step2 = 1;
// Each range is inclusive and the float bounds are cut to short, so s1c1=3, s1c2=5 adds
// cellvalues[3], [4] and [5]; a start above the end adds nothing.
final int limit2 = (short) (int) (_s1c2);
for (_j = (short) (_s1c1); (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2) ; _j = (short) (((int)(0 + _j + step2)))) {
_total = (float) (_total+mostCurrent.mainModule._cellvalues[_j]);
 }
};
{
final int step5 = 1;
final int limit5 = (short) (int) (_s2c2);
for (_j = (short) (_s2c1); (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5) ; _j = (short) (((int)(0 + _j + step5)))) {
_total = (float) (_total+mostCurrent.mainModule._cellvalues[_j]);
 }
};
{
final int step8 = 1;
final int limit8 = (short) (int) (_s3c2);
for (_j = (short) (_s3c1); (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8) ; _j = (short) (((int)(0 + _j + step8)))) {
_total = (float) (_total+mostCurrent.mainModule._cellvalues[_j]);
 }
};
{
final int step11 = 1;
final int limit11 = (short) (int) (_s4c2);
for (_j = (short) (_s4c1); (step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11) ; _j = (short) (((int)(0 + _j + step11)))) {
_total = (float) (_total+mostCurrent.mainModule._cellvalues[_j]);
 }
};
// Positive and negative values can cancel to a zero total, which leaves the mark unchanged.
if (_total!=0) {
 // only append the mark if the last character is not already the mark
 if (!rightChars(ba,mostCurrent.mainModule._cellmarks[_k],1L).equals("\u221a")) {
mostCurrent.mainModule._cellmarks[_k] = mostCurrent.mainModule._cellmarks[_k]+"\u221a";
 };
 };
// The result is always empty; the effect is the change to cellmarks.
return "";
}
public static float  _accumulate(BA ba, float _addtocell1,float _addtocell2) throws Exception{
// Both amounts are added and the sum is cut to int, so 4 + 1.5 + 2.7 stores 8.
mostCurrent.mainModule._coltable[23][mostCurrent.mainModule._cursor] = (int) (mostCurrent.mainModule._coltable[23][mostCurrent.mainModule._cursor]+_addtocell1+_addtocell2);
return 0f;
}
public static float  _computelength(BA ba, float _addit) throws Exception{
// cellvalues[51] below 2 selects row 258, otherwise row 257; both branches use the same formulas.
if (mostCurrent.mainModule._cellvalues[51]<2) { 
if (_addit>0) { 
// Before clampToPositive, prev=4, cur=6, cellsize=10, addit=2 gives 4*10 + (2+6-4)*5 = 60.
mostCurrent.mainModule._coltable[(int) (258)][mostCurrent.mainModule._cursor] = (int) clampToPositive(ba,(float) mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor-1]*mostCurrent.mainModule._cellsize+clampToPositive(ba,_addit+mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor]-mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor-1])*(mostCurrent.mainModule._cellsize/(double)2));
 }else {
// With prev=4, addit=-1, cur=6, cellsize=10 the parts are 3*5 and 6*10/2, totalling 45 before
// clamping and truncation.
mostCurrent.mainModule._coltable[(int) (258)][mostCurrent.mainModule._cursor] = (int) (clampToPositive(ba,mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor-1]+_addit)*(mostCurrent.mainModule._cellsize/(double)2)+clampToPositive(ba,(float) mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor]*mostCurrent.mainModule._cellsize/(double)2));
 };
 }else {
if (_addit>0) { 
mostCurrent.mainModule._coltable[(int) (257)][mostCurrent.mainModule._cursor] = (int) clampToPositive(ba,(float) mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor-1]*mostCurrent.mainModule._cellsize+clampToPositive(ba,_addit+mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor]-mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor-1])*(mostCurrent.mainModule._cellsize/(double)2));
 }else {
mostCurrent.mainModule._coltable[(int) (257)][mostCurrent.mainModule._cursor] = (int) (clampToPositive(ba,mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor-1]+_addit)*(mostCurrent.mainModule._cellsize/(double)2)+clampToPositive(ba,(float) mostCurrent.mainModule._coltable[(int) (23)][mostCurrent.mainModule._cursor]*mostCurrent.mainModule._cellsize/(double)2));
 };
 };
// Always returns 0; only the coltable entry carries the result.
return 0f;
}
}
