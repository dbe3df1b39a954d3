/*
 * Checks how entries are projected into main.dataTable, how an expression becomes a row's yearly
 * formula, and how the result screens, their chart, the calculation details and the remedies for a
 * shortfall follow the entries. Native graphics make the chart's bitmap pixels real so one can be
 * read.
 */
package com.peltavio.planmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTest {
	@Test
	public void entriesAreProjectedOverThePlanYears() throws Exception {
		App.plan();
		int retire = main.retirementColumn;
		// Row 182 holds the earned income up to the year before retirementColumn and 0 from it on.
		assertEquals(60000, main.dataTable[182][retire - 1]);
		assertEquals(0, main.dataTable[182][retire]);
		// Row 302 keeps the 40,000 expense up to lastRow; row 426 starts with the 200,000 savings.
		assertEquals(40000, main.dataTable[302][main.lastRow]);
		assertEquals(200000, main.dataTable[426][1]);
		// In the retirement column row 469 has 60,000 - 40,000 = 20,000 saved for each of the
		// retire - 1 working years, less one year's 40,000 of expense; e.g. retire = 20 gives
		// 380,000 - 40,000 = 340,000.
		assertEquals(20000 * (retire - 1) - 40000, main.dataTable[469][retire]);
		// Row 431 is the sum of rows 426 and 469.
		assertEquals(main.dataTable[426][3] + main.dataTable[469][3], main.dataTable[431][3]);
	}

	@Test
	public void anExpressionBecomesTheRowsFormula() throws Exception {
		App app = new App();
		app.tap("More");
		app.tap("More");
		// "1000,%10" starts at 1000 and grows 10% a year: 1000, 1100, 1210.
		app.enter("Misc Living Exp", "1000,%10");
		assertEquals(1000, main.itemInputs[302]);
		assertEquals(1000, main.dataTable[302][1]);
		assertEquals(1100, main.dataTable[302][2]);
		assertEquals(1210, main.dataTable[302][3]);
	}

	@Test
	public void resultsFollowTheEntriesWithTheirCharts() throws Exception {
		App app = App.plan();
		app.tap("TAP HERE FOR MAIN RESULTS");
		String need = app.find("Capital you will need").getText().toString();
		assertTrue(app.texts().contains("Retirement Needs Analysis"));
		View chart = (View) main._pnlchart.getObject();
		assertTrue(chart.isShown());
		Bitmap bars = ((BitmapDrawable) chart.getBackground()).getBitmap();
		// A point near the chart's left side, a fifth of its height up from the bottom, must be
		// drawn in the primary chart color.
		assertEquals(main.primaryChartColor, bars.getPixel(bars.getWidth() / 20 + 2, bars.getHeight() * 4 / 5 - 2));
		app.enter("Misc Living Exp", "50000");
		app.tap("TAP HERE FOR MAIN RESULTS");
		// A new expense changes the capital needed.
		assertNotEquals(need, app.find("Capital you will need").getText().toString());
		app.tap("More");
		app.tap("Survivor");
		// The chart stays shown on the survivor and disability screens; income lost equals the
		// entered 60,000.
		assertTrue(app.texts().contains("Survivor Needs Analysis\nSpouse Surviving After Your Death in " + main.startYear));
		assertTrue(chart.isShown());
		app.tap("Disability");
		assertTrue(app.texts().contains("Disability Needs Analysis"));
		assertTrue(app.texts().contains("Income lost  60,000"));
	}

	@Test
	public void aResultLineShowsItsCalculation() throws Exception {
		App app = App.plan();
		app.tap("TAP HERE FOR MAIN RESULTS");
		// Tapping a result line opens its calculation details, and tapping those returns to the
		// analysis.
		app.tap("Capital you will have");
		String details = app.find("Calculation Details").getText().toString();
		assertTrue(details, details.contains("LIQUID\nCash & Savings"));
		assertTrue(details, details.contains("\nSavings from Income"));
		app.tap("Calculation Details");
		assertTrue(app.texts().contains("Retirement Needs Analysis"));
	}

	@Test
	public void anInsufficientPlanShowsRemediesThatEndTheShortfall() throws Exception {
		// Born startYear - 46 and retiring at 62 leaves 16 working years in a 40-year plan.
		App app = App.plan("150000", "85000", "52000");
		app.tap("More");
		app.enter("Your Birth Year", String.valueOf(main.startYear - 46));
		app.enter("Your Retirement Age", "62");
		app.enter("Planning Span", "40");
		app.tap("Retirement");
		String texts = app.texts();
		// Liquid capital ends at 150,000 + 16 x 85,000 - 40 x 52,000 = -570,000.
		assertTrue(texts, texts.contains("Capital Insufficient\nCapital gap may be filled by either of the following\nIncrease Earnings till "
				+ (main.startYear + 16) + "  35,700  /yr\nReduce Expenses  14,300 /yr\nDelay Retirement  7 years"));
		app.tap("Survivor");
		app.tap("Needs Report");
		// 14,300 is 27.5% of 52,000, shown as 28%, and the insurance equals the whole gap.
		assertTrue(app.texts().contains("Reducing Annual Expenses\n14,300\n28% of Expenses\nor Adding Life Insurance\n570,000"));
		// Each remedy is applied on its own (52,000 - 14,300, 85,000 + 35,700, 62 + 7), must make
		// the plan sufficient, and is then put back before the next.
		for (String[] remedy : new String[][] {{"Misc Living Exp", "37700", "52000"}, {"Earned Income", "120700", "85000"}, {"Your Retirement Age", "69", "62"}}) {
			show(app, remedy[0]);
			app.enter(remedy[0], remedy[1]);
			show(app, "Retirement");
			app.tap("Retirement");
			assertTrue(remedy[0], app.texts().contains("Capital Sufficient"));
			show(app, remedy[0]);
			app.enter(remedy[0], remedy[2]);
		}
	}

	/** Turns the menu's pages until it shows the item. */
	private static void show(App app, String item) {
		// Matching the whole line keeps "Stocks" from matching "Stocks & Divs"; it taps More until
		// the item shows.
		while (!app.texts().contains("\n" + item + "\n"))
			app.tap("More");
	}
}
