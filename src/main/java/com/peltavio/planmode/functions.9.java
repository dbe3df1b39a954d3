/*
 * Static helpers that compute and fill yearly plan figures in a two-dimensional dataTable indexed
 * by row and year column. One measures the percentage change of a five-row total between adjacent
 * columns. Two project seed values from valueArray forward, compounding each row's inputGrowth
 * percentage. One clears or adjusts the rows after an item when demand passes its limits. They
 * change the shared tables in place and always return 0.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class functions
{
    private static functions mostCurrent = new functions();
    // percentage change, to one decimal, of the five rows' total from srcCol to the next column
    public static float getGrowthPercent(BA ba, short row1, short row2, short row3, short row4, short row5, short srcCol) throws Exception
	{
		int base = main.dataTable[row1][srcCol]+main.dataTable[row2][srcCol]+main.dataTable[row3][srcCol]+
				main.dataTable[row4][srcCol]+main.dataTable[row5][srcCol];
		
		double pct = 0;
		// A base of zero or below skips the division and yields 0.
		if (base > 0){
			int next = main.dataTable[row1][srcCol+1]+main.dataTable[row2][srcCol+1]+main.dataTable[row3][srcCol+1]+
					main.dataTable[row4][srcCol+1]+main.dataTable[row5][srcCol+1];
			
			// The double cast comes before the multiply, so the int sums cannot overflow; e.g.
			// base 200, next 233 gives 33*1000/200 = 165, so 16.5, while next 167 gives -16.5,
			// since Floor rounds toward negative infinity.
			pct = Common.Floor((double)(next - base)*1000/base)/10;
		}
		
		return (float)pct;
	}
	public static double applyCompoundGrowth(BA ba, short fromRow, short toRow, short srcRow, short afterCol) throws Exception
	{
		
		// The first filled column equals the seed, e.g. seed 1000 at 5% gives 1000, 1050, 1102,
		// truncated by the int cast.
		if ((afterCol>1) && (afterCol<mostCurrent.mainInstance.planYear)){
			short rowIndex=srcRow;
			for (short i=fromRow;i<=toRow;i++){
				// Rows whose seed is zero keep their existing values.
				if (mostCurrent.mainInstance.valueArray[rowIndex]!=0)
					for (short j=(short)(afterCol+1);j<=mostCurrent.mainInstance.planYear;j++)
						mostCurrent.mainInstance.dataTable[i][j] = (int)(mostCurrent.mainInstance.valueArray[rowIndex]
									*Common.Power(mostCurrent.mainInstance.inputGrowth[i]/100.0+1.0,j-afterCol-1));
							
				// Advancing in step with i maps source row srcRow+k to target row fromRow+k.
				rowIndex++;
			}
		}
		
		return 0;
	}
	public static double fillCompoundGrowth(BA ba, short fromRow, short toRow, short srcRow, short afterCol, short resetYear, short forecastYear) throws Exception
	{
		// Here afterCol may also be 0 if resetYear lies between 1 and baseOffset-1, and every
		// column is overwritten, with zero past forecastYear or when srcRow is 0.
		if (((afterCol>0) && (afterCol<=mostCurrent.mainInstance.planYear)) || ((afterCol==0) && (resetYear>0) && (resetYear<mostCurrent.mainInstance.baseOffset))){
			short rowIndex=srcRow;
			for (short i=fromRow;i<=toRow;i++){
				for (short j=(short)(afterCol+1);j<=mostCurrent.mainInstance.planYear;j++)
					if (srcRow!=0 && j<=forecastYear)
						mostCurrent.mainInstance.dataTable[i][j] = (int)(mostCurrent.mainInstance.valueArray[rowIndex]
									*Common.Power(mostCurrent.mainInstance.inputGrowth[i]/100.0+1.0,j-afterCol-1));
					else
						mostCurrent.mainInstance.dataTable[i][j] = 0;
				
				rowIndex++;
			}
		}
		
		return 0;
	}
	public static int rebalanceSchedule(BA ba, short row, short demand, short previous, short demoDemand) throws Exception
	{
		if (mostCurrent.mainInstance.itemValues[row]>0){
			// clear the first column of the two following rows when row+3 holds a positive value below previous
			for(short i=1;i<=2;i++){
				if ((mostCurrent.mainInstance.itemValues[row+3]>0) && (mostCurrent.mainInstance.itemValues[row+3]<previous))
					mostCurrent.mainInstance.dataTable[row+i][0] = 0;
			}
			if(demoDemand>0){
				if			(((mostCurrent.mainInstance.itemValues[row+3]!=0) && (demand>mostCurrent.mainInstance.itemValues[row+3])) ||
								(demand>demoDemand)){
					clearRowRange(ba, (short)(row+1), mostCurrent.mainInstance.currentYear, mostCurrent.mainInstance.planYear);
					clearRowRange(ba, (short)(row+2), mostCurrent.mainInstance.currentYear, mostCurrent.mainInstance.planYear);
					// on the step right after demoDemand, add the item's value to row 136 and clear the two following rows
					if ((demoDemand>0) && (demand==demoDemand+1) && (!mostCurrent.mainInstance.dataLoaded) && (!mostCurrent.mainInstance.reportsShown))
						for (short i=mostCurrent.mainInstance.currentYear;i<=mostCurrent.mainInstance.planYear;i++){
							// The row 136 addition depends on growthRates, but the two rows are
							// zeroed either way.
							if (mostCurrent.mainInstance.growthRates<=1)
								mostCurrent.mainInstance.dataTable[136][i] = mostCurrent.mainInstance.dataTable[136][i]+mostCurrent.mainInstance.itemValues[row];
							mostCurrent.mainInstance.dataTable[row+1][i] = 0;
							mostCurrent.mainInstance.dataTable[row+2][i] = 0;
						}
				}
			}
		}
		
		return 0;
	}
}
