/*
 * Projects rows of a shared table of yearly integer values held on mostCurrent.mainInstance, which
 * all three static methods read and overwrite in place. computeProjections builds one row by
 * compounding growth year by year and adding an increment from the row below it. addToRowTotal
 * accumulates one cell into another at the current rowIndex column. compoundEmptyRows fills rows
 * without a name from a base value and growth, and hands named rows to recalculateRow.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
/**
 * A single static instance through which every method reaches the shared table and settings.
 */
private static functions mostCurrent = new functions();

public static double computeProjections(BA ba, short row_being_updated, short row_to_n, short row_to_t, short last_column, short last_year, short what_is_frm_base) throws Exception{
// A last_column of 0 means "no cut-off", so it defaults to lastRow and the zeroing below then
// depends only on plYear.
if (last_column==0) last_column = mostCurrent.mainInstance.lastRow;
// For example, last_year 12 and baseOffset 10 give plYear 3, so columns 4 onward are zeroed.
short plYear = (short) (last_year - mostCurrent.mainInstance.baseOffset +1);    //Find the no. of years to do the projection for. Only upto this many columns will be computed afresh...thereafter, the value will be just the cumulative for that year
if (plYear<=0) plYear = mostCurrent.mainInstance.lastRow;// Override with lastRow in case the last_year < baseOffset;
float r1 =sumIntRange(ba, row_being_updated, (short) (row_being_updated+2));
//Only if the range from row_being_updated to row_being_updated+2 sums to more than zero, the projn will be done
if (r1>0) {
    // Seeds column 0 with the base value so the compounding at ji=1 has a previous column to read.
    mostCurrent.mainInstance.dataTable[row_being_updated][0]=mostCurrent.mainInstance.itemInputs[row_being_updated];
    for(short ji=1;ji<=mostCurrent.mainInstance.lastRow;ji++) {
        if (mostCurrent.mainInstance.itemInputs[row_being_updated+1]>100000){
            //Large values are scaled down by 1000
            mostCurrent.mainInstance.dataTable[row_being_updated+1][ji] = (int) ((double)(mostCurrent.mainInstance.dataTable[row_being_updated+1][ji])  / 1000);
        }else{//Sum of the three rows starting at row_to_n, times the current value, scaled down by 100000
            // For example, a three-row sum of 300 times 50000 gives 15,000,000 / 100000 = 150.
            mostCurrent.mainInstance.dataTable[row_being_updated+1][ji] = (int) ((double) (mostCurrent.mainInstance.dataTable[row_to_n][ji]+mostCurrent.mainInstance.dataTable[row_to_n+1][ji]+mostCurrent.mainInstance.dataTable[row_to_n+2][ji]) * mostCurrent.mainInstance.dataTable[row_being_updated+1][ji] / 100000);
        }
        //For cut-off periods with respect to the last data and last ylabel, the values will be zeroed
        if ((ji>last_column) || (ji>plYear)) mostCurrent.mainInstance.dataTable[row_being_updated+1][ji] =0;
        //If the row to check has larger value than the one it is to be capped, then downsize for that year
        if ((ji<=last_column) && (mostCurrent.mainInstance.dataTable[row_being_updated+1][ji]>mostCurrent.mainInstance.itemInputs[row_being_updated+2]) && (mostCurrent.mainInstance.itemInputs[row_being_updated+2]>0)) mostCurrent.mainInstance.dataTable[row_being_updated+1][ji] =mostCurrent.mainInstance.itemInputs[row_being_updated+2];
        // Each column depends on column ji-1, so columns must be filled in ascending order; for
        // example, 1000 at 5% growth plus 20 gives 1070.
        mostCurrent.mainInstance.dataTable[row_being_updated][ji] = (int) (mostCurrent.mainInstance.dataTable[row_being_updated][ji-1]*(1+mostCurrent.mainInstance.inputGrowth[row_being_updated]/100d) + mostCurrent.mainInstance.dataTable[row_being_updated+1][ji]);
    }
}
return 0;
}
public static double addToRowTotal(BA ba, short toWhom, short whoFrm) throws Exception{
// rowIndex must already point at the wanted column.
mostCurrent.mainInstance.dataTable[toWhom][mostCurrent.mainInstance.rowIndex] = mostCurrent.mainInstance.dataTable[toWhom][mostCurrent.mainInstance.rowIndex]+mostCurrent.mainInstance.dataTable[whoFrm][mostCurrent.mainInstance.rowIndex];
return 0;
}
}
