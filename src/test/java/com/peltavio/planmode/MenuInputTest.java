/*
 * Drives the data-item menu through App: its four pages, how entries land in main.itemInputs and
 * are counted, how rejected or cancelled input keeps the stored value, and the premium notice
 * shown once the free limit of ten entries is passed. Each test starts a new App and reads main's
 * static arrays straight after the taps.
 */
package com.peltavio.planmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuInputTest {
	@Test
	public void menuPagesShowEachItemOnceAboveTheBottomRow() throws Exception {
		App app = new App();
		java.util.Set<String> captions = new java.util.HashSet<String>();
		for (int page = 1; page <= 4; page++) {
			// The heading "Data Items n/4" must be followed directly by that page's first caption,
			// taken from the array by page - 1.
			assertTrue(app.texts().contains("Data Items " + page + "/4\n" + new String[] {"Checking", "Stocks & Divs", "Other Income", "Planning"}[page - 1]));
			// More turns the pages; every other visible button must be new across all pages and
			// must sit wholly above More.
			View more = app.find("More");
			for (View v : app.views())
				if (v instanceof Button && v != more) {
					assertTrue(captions.add(((Button) v).getText().toString()));
					assertTrue(v.getBottom() <= more.getTop());
				}
			// A long click also turns the page; after page 4 it wraps to page 1, as the last
			// assertion checks.
			more.performLongClick();
			app.settle();
		}
		// The four pages hold 34 distinct captions in all.
		assertEquals(34, captions.size());
		assertTrue(app.texts().contains("Data Items 1/4"));
	}

	@Test
	public void enteredItemsAreCounted() throws Exception {
		App app = new App();
		app.enter("Checking Accounts", "5000");
		app.enter("Savings Accounts", "2000");
		// Checking Accounts is stored at index 12 and Savings Accounts at 17; only items entered
		// are counted.
		assertEquals(5000, main.itemInputs[12]);
		assertEquals(2000, main.itemInputs[17]);
		assertTrue(app.texts().contains("Main data items entered: 2"));
	}

	@Test
	public void rejectedOrCancelledInputKeepsTheValue() throws Exception {
		App app = new App();
		app.enter("Checking Accounts", "5000");
		// A trailing operator is rejected with a toast and the earlier 5000 stays.
		app.enter("Checking Accounts", "5000+");
		assertEquals("Invalid expression. Retry", ShadowToast.getTextOfLatestToast());
		assertEquals(5000, main.itemInputs[12]);
		// Three taps on More reach page 4, where Planning Span is.
		app.tap("More");
		app.tap("More");
		app.tap("More");
		app.enter("Planning Span", "30");
		// 150 is out of range, so valueArray[17] keeps 30.
		app.enter("Planning Span", "150");
		assertEquals("Value out of range. Retry", ShadowToast.getTextOfLatestToast());
		assertEquals(30, main.valueArray[17], 0);
		// Queued first so it runs once the next tap has opened the input box: it types 45 and then
		// presses Back instead of Done.
		app.post(() -> {
			for (View v : app.views())
				if (v instanceof EditText)
					((EditText) v).setText("45");
			app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		});
		app.tap("Planning Span");
		// Back cancels the box, so 45 is never stored.
		assertEquals(30, main.valueArray[17], 0);
	}

	@Test
	public void pastTheFreeLimitThePremiumNoticeShows() throws Exception {
		App app = new App();
		for (String item : new String[] {"Checking Accounts", "Savings Accounts", "Cert of Deposits", "Money Market Funds",
				"Mutual Funds", "Treasury Bills", "US Govt Bonds", "Municipal Bonds", "Corporate Bonds", "Stocks"})
			app.enter(item, "100");
		assertTrue(app.texts().contains("Main data items entered: 10"));
		app.tap("More");
		// The eleventh item is refused: its slot, index 79, stays 0, while a plan file is still
		// written.
		app.enter("Stocks & Divs", "100");
		assertEquals(0, main.itemInputs[79]);
		assertTrue(new java.io.File(app.activity.getFilesDir(), "lastplan.pmd").exists());
		View notice = (View) main._toast._pan.getObject();
		assertTrue(notice.isShown());
		assertTrue(app.texts().contains("Standard version limit of 10 data items reached."));
		// After 5000 ms the notice hides by itself; a further refused entry shows it again, and a
		// click closes it.
		app.idle(5000);
		assertFalse(notice.isShown());
		app.enter("Stocks & Divs", "100");
		assertTrue(notice.isShown());
		notice.performClick();
		assertFalse(notice.isShown());
	}
}
