/*
 * Checks the report screens, Input Data Items and Needs Report, on screen and, once premium is
 * bought, as PDFs read back with PDFBox. The plan helper leaves the menu on page 4, where the
 * report buttons are, with a 30-year span. The last test calls reportdata's page break directly
 * against a bare PDF writer.
 */
package com.peltavio.planmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rootsoft.pdfwriter.myPDFWriter;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
	private static App plan() throws Exception {
		// App.plan leaves the menu on page 3; one more tap reaches page 4.
		App app = App.plan();
		app.tap("More");
		app.enter("Planning Span", "30");
		return app;
	}

	private static String pdf(App app, String name) throws Exception {
		try (PDDocument doc = Loader.loadPDF(new File(app.activity.getFilesDir(), name))) {
			// Gives the page count, a space, and the text with runs of spaces collapsed, so checks
			// can test for "1 " at the start and single-spaced phrases.
			return doc.getNumberOfPages() + " " + new PDFTextStripper().getText(doc).replaceAll(" +", " ");
		}
	}

	@Test
	public void inputDataItemsListsTheEntries() throws Exception {
		App app = new App();
		app.tap("More");
		app.tap("More");
		app.tap("More");
		app.tap("Input Data Items");
		// With nothing entered the report says so under Profile.
		assertTrue(app.texts().contains("Input Data Items\nProfile\nNo data entered"));
		app = plan();
		app.tap("Input Data Items");
		String texts = app.texts();
		// Each row shows its label, a growth note and the value.
		assertTrue(texts, texts.contains("Planning Span\nNo default growth\n30"));
		assertTrue(texts, texts.contains("Savings Accounts\n200,000\nEarned Income\nNo default growth\nEarned Income\n60,000"));
		// Without premium the report is only shown, no PDF is written.
		assertFalse(new File(app.activity.getFilesDir(), "Input Data Items.pdf").exists());
	}

	@Test
	public void needsReportShowsTheAnalysisRows() throws Exception {
		App app = plan();
		// One tap wraps from page 4 to page 1 for Stocks; three more return to page 4.
		app.tap("More");
		app.enter("Stocks", "40000");
		app.tap("More");
		app.tap("More");
		app.tap("More");
		app.tap("Needs Report");
		String texts = app.texts();
		assertTrue(texts, texts.contains("Stocks & Bonds\n40,000\nConstant value\nSubtotal"));
		// The heading carries the last two digits of the retirement year, startYear +
		// retirementColumn - 1.
		assertTrue(texts, texts.contains("Retirement Needs ('" + (main.startYear + main.retirementColumn - 1) % 100));
		assertTrue(texts, texts.contains("Capital Needed in " + (main.startYear + main.retirementColumn - 1) + "\n200,000"));
		assertTrue(texts, texts.contains("These Resources are\nSufficient"));
	}

	@Test
	public void paidReportsAreWrittenToPdf() throws Exception {
		App app = plan();
		// A purchase made now gives premium, so the reports are also saved as PDFs.
		app.buy(System.currentTimeMillis());
		app.tap("Input Data Items");
		String data = pdf(app, "Input Data Items.pdf");
		assertTrue(data, data.startsWith("1 ") && data.contains("Earned Income 60,000") && data.contains("PlanMode Report"));
		app.tap("Needs Report");
		String needs = pdf(app, "Needs Report.pdf");
		assertTrue(needs, needs.contains("Capital Needed in " + (main.startYear + main.retirementColumn - 1) + " 200,000"));
		assertTrue(needs, needs.contains("Capital Sufficient IN RETIREMENT"));
	}

	@Test
	public void aPdfPageBreaksPastItsEndWithTheHeader() throws Exception {
		App app = new App();
		app.buy(System.currentTimeMillis());
		myPDFWriter writer = new myPDFWriter();
		writer.Initialize();
		// 700 is still inside the page, so nothing changes; 701 starts a new page with the header
		// and resets the row to 40, giving two pages.
		reportdata.pdfRowY = 700;
		reportdata._checkpagebreak(app.activity.activityBA, writer);
		assertEquals(700, reportdata.pdfRowY);
		reportdata.pdfRowY = 701;
		reportdata._checkpagebreak(app.activity.activityBA, writer);
		assertEquals(40, reportdata.pdfRowY);
		writer.writeToFile(new File(app.activity.getFilesDir(), "x.pdf").getPath());
		String pages = pdf(app, "x.pdf");
		assertTrue(pages, pages.startsWith("2 ") && pages.contains("PlanMode Report"));
	}
}
