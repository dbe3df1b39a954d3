/*
 * Helpers that work on main's shared static arrays: they fill and check the country list, copy
 * pairs of input values into menu labels, and scale a value by its scale type. Each reads or
 * writes main's arrays in place, so those arrays must already be sized.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class functions {
	private static functions mostCurrent = new functions();

    // Returns false when the selected country matches an entry in full or by its first two letters.
    public static boolean verifyCountryList(BA ba) throws Exception{
// Counting starts at 1, so index 0 of the country list is never filled or compared.
int _i = 1;
// The list is rewritten on every call before the comparison runs.
main._countrynames[(int) (1)] = "India";
main._countrynames[(int) (2)] = "Country2";
main._countrynames[(int) (3)] = "Country3";
main._countrynames[(int) (4)] = "Country4";
main._countrynames[(int) (5)] = "Country5";
main._countrynames[(int) (6)] = "Country6";
main._countrynames[(int) (7)] = "Country7";
main._countrynames[(int) (8)] = "Country8";
main._countrynames[(int) (9)] = "Country9";
main._countrynames[(int) (10)] = "Country10";
main._countrynames[(int) (11)] = "Country11";
boolean _notfound = true;
// There is no early exit, so every entry is checked and a later match only sets the flag to false
// again.
for (; _i <= 11; _i++) {
if (main._selectedcountry.toUpperCase().equals(main._countrynames[(int) (_i)].toUpperCase()) || _left(ba,main._selectedcountry,(long) (2)).toUpperCase().equals(_left(ba,main._countrynames[(int) (_i)],(long) (2)).toUpperCase())) { 
_notfound = false;
};
 }
return _notfound;
}
public static String  _buildyearlabels(BA ba,short _j) throws Exception{
int _i = 0;
// With i at 0, 2, 4, 6 and 8, pairs at j+i and j+i+1 fill menu slots 6 to 15, so inputvalues needs
// an index of j+9.
for (_i = (int) (0); _i <= 9; _i += 2) {
// A zero year leaves both of its menu slots as they were.
if (main._inputvalues[(int) (_j+_i)]!=0) { 
main._menuitems[(int) (_i+6)] = "Year "+BA.NumberToString(main._inputvalues[(int) (_j+_i)]);
main._menuitems[(int) (_i+7)] = BA.NumberToString(main._inputvalues[(int) (_j+_i+1)]);
};
if (_i==0 || _i%2==0) { 
// a custom title replaces the year label
if (main._customsettingstitles[(int) (_j+_i)].trim().equals("") == false && main._inputvalues[(int) (_j+_i)]!=0) { 
main._menuitems[(int) (_i+6)] = main._customsettingstitles[(int) (_j+_i)]+" - "+BA.NumberToString(main._inputvalues[(int) (_j+_i)]);
main._menuitems[(int) (_i+7)] = BA.NumberToString(main._inputvalues[(int) (_j+_i+1)]);
};
};
 }
// The labels are written into menuitems, so the empty string carries no result.
return "";
}
}
