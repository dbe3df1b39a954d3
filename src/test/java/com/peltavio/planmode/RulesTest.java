/*
 * Calls the helpers in functions directly with main.processBA after a new App, setting main's
 * static arrays by hand to check the number style setting, row formulas, the search for the first
 * column below a value, present value sums and the input box's checks.
 */
package com.peltavio.planmode;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: number formats, formulas, the liquidity test, discounting and the input box's checks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void numbersAreFormattedAndParsedByTheStyleSetting() throws Exception {
		new App();
		BA ba = main.processBA;
		assertEquals("1,234,567", functions.formatNumber(ba, 1234567));
		// Zero is shown as an empty string.
		assertEquals("", functions.formatNumber(ba, 0));
		// valueArray[50] picks the style: 0 groups with commas, 1 with dots, 4 in lakh groups such
		// as 12,34,567.
		main.valueArray[50] = 1;
		assertEquals("1.234.567", functions.formatNumber(ba, 1234567));
		main.valueArray[50] = 4;
		assertEquals("12,34,567", functions.formatNumber(ba, 1234567));
		assertEquals("-12,34,567", functions.formatNumber(ba, -1234567));
		// 1,234,567 is 12.35 lakh of 100,000 each, or 1.23 Million; below a million the value is
		// cut to whole thousands.
		assertEquals("12.35 Lakh", functions.formatLargeNumber(ba, 1234567));
		main.valueArray[50] = 0;
		assertEquals("1.23 Million", functions.formatLargeNumber(ba, 1234567));
		assertEquals("123,000", functions.formatLargeNumber(ba, 123456));
		// Digits are read past commas and trailing units dropped; with no digits the result is 0.
		assertEquals(1234.0, functions.parseNumber(ba, "1,234kg"), 0);
		assertEquals(0.0, functions.parseNumber(ba, "kg"), 0);
	}

	@Test
	public void rowFormulasFillTheYears() throws Exception {
		new App();
		BA ba = main.processBA;
		main.lastRow = 5;
		// With lastRow 5 each formula fills years 1 to 5; the last step repeats, an empty step
		// gives 0, and results are whole numbers, e.g. 108.9 becomes 108.
		String[][] cases = {{"100,+20,-5", "100 120 115 110 105"}, {"100,*10", "100 110 121 133 146"}, {"50,=7,", "50 7 0 0 0"}, {"30,", "30 0 0 0 0"}, {"100,-%10,+%10", "100 90 99 108 118"}};
		for (String[] c : cases) {
			main.rowFormulas[302] = c[0];
			functions.recalculateRow(ba, (short) 302);
			StringBuilder row = new StringBuilder();
			for (int y = 1; y <= 5; y++)
				row.append(y > 1 ? " " : "").append(main.dataTable[302][y]);
			assertEquals(c[0], c[1], row.toString());
		}
	}

	@Test
	public void liquidityAndPresentValueFollowTheTable() throws Exception {
		new App();
		BA ba = main.processBA;
		main.dataTable[431][1] = 10;
		main.dataTable[431][2] = -1;
		main.dataTable[431][3] = 5;
		// The first column from 1 to 3 below 0 is 2; with none found the result is 0.
		assertEquals(2, functions.findFirstBelow(ba, (short) 1, (short) 3, (short) 0));
		assertEquals(0, functions.findFirstBelow(ba, (short) 3, (short) 3, (short) 0));
		main.dataTable[302][1] = 100;
		main.dataTable[302][2] = 110;
		// 100 + 110 / 1.1 = 200: year 1 is taken as is and year 2 discounted once at 10%.
		assertEquals(200.0, functions._presentvaluesum(ba, (short) 302, (short) 302, (short) 1, (short) 2, 0.1f), 1e-4);
		main.inputGrowth[302] = 10;
		// With a rate of -1 and the row's inputGrowth at 10, the sum is again 200, as with a 10%
		// rate.
		assertEquals(200.0, functions._presentvaluesum(ba, (short) 302, (short) 302, (short) 1, (short) 2, -1f), 1e-4);
	}

	@Test
	public void theInputBoxChecksExpressionsAndRanges() throws Exception {
		App app = new App();
		app.tap("More");
		app.tap("More");
		// A leading operator, a bare % between numbers and a step with no number are each refused,
		// and the item stays 0.
		for (String bad : new String[] {"+500", "5%3", "10,-"}) {
			app.enter("Misc Living Exp", bad);
			assertEquals(bad, "Invalid expression. Retry", ShadowToast.getTextOfLatestToast());
			assertEquals(0, main.itemInputs[302]);
		}
		app.enter("Misc Living Exp", "10,-%5");
		// "-%5" is stored as "%-5".
		assertEquals("10,%-5", main.rowFormulas[302]);
		app.tap("More");
		// 1850 is out of range, so the earlier value, 0, is restored; 1980 is kept.
		app.enter("Your Birth Year", "1850");
		assertEquals("Out of range. Restoring earlier value", ShadowToast.getTextOfLatestToast());
		assertEquals(0, main.itemInputs[1]);
		app.enter("Your Birth Year", "1980");
		assertEquals(1980, main.itemInputs[1]);
	}
}
