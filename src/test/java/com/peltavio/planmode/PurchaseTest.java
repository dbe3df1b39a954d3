/*
 * Checks the premium state that starter's billing flow sets. The helper buy swaps in App.PaidStore
 * and restores purchases, so the purchase time alone decides the case: one day old is still valid,
 * while 800 days is past the one-year term and is consumed. A new purchase is checked by raising
 * the billing event by hand.
 */
package com.peltavio.planmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * One day in milliseconds, 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private static boolean isFree() {
		// Runs main's sub IsFree by name through starter's process BA; the result is cast to
		// Boolean.
		return (Boolean) Common.CallSubNew(starter.processBA, main.getObject(), "IsFree");
	}

	@Test
	public void unpaidStartIsFree() throws Exception {
		App app = new App();
		assertTrue(isFree());
		assertFalse(starter._purchased);
		assertTrue(app.texts().contains("Premium activation type: None"));
	}

	@Test
	public void aVerifiedPurchaseGivesPremiumUntilItExpires() throws Exception {
		App app = new App();
		// A purchase one day old is inside its one-year term.
		long bought = System.currentTimeMillis() - DAY;
		app.buy(bought);
		assertTrue(starter._purchased);
		assertTrue(main._flags[1]);
		assertFalse(isFree());
		assertEquals(bought, main._purchasedate);
		// The expiry is the purchase time plus one year, from DateTime.Add(bought, 1, 0, 0),
		// written as yyyyMMdd and read as an eight-digit number; _planmode and _expirydate both
		// hold it.
		String expiry = new SimpleDateFormat("yyyyMMdd").format(new Date(Common.DateTime.Add(bought, 1, 0, 0)));
		assertEquals(Long.parseLong(expiry), main._planmode);
		assertEquals(main._planmode, main._expirydate);
		// Entering an item redraws the status block, which then lists the purchase and drops the
		// free limit line.
		app.enter("Checking Accounts", "100");
		String status = app.find("CURRENT APP STATUS").getText().toString();
		for (String line : new String[] {"Premium type - 1 Year", "Date Purchased: ", "Order ID: GPA.1234", "Expires at end of: "})
			assertTrue(status, status.contains(line));
		assertFalse(status.contains("Standard version limit"));
	}

	@Test
	public void anExpiredPurchaseIsConsumedAndTheRenewalNoticeShows() throws Exception {
		App app = new App();
		// 800 days is past a year, so the restore consumes the purchase (PaidStore.Consume empties
		// its list), zeroes the plan mode and purchase date and writes defaults.txt.
		app.buy(System.currentTimeMillis() - 800 * DAY);
		assertFalse(starter._purchased);
		assertEquals(0, main._planmode);
		assertEquals(0, main._purchasedate);
		assertEquals(0, ((App.PaidStore) starter._billingclient).inapp.getSize());
		assertTrue(new File(app.activity.getFilesDir(), "defaults.txt").exists());
		assertTrue(isFree());
		assertTrue(app.texts().contains("Premium activation type: None"));
		// The expired notice is main._toast's label view, and a click hides it.
		View notice = (View) main._toast._lab.getObject();
		assertTrue(app.texts().contains("Your premium activation has expired."));
		notice.performClick();
		assertFalse(notice.isShown());
	}

	@Test
	public void aNewPurchaseIsThankedAndSaved() throws Exception {
		App app = new App();
		// An empty store, so restoring finds nothing and only the raised event brings a purchase.
		starter._billingclient = new App.PaidStore();
		starter._billingclient.Initialize(starter.processBA, "billing");
		List bought = new List();
		bought.Initialize();
		bought.Add(new Purchase(starter._prod_day, "GPA.5678", "token2", System.currentTimeMillis(), 1, false));
		// Raised as the billing client would report a completed purchase; after settle it thanks
		// the user, writes purchase.txt and keeps the order ID.
		starter.processBA.raiseEvent(null, "billing_purchasesupdated", new BillingResultWrapper(true), bought);
		app.settle();
		assertEquals("Thank You", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(app.activity.getFilesDir(), "purchase.txt").exists());
		assertEquals("GPA.5678", main._orderid);
		// The same event with a failed result only shows No Purchase Made.
		starter.processBA.raiseEvent(null, "billing_purchasesupdated", new BillingResultWrapper(false), bought);
		assertEquals("No Purchase Made", ShadowToast.getTextOfLatestToast());
	}
}
