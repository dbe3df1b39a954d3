package com.peltavio.planmode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Starts the app as its host would and drives it the way a user does. */
public class App {
	public final main activity;

	/** A new process: the app's statics start over, then main is built and the starter service created. */
	public App() throws Exception {
		BA.applicationContext = null;
		set(main.class, "processBA", null);
		set(starter.class, "processBA", null);
		set(main.class, "processGlobalsRun", false);
		((java.util.List<?>) get(BA.class, "waiting")).clear();
		((java.util.List<?>) get(ServiceHelper.StarterHelper.class, "waiting")).clear();
		activity = Robolectric.buildActivity(main.class).setup().get();
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		settle();
	}

	/** A new start with savings, an income and an expense entered; the menu is left on page 3. */
	public static App plan() throws Exception {
		return plan("200000", "60000", "40000");
	}

	public static App plan(String savings, String earnings, String expenses) throws Exception {
		App app = new App();
		app.enter("Savings Accounts", savings);
		app.tap("More");
		app.enter("Earned Income", earnings);
		app.tap("More");
		app.enter("Misc Living Exp", expenses);
		return app;
	}

	private static Object get(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Runs the looper until the screen is laid out and the queued events are handled. */
	public void settle() {
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	public java.util.List<View> views() {
		java.util.List<View> all = new java.util.ArrayList<View>();
		collect(activity.getWindow().getDecorView(), all);
		return all;
	}

	private static void collect(View v, java.util.List<View> all) {
		if (v.isShown())
			all.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), all);
	}

	/** The texts of the visible views, one per line. */
	public String texts() {
		StringBuilder sb = new StringBuilder();
		for (View v : views())
			if (v instanceof TextView && ((TextView) v).getText().length() > 0)
				sb.append(((TextView) v).getText()).append("\n");
		return sb.toString();
	}

	/** The view that shows exactly this text, or else the first whose text holds it. */
	public TextView find(String text) {
		for (View v : views())
			if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text))
				return (TextView) v;
		for (View v : views())
			if (v instanceof TextView && ((TextView) v).getText().toString().contains(text))
				return (TextView) v;
		throw new AssertionError("No visible view shows \"" + text + "\" in:\n" + texts());
	}

	public void tap(String text) {
		find(text).performClick();
		settle();
	}

	/** Lets the app's clock run on, with what falls due meanwhile. */
	public void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/** Queues what the user does once the next tap has opened a box that waits for input. */
	public void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** Taps the menu item, then types the value into the input box that it opens and presses Done. */
	public void enter(String item, final String value) {
		post(() -> {
			for (View v : views())
				if (v instanceof EditText) {
					((EditText) v).setText(value);
					((EditText) v).onEditorAction(EditorInfo.IME_ACTION_DONE);
				}
		});
		tap(item);
	}

	public void screenshot(String file) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Test code only: a store that holds the given purchases, verifies them and acknowledges and
	 * consumes them. The store in stubs/ answers unpaid.
	 */
	public static class PaidStore extends BillingClientWrapper {
		public final List inapp = new List();

		public PaidStore(com.android.billingclient.api.Purchase... purchases) {
			inapp.Initialize();
			for (com.android.billingclient.api.Purchase p : purchases)
				inapp.Add(p);
		}

		@Override
		public Object QueryPurchases(BA ba, String type) {
			List none = new List();
			none.Initialize();
			return answer("purchasesquerycompleted", new BillingResultWrapper(true), type.equals("inapp") ? inapp : none);
		}

		@Override
		public boolean VerifyPurchase(PurchaseWrapper purchase, String key) {
			return true;
		}

		@Override
		public Object AcknowledgePurchase(BA ba, String token, String payload) {
			return answer("acknowledgecompleted", new BillingResultWrapper(true));
		}

		@Override
		public Object Consume(BA ba, String token, String payload) {
			inapp.getObject().clear();
			return answer("consumecompleted", new BillingResultWrapper(true));
		}
	}

	/** The day product bought at the given time: the store is swapped for a paid one and purchases are restored. */
	public void buy(long purchaseTime) throws Exception {
		starter._billingclient = new PaidStore(new com.android.billingclient.api.Purchase(starter._prod_day, "GPA.1234", "token", purchaseTime, 1, false));
		starter._billingclient.Initialize(starter.processBA, "billing");
		starter._restorepurchases();
		settle();
	}
}
