/*
 * Static helpers that read and write a shared table held by mostCurrent.mainInstance, addressed by
 * a fixed row number and the current rowIndex column. _mixintobuffers adds a value into rows 360
 * and 23, and _applywindowedupdate blends row 23's previous and current columns into row 257 or
 * 258. Both touch row 23 at rowIndex, so calling the mix first changes what the update reads.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class functions {
private static functions mostCurrent = new functions();
	

public static float _applywindowedupdate(BA _ba,float _dir) throws Exception{
// A valueArray[51] below 2 writes to row 258, otherwise to row 257, with the same formulas in both
// branches. rowIndex must be at least 1, because column rowIndex-1 is read.
if (mostCurrent.mainInstance.valueArray[(int) (51)]<2) { 
if (_dir>0) { 
 // previous column scaled, plus half the scaled step from the previous to the current column
mostCurrent.mainInstance.dataTable[(int) (258)][mostCurrent.mainInstance.rowIndex] = (int) (functions._clampnonnegative(_ba,(mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex-1]*mostCurrent.mainInstance.scaleFactor)+functions._clampnonnegative(_ba,(double) (mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex]+_dir-mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex-1]))*(mostCurrent.mainInstance.scaleFactor/2d)));
 }else {
// For a non-positive dir, the shifted previous column and the current column are each scaled by
// half and summed. For example, previous 10, current 14, dir -2 and scale 1 give 8*0.5 + 14*0.5 =
// 11 before the int cast truncates.
mostCurrent.mainInstance.dataTable[(int) (258)][mostCurrent.mainInstance.rowIndex] = (int) (functions._clampnonnegative(_ba,mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex-1]+_dir)*(mostCurrent.mainInstance.scaleFactor/2d)+functions._clampnonnegative(_ba,(double) mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex]*mostCurrent.mainInstance.scaleFactor/2d));
 };
 }else {
if (_dir>0) { 
// With previous 10, current 14, dir 2 and scale 1, this gives 10 + (14+2-10)*0.5 = 13.
mostCurrent.mainInstance.dataTable[(int) (257)][mostCurrent.mainInstance.rowIndex] = (int) (functions._clampnonnegative(_ba,(mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex-1]*mostCurrent.mainInstance.scaleFactor)+functions._clampnonnegative(_ba,(double) (mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex]+_dir-mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex-1]))*(mostCurrent.mainInstance.scaleFactor/2d)));
 }else {
mostCurrent.mainInstance.dataTable[(int) (257)][mostCurrent.mainInstance.rowIndex] = (int) (functions._clampnonnegative(_ba,mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex-1]+_dir)*(mostCurrent.mainInstance.scaleFactor/2d)+functions._clampnonnegative(_ba,(double) mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex]*mostCurrent.mainInstance.scaleFactor/2d));
 };
 };
// The result is the table write, so this always returns 0.
return (float) (0);
}
public static float _mixintobuffers(BA _ba,float _val,float _w) throws Exception{
// Adds val to both row 360 and row 23 at rowIndex, truncating each sum to int.
mostCurrent.mainInstance.dataTable[(int) (360)][mostCurrent.mainInstance.rowIndex] = (int) (mostCurrent.mainInstance.dataTable[(int) (360)][mostCurrent.mainInstance.rowIndex]+_val);
mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex] = (int) (mostCurrent.mainInstance.dataTable[(int) (23)][mostCurrent.mainInstance.rowIndex]+_val);
return (float) (0);
}
}
