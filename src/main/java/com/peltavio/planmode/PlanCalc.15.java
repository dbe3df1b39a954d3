/*
 * Sums inclusive index ranges of shared arrays held on main, or cells of main.grid, and writes
 * derived values back into that grid: signed row combinations, percentage increases in
 * main.valueColumn, and row totals. Every method reads or changes static state on main, so results
 * depend on what main holds when it is called. The ba argument is only forwarded, to clearRow and
 * relationSuffix. lookupLabel resolves a display label, first mapping ids inside some groups onto
 * a lead id.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class PlanCalc {
	private static PlanCalc mostCurrent = new PlanCalc();

	/**
	 * Both bounds are inclusive, so start 2 and end 4 adds three entries; start greater than end
	 * returns 0. A planType of "Plan" reads planValues, any other value reads actualValues.
	 */
	public static float sumPlanRange(BA ba, short start, short end) throws Exception {
		float total;
		total=0;
		if ((main.planType.equals("Plan"))){
			for(int i=start;i<=((int)(end-0));i++) total=(float)(total+main.planValues[(short)(i+0)]);
		}else {
			for(int i=start;i<=((int)(end-0));i++) total=(float)(total+main.actualValues[(short)(i+0)]);
		}return total;
	}

	public static float sumRange(BA ba, short start, short end) throws Exception {
		float total;
		total=0;
		for(int i=start;i<=((int)(end-0));i++) total=(float)(total+main.actualValues[(short)(i+0)]);return total;
	}

	public static float sumFloatRange(BA ba, short start, short end) throws Exception {
		float total;
		total=0;
		for(int i=start;i<=((int)(end-0));i++) total=(float)(total+(float) main.floatValues[(short)(i+0)]);return total;
	}

	public static double sumGrid(BA ba, short startRow, short endRow, short startCol, short endCol) throws Exception {
		double total;
		total=0;
		// Both ranges are inclusive, so rows 1..2 and columns 3..4 add four cells into a double.
		for(int r=startRow;r<=((int)(endRow-0));r++) for(int c=startCol;c<=((int)(endCol-0));c++) total=total+main.grid[(int)(r+0)][(int)(c+0)];return total;
	}

	public static double sumGridRow(BA ba, short row, short startCol, short endCol) throws Exception {

//  Sums a single row across column range
		double tot;
		tot=0;
		for(int c=startCol;c<=((int)(endCol-0));c++) tot=tot+main.grid[row][c];

		return tot;
	}

	public static float sumGridColumn(BA ba, short startRow, short endRow, short col) throws Exception {
		double tot=0;
		// Accumulates in double and narrows to float only on return.
		for(int r=startRow;r<=((int)(endRow-0));r++) tot=tot+main.grid[r][col];return (float)tot;
	}

	public static float sumTotalRange(BA ba, short start, short end) throws Exception {
		float t;
		t=0;
		for(int i=start;i<=((int)(end-0));i++) t=(float)(t+main.planValues[i]);return t;
	}

	/**
	 * Each argument names a source row, and its sign chooses add or subtract; a zero skips that
	 * slot. Always returns 0.
	 */
	public static float applyAdjustments(BA ba, short targetRow, short adj1, short adj2, short adj3, short adj4, short adj5, short adj6, short adj7, short adj8, short adj9, short adj10) throws Exception {
		short[] adjs=new short[11];
		// Runs before the loop, so the adjustments build on whatever clearRow leaves in targetRow.
		clearRow(ba, targetRow);
//  Split the 10 parameters into workbuffer index 1-10
		adjs[(int)(1-0)]=adj1;
		adjs[(int)(2-0)]=adj2;
		adjs[(int)(3-0)]=adj3;
		adjs[(int)(4-0)]=adj4;
		adjs[(int)(5-0)]=adj5;
		adjs[(int)(6-0)]=adj6;
		adjs[(int)(7-0)]=adj7;
		adjs[(int)(8-0)]=adj8;
		adjs[(int)(9-0)]=adj9;
		adjs[(int)(10-0)]=adj10;

//  Loop through adjustments
		for(int i=1;i<=((int)(10-0));i++) {
			// For example, an argument of -4 gives srcRow 4 and sign -1, so row 4 is subtracted.
			short srcRow=(short) Common.Abs(adjs[(int) (i)]);
			if (srcRow>((int)(0))){
//  determine sign: positive adds, negative subtracts
				final int sign = (adjs[(int) (i)]<0 ? -1 : 1);
				// Touches columns 1 through main.rowCount only; each sum is cast back to int.
				for(int col=1;col<=((int)(main.rowCount-0));col++) main.grid[(int)(targetRow+0)][(int)(col)]=(int)(main.grid[(int)(targetRow+0)][(int)(col)]+main.grid[(int)(srcRow+0)][(int)(col)]*sign);
			}
		}

		return 0;
	}

	public static double applyPercentage(BA ba, short startRow, short endRow, short adjustRow, short resultCol, float percentage, float adjAmount, short useAdjust) throws Exception {

//  Computes percentage-based values and stores them in the rows' value column
		float total;
		// With useAdjust 1 the rate is percentage plus adjAmount, e.g. 10 plus 5 gives 15.
		if (useAdjust==((int)(1))){
			total=(float)(percentage+adjAmount);
		}else {
			total=percentage;
		}

		int offset=0;
		// offset grows for every row, labelled or not, so row startRow+k always pairs with
		// adjustRow+k.
		for(int row=startRow;row<=((int)(endRow-0));row++) {
			if ((main.rowLabels[row].equals(""))){
				float baseVal=main.grid[row][main.valueColumn];
//  Only compute while the matching adjustment row is still empty
				if (main.grid[(int)(adjustRow+offset)][(int)(main.valueColumn)]==0){
					if (adjustRow!=((int)(0))) {
						main.grid[(int) (adjustRow + offset)][(int) (main.valueColumn)] = (int) ((baseVal * adjAmount) / 100.00);
					}
					// With baseVal 200, percentage 10 and adjAmount 5 under useAdjust 1, the
					// adjustment cell gets 10 and the row becomes 230.
					main.grid[row][main.valueColumn]=(int)(baseVal+baseVal*total/100.00);
				}
			}
			offset=(short)(offset+1);
		}

		return 0;
	}

	public static double addRowTotals(BA ba, short targetRow, short startRow, short endRow) throws Exception {
		// Reset first so repeated calls do not pile up; if targetRow lies in the range it adds 0.
		main.grid[targetRow][main.valueColumn]=0;
		for(int row=startRow;row<=((int)(endRow-0));row++) main.grid[(int)(targetRow+0)][main.valueColumn]=main.grid[targetRow][main.valueColumn]+main.grid[(int)(row+0)][main.valueColumn];
		return 0;
	}

	public static String lookupLabel(BA ba, short labelId) throws Exception {

		String lab;
		// Ids inside a group fall back to the group's first or second id
		if ((main.selectedIndex>((int)(0)) && main.selectedIndex<((int)(9))) || (main.enabled==true)){
			// For example, id 153 becomes 150 when labels[151] is empty, otherwise 151.
			if (labelId>((int)(150)) && labelId<((int)(157))){
				if ((main.labels[(int)(151)].equals(""))){
					labelId=(short)(150);
				}
				else {
					labelId=(short)(151);
				}
			}
			if (labelId>((int)(157)) && labelId<((int)(164))){
				if ((main.labels[(int)(158)].equals(""))){
					labelId=(short)(157);
				}
				else {
					labelId=(short)(158);
				}
			}
			if (labelId>((int)(165)) && labelId<((int)(168))){
				if ((main.labels[(int)(165)].equals(""))){
					labelId=(short)(164);
				}
				else {
					labelId=(short)(165);
				}
			}
			if (labelId>((int)(169)) && labelId<((int)(172))){
				if ((main.labels[(int)(169)].equals(""))){
					labelId=(short)(168);
				}
				else {
					labelId=(short)(169);
				}
			}
		}
		// An empty stored label is built from the id's prefix plus relationSuffix.
		if ((main.labels[(int)(labelId)].equals(""))){
			lab=main.prefixes[labelId]+PlanCalc.relationSuffix(ba,labelId);
		}
		else {
			lab=main.labels[labelId];
		}
		return lab;
	}

	public static String trimText(BA ba, String t) throws Exception {
		return t.trim();
	}
}
