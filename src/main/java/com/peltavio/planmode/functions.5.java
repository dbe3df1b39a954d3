/*
 * Fills a block of seven consecutive rows of the shared dataTable, starting at planRow, in the
 * column given by mainInstance.rowIndex. A base total comes from rows 409, 243 and 244, and each
 * later row is derived from the row before it and from a run of valueArray settings starting at
 * rowMultiplier+1. A setting acts as a percentage, a flat amount or a series of slabs. Callers
 * must set rowIndex and fill valueArray first, and they read the results back from dataTable, not
 * from the return value. For plan row 361 in column pdfShortThirtyTwo, the last slab rate used is
 * also stored in itemValues.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions {
	/**
	 * Single shared instance through which the static method reaches mainInstance, so every call
	 * reads and writes the same dataTable, valueArray and rowIndex.
	 */
	private static functions mostCurrent = new functions();

	/**
	 * Writes rows planRow to planRow+6 in order because each row feeds the next. valueArray
	 * entries rowMultiplier+1 to rowMultiplier+14, and entry 57, must exist. The ba argument is
	 * only passed on to the helper calls.
	 */
	public static double calcPlanRowValues(BA ba, short planRow, short rowMultiplier) throws Exception{
		
		// Never changed below, so the method always returns 0.
		double retValues;
		retValues = 0;
		
		double tempTotal;
		tempTotal = (double) 0;
		
		double tempNetRevenue;
		tempNetRevenue = (double) 0;
		
		
		// Base total for the current column. When it is zero or negative, none of rows planRow to
		// planRow+6 are written and they keep their previous contents.
		tempTotal = mostCurrent.mainInstance.dataTable[409][mostCurrent.mainInstance.rowIndex]+
		mostCurrent.mainInstance.dataTable[243][mostCurrent.mainInstance.rowIndex]+
		mostCurrent.mainInstance.dataTable[244][mostCurrent.mainInstance.rowIndex];
		
		// The plan rows are only filled in when the source rows add up to more than zero
		if (tempTotal > 0) {
			// Stored truncated to int; this row is the base from which the first deduction is
			// taken.
			mostCurrent.mainInstance.dataTable[(planRow)][mostCurrent.mainInstance.rowIndex] = (int)tempTotal;
		
		// Setting rowMultiplier+1 has three meanings: 1 to 100 is a percentage of the base, above
		// 100 is a flat amount, and a negative value is a flat amount taken by its absolute value.
		// For example, a base of 1000 with a setting of 20 writes 200 into planRow+1.
		if (mostCurrent.mainInstance.valueArray[(rowMultiplier * 1) + 1] > 0 && mostCurrent.mainInstance.valueArray[(rowMultiplier * 1) + 1] <= 100) {
			mostCurrent.mainInstance.dataTable[(planRow) + 1][mostCurrent.mainInstance.rowIndex] = 
					(int)(((double) mostCurrent.mainInstance.dataTable[(planRow)][mostCurrent.mainInstance.rowIndex] * 
					mostCurrent.mainInstance.valueArray[(rowMultiplier * 1) + 1]) / 100);
			
		} 
		else if (mostCurrent.mainInstance.valueArray[(rowMultiplier * 1) + 1] > 100) {
			
			// Above 100 the setting itself is the amount, so 150 writes 150 whatever the base is.
			mostCurrent.mainInstance.dataTable[(planRow) + 1][mostCurrent.mainInstance.rowIndex] = 
					(int)(mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 1]);
		}
	
		else if (mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 1] != 0 &&
				mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 1] < 100) {
			
			// Only negative settings reach here, since positive ones were handled above; -150
			// becomes 150.
			mostCurrent.mainInstance.dataTable[(planRow) + 1][mostCurrent.mainInstance.rowIndex] = 
					(int)(Common.Abs(mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 1]));
			
		}
		else if (mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 1] == 0) {
			
			// A zero setting copies row 327 of the same column instead of computing a deduction.
			mostCurrent.mainInstance.dataTable[(planRow) + 1][mostCurrent.mainInstance.rowIndex] = 
					mostCurrent.mainInstance.dataTable[327][mostCurrent.mainInstance.rowIndex];
		}
		
		// Base minus the first deduction, passed through clampNonNegative before truncation; 1000
		// - 200 gives 800.
		mostCurrent.mainInstance.dataTable[(planRow) + 2][mostCurrent.mainInstance.rowIndex] = (int)
				clampNonNegative(ba,mostCurrent.mainInstance.dataTable[(planRow)][mostCurrent.mainInstance.rowIndex]
						-mostCurrent.mainInstance.dataTable[(planRow) + 1][mostCurrent.mainInstance.rowIndex]);
		                 
		
		// Same three-way rule as for planRow+1, using setting rowMultiplier+2 with row planRow+2
		// as the base: 800 at 25 gives 200.
		if (mostCurrent.mainInstance.valueArray[rowMultiplier + 2] > 0 && mostCurrent.mainInstance.valueArray[rowMultiplier + 2] <= 100) {
			
			mostCurrent.mainInstance.dataTable[(planRow) + 3][mostCurrent.mainInstance.rowIndex] = 
					(int)(((double) mostCurrent.mainInstance.dataTable[(planRow) + 2][mostCurrent.mainInstance.rowIndex] * 
					mostCurrent.mainInstance.valueArray[rowMultiplier + 2]) / 100);
			
		} 
		else if (mostCurrent.mainInstance.valueArray[rowMultiplier + 2] > 100) {
			
			mostCurrent.mainInstance.dataTable[(planRow) + 3][mostCurrent.mainInstance.rowIndex] = 
					(int)(mostCurrent.mainInstance.valueArray[rowMultiplier + 2]);
		}
		
		else if (mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 2] != 0 &&
				mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 2] < 100) {
			
			mostCurrent.mainInstance.dataTable[(planRow) + 3][mostCurrent.mainInstance.rowIndex] = 
					(int)(Common.Abs(mostCurrent.mainInstance.valueArray[(1 * rowMultiplier) + 2]));
			
		}
		else {
			// A zero setting takes no deduction.
			mostCurrent.mainInstance.dataTable[(planRow) + 3][mostCurrent.mainInstance.rowIndex] = 0;
		}
		
		
		 // Product of shared entry 57 and setting rowMultiplier+3, truncated toward zero; 12 times
		 // 5 gives 60.
		 mostCurrent.mainInstance.dataTable[(planRow) + 4][mostCurrent.mainInstance.rowIndex] = 
		                 (int)((double) mostCurrent.mainInstance.valueArray[(57)] *
		                 mostCurrent.mainInstance.valueArray[rowMultiplier + 3]);
		                 
		
		// Remaining amount after all three deductions, 800 - 200 - 60 = 540, passed through
		// clampNonNegative. This row is the input to the rate step below.
		mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] = 
                (int)clampNonNegative(ba,mostCurrent.mainInstance.dataTable[(planRow) + 2][mostCurrent.mainInstance.rowIndex] -
                mostCurrent.mainInstance.dataTable[(planRow) + 3][mostCurrent.mainInstance.rowIndex] -
                mostCurrent.mainInstance.dataTable[(planRow) + 4][mostCurrent.mainInstance.rowIndex] );
		                 
		// A positive rate is applied as a flat percentage (at most 100); otherwise the value is
		// taken slab by slab, each slab with its own upper bound and percentage
		if (mostCurrent.mainInstance.valueArray[rowMultiplier + 4] > 0) {
			
		// A rate above 100 multiplies by 100 and divides by 100, so the whole of planRow+5 is
		// taken: 540 stays 540.
		if (mostCurrent.mainInstance.valueArray[rowMultiplier + 4] > 100) {
			
			tempNetRevenue = 
					((double) mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] * 100) / 100;
			
		}
		else {
		// A rate from 1 to 100 is a plain percentage: 540 at 10 gives 54.
		tempNetRevenue = (double) mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] * 
		 (mostCurrent.mainInstance.valueArray[rowMultiplier + 4]  ) / 100;
			
		}
		} 
		else {
		 // First slab: the part of planRow+5 up to bound rowMultiplier+5, at rate rowMultiplier+6.
		 // After that, bounds and rates alternate, with upper bounds at +7, +9, +11 and +13 and
		 // rates at +8, +10, +12 and +14.
		 tempNetRevenue = minOf(ba,mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex],
		mostCurrent.mainInstance.valueArray[rowMultiplier + 5]) * mostCurrent.mainInstance.valueArray[rowMultiplier + 6] / 100;
		                    
		             // Only for plan row 361 in column pdfShortThirtyTwo, itemValues records the
		             // rate of the slab just applied. Deeper slabs overwrite it, so it ends as the
		             // highest slab rate reached.
		             if (planRow == 361) {       
		            	 if (mostCurrent.mainInstance.rowIndex == mostCurrent.mainInstance.pdfShortThirtyTwo) {
		                
		            		 mostCurrent.mainInstance.itemValues = mostCurrent.mainInstance.valueArray[rowMultiplier + 6];
		            	 }
		             }
		             // Each further slab is entered only when the value exceeds the previous
		             // bound, and only the part between that bound and the next is charged. Taking
		             // minOf as the smaller value, 540 with bounds 200 and 400 at rates 10 and 20
		             // gives 20 + 40. A third slab up to 1000 at 30 then adds 42, for 102.
		             if ((double) mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] 
		                   > mostCurrent.mainInstance.valueArray[rowMultiplier + 5]	) {
		                 tempNetRevenue 
		                   = tempNetRevenue    
		                   + (minOf(ba,mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex]
		                   , mostCurrent.mainInstance.valueArray[rowMultiplier + 7]   
		                   ) - mostCurrent.mainInstance.valueArray[rowMultiplier + 5]
		                   ) * mostCurrent.mainInstance.valueArray[rowMultiplier + 8]
		                   
		                   / 100;
		                   if (planRow == 361) {
		                      if (mostCurrent.mainInstance.rowIndex == mostCurrent.mainInstance.pdfShortThirtyTwo) {
		                    mostCurrent.mainInstance.itemValues = mostCurrent.mainInstance.valueArray[rowMultiplier + 
		                             8];
		                      }
		                   }
		                  
		                 if ((double) mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] 
		                        > mostCurrent.mainInstance.valueArray[rowMultiplier + 7] ) {
		                     tempNetRevenue 
		                         = tempNetRevenue    
		                       + (minOf(ba,mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex],    
		                       mostCurrent.mainInstance.valueArray[rowMultiplier + 9]   
		                       ) - mostCurrent.mainInstance.valueArray[rowMultiplier + 7]
		                       ) * mostCurrent.mainInstance.valueArray[rowMultiplier + 10]
		                       
		                       / 100;
		                       
		                       if (planRow == 361) {
		                          if (mostCurrent.mainInstance.rowIndex == mostCurrent.mainInstance.pdfShortThirtyTwo) { 
		                    mostCurrent.mainInstance.itemValues = mostCurrent.mainInstance.valueArray[rowMultiplier 
		                        + 10];
		                          }
		                       }
		                    
		                     // Fourth slab, reached only when the value is past bound
		                     // rowMultiplier+9.
		                     if ((double) mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] >
		                         mostCurrent.mainInstance.valueArray[rowMultiplier + 9]) {
		                        tempNetRevenue = 
		                           tempNetRevenue    
		                         + (minOf(ba,mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex],    
		                         mostCurrent.mainInstance.valueArray[rowMultiplier + 11]    
		                          ) - mostCurrent.mainInstance.valueArray[rowMultiplier + 9]) * 
		                          mostCurrent.mainInstance.valueArray[rowMultiplier + 12] / 100;
		                   
		                           if (planRow == 361) {
		                              if (mostCurrent.mainInstance.rowIndex == mostCurrent.mainInstance.pdfShortThirtyTwo) { 
		                    mostCurrent.mainInstance.itemValues = mostCurrent.mainInstance.valueArray[rowMultiplier + 
		                        12];
		                              }
		                           }
		                       // Last slab; any part of the value above bound rowMultiplier+13 is
		                       // never charged, since no further slab follows.
		                       if ((double) mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex] >
		                          mostCurrent.mainInstance.valueArray[rowMultiplier + 11]) {
		                            tempNetRevenue = 
		                       tempNetRevenue    
		                  + (minOf(ba,mostCurrent.mainInstance.dataTable[(planRow) + 5][mostCurrent.mainInstance.rowIndex],    
		                       mostCurrent.mainInstance.valueArray[rowMultiplier + 13]    
		                        ) - mostCurrent.mainInstance.valueArray[rowMultiplier + 11]) * 
		                        mostCurrent.mainInstance.valueArray[rowMultiplier + 14] / 100;
		                                                    
		                       if (planRow == 361) {
		                          if (mostCurrent.mainInstance.rowIndex == mostCurrent.mainInstance.pdfShortThirtyTwo) { 
		                     mostCurrent.mainInstance.itemValues = mostCurrent.mainInstance.valueArray[rowMultiplier + 
		                              14];
		                          }
		                       }
		                     }
		                    }
		                 }
		             
		                 }
		            }
		// Truncated toward zero, so 102.6 would be stored as 102. This write sits inside the
		// positive-total block, so it is skipped along with the other rows.
		mostCurrent.mainInstance.dataTable[(planRow) + 6][mostCurrent.mainInstance.rowIndex] = (int) tempNetRevenue;
		}
		                    return retValues;                           
}
}
