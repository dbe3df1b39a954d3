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
		assertEquals(60000, main.dataTable[182][retire - 1]);
		assertEquals(0, main.dataTable[182][retire]);
		assertEquals(40000, main.dataTable[302][main.lastRow]);
		assertEquals(200000, main.dataTable[426][1]);
		assertEquals(20000 * (retire - 1) - 40000, main.dataTable[469][retire]);
		assertEquals(main.dataTable[426][3] + main.dataTable[469][3], main.dataTable[431][3]);
	}

	@Test
	public void anExpressionBecomesTheRowsFormula() throws Exception {
		App app = new App();
		app.tap("More");
		app.enter("Misc Living Exp", "1000,%10");
		assertEquals(1000, main.axisValues[302]);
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
		assertEquals(main.primaryChartColor, bars.getPixel(bars.getWidth() / 20 + 2, bars.getHeight() * 4 / 5 - 2));
		app.enter("Misc Living Exp", "50000");
		app.tap("TAP HERE FOR MAIN RESULTS");
		assertNotEquals(need, app.find("Capital you will need").getText().toString());
		app.tap("More");
		app.tap("Survivor");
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
		app.tap("Capital you will have");
		String details = app.find("Calculation Details").getText().toString();
		assertTrue(details, details.contains("LIQUID\nCash & Savings"));
		assertTrue(details, details.contains("\nSavings from Income"));
		app.tap("Calculation Details");
		assertTrue(app.texts().contains("Retirement Needs Analysis"));
	}
}
