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
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
		((List<?>) get(BA.class, "waiting")).clear();
		((List<?>) get(ServiceHelper.StarterHelper.class, "waiting")).clear();
		activity = Robolectric.buildActivity(main.class).setup().get();
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		settle();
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

	public List<View> views() {
		List<View> all = new ArrayList<View>();
		collect(activity.getWindow().getDecorView(), all);
		return all;
	}

	private static void collect(View v, List<View> all) {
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
}
