/*
 * Static helpers that read and write main's shared arrays: they add amounts into a year table,
 * test the selected country against fixed names, fill label rows from year values, and scale
 * flagged values. Those arrays must be sized and filled before any call.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class PlanCalc {
    private static PlanCalc mostCurrent = new PlanCalc();
    public static float accumulateValue(BA ba, float value, float b) throws Exception{
		// The float sum is truncated to int, so 10 + 2.5 + 1.2 stores 13; the return value is
		// always 0.
		main.yearAmounts[360][main.baseIndex] = (int) (main.yearAmounts[360][main.baseIndex] + value + b);
		main.yearAmounts[23][main.baseIndex] = (int) (main.yearAmounts[23][main.baseIndex] + value + b);
        return 0f;
    }

	// Returns false when the selected country matches one of the known names, in full or by its first two letters.
	public static boolean checkCountries(BA ba) throws Exception{
		boolean retVal = true;
		// Slots 1 to 11 are rewritten on every call, and the loop below never reads slot 0.
		main.countryNames[1] = "India";
		main.countryNames[2] = "Country2";
		main.countryNames[3] = "Country3";
		main.countryNames[4] = "Country4";
		main.countryNames[5] = "Country5";
		main.countryNames[6] = "Country6";
		main.countryNames[7] = "Country7";
		main.countryNames[8] = "Country8";
		main.countryNames[9] = "Country9";
		main.countryNames[10] = "Country10";
		main.countryNames[11] = "Country11";
		for(int i = 1; i <= 11; ++i){
			// No break, so every name is checked; one match is enough to return false.
			if(main.selectedCountry.toUpperCase().equals(main.countryNames[i].toUpperCase()) || PlanCalc._left(ba, main.selectedCountry, 2L).toUpperCase().equals(PlanCalc._left(ba, main.countryNames[i], 2L).toUpperCase())){
				retVal = false;
			}
		}
        return retVal;
    }

	public static String buildYearLabels(BA ba, short year) throws Exception{
		// a takes 0, 2, 4, 6 and 8, filling rows 6 to 15 in pairs, so yearValues must reach year +
		// 9.
		for(int a = 0; a <= 9; a += 2){
			if (main.yearValues[year + a] != 0){
				main.labelRows[a+6] = "Year " + BA.NumberToString(main.yearValues[year + a]);
				main.labelRows[a+7] = BA.NumberToString(main.yearValues[year + a + 1]);
			}
			if (a == 0 || a % 2 == 0){
				// A non-blank label replaces the "Year" prefix written above.
				if(!(main.yearLabels[year + a].trim().equals("")) && main.yearValues[year + a] != 0){
					main.labelRows[a+6] = main.yearLabels[year + a] + " - " + BA.NumberToString(main.yearValues[year + a]);
					main.labelRows[a+7] = BA.NumberToString(main.yearValues[year + a + 1]);
				}
			}
		}
        return "";
    }

	public static int getScaledValue(BA ba, short inputIndex, float value) throws Exception{
		// With flag 1, 2.5 becomes 2500; otherwise it truncates to 2.
		if(main.scaleFlags[inputIndex] == 1){
			return (int) (value * 1000);
		}
        return (int) value;
    }
}
