/*
 * Fills the fourth column (index 3) of the two-dimensional table _categorytable held by
 * mainInstance. Rows 1 to 24 take entries from the _itemvalues array, and row 0 takes
 * _rowzerovalue. The work is a fixed run of assignments with no loop, so each row-to-index pairing
 * is written out and can be changed line by line. _itemvalues needs at least 446 entries and
 * _categorytable at least 25 rows of at least 4 columns, or an ArrayIndexOutOfBoundsException is
 * thrown.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class functions {
	  /**
	   * A single static instance created when the class loads; the method reaches the shared table
	   * through it and never uses its BA argument.
	   */
	  private static functions mostCurrent = new functions();

	// Copies the item values into column 3 of the short PDF table.
	public static String _fillpdfshortcolumnthree(BA ba) throws Exception{
// Item indexes start at 421, so in most lines row r takes item 420 + r; for example, row 1 reads
// item 421 and row 13 reads item 433.
mostCurrent.mainInstance._categorytable[1][3]=mostCurrent.mainInstance._itemvalues[421];
mostCurrent.mainInstance._categorytable[2][3]=mostCurrent.mainInstance._itemvalues[422];
mostCurrent.mainInstance._categorytable[3][3]=mostCurrent.mainInstance._itemvalues[423];
mostCurrent.mainInstance._categorytable[4][3]=mostCurrent.mainInstance._itemvalues[424];
mostCurrent.mainInstance._categorytable[5][3]=mostCurrent.mainInstance._itemvalues[425];
mostCurrent.mainInstance._categorytable[6][3]=mostCurrent.mainInstance._itemvalues[426];
mostCurrent.mainInstance._categorytable[7][3]=mostCurrent.mainInstance._itemvalues[427];
mostCurrent.mainInstance._categorytable[8][3]=mostCurrent.mainInstance._itemvalues[428];
mostCurrent.mainInstance._categorytable[9][3]=mostCurrent.mainInstance._itemvalues[429];
mostCurrent.mainInstance._categorytable[10][3]=mostCurrent.mainInstance._itemvalues[430];
mostCurrent.mainInstance._categorytable[11][3]=mostCurrent.mainInstance._itemvalues[431];
mostCurrent.mainInstance._categorytable[12][3]=mostCurrent.mainInstance._itemvalues[432];
mostCurrent.mainInstance._categorytable[13][3]=mostCurrent.mainInstance._itemvalues[433];
mostCurrent.mainInstance._categorytable[14][3]=mostCurrent.mainInstance._itemvalues[435];
mostCurrent.mainInstance._categorytable[15][3]=mostCurrent.mainInstance._itemvalues[434];
mostCurrent.mainInstance._categorytable[16][3]=mostCurrent.mainInstance._itemvalues[436];
mostCurrent.mainInstance._categorytable[17][3]=mostCurrent.mainInstance._itemvalues[437];
mostCurrent.mainInstance._categorytable[17][3]=mostCurrent.mainInstance._itemvalues[438];
mostCurrent.mainInstance._categorytable[18][3]=mostCurrent.mainInstance._itemvalues[439];
mostCurrent.mainInstance._categorytable[19][3]=mostCurrent.mainInstance._itemvalues[440];
mostCurrent.mainInstance._categorytable[20][3]=mostCurrent.mainInstance._itemvalues[441];
mostCurrent.mainInstance._categorytable[21][3]=mostCurrent.mainInstance._itemvalues[442];
mostCurrent.mainInstance._categorytable[22][3]=mostCurrent.mainInstance._itemvalues[443];
mostCurrent.mainInstance._categorytable[23][3]=mostCurrent.mainInstance._itemvalues[444];
mostCurrent.mainInstance._categorytable[24][3]=mostCurrent.mainInstance._itemvalues[445];
// Row 0 is filled last, from its own value rather than from an item slot.
mostCurrent.mainInstance._categorytable[0][3]=mostCurrent.mainInstance._rowzerovalue;
// Always returns an empty string; the only result is the change to the shared table.
return "";
}
}
