/*
 * Stand-in for the B4A runtime's Common keywords (not the original library): the members that the
 * generated code calls, done with plain Java and real Android classes.
 */
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final DateTime DateTime = new DateTime();
	public static final File File = new File();
	public static final Bit Bit = new Bit();
	public static final DialogResponse DialogResponse = new DialogResponse();

	public static int DipToCurrent(int dip) {
		return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static void LogImpl(String id, String msg, int color) {
		android.util.Log.i("B4A", msg);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Ceil(double n) {
		return Math.ceil(n);
	}

	/** Groups thousands with commas, at least minInt integer digits and at most maxFrac decimals. */
	public static String NumberFormat(double n, int minInt, int maxFrac) {
		DecimalFormat f = new DecimalFormat("#,###");
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		return f.format(n);
	}

	public static List ArrayToList(Object[] items) {
		List list = new List();
		list.Initialize();
		for (Object o : items)
			list.Add(o);
		return list;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	private static Method sub(Object component, String sub) {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().equalsIgnoreCase("_" + sub))
				return m;
		throw new RuntimeException("Sub " + sub + " was not found.");
	}

	private static Object call(Object component, String sub, Object... args) {
		try {
			Method m = sub(component, sub);
			return m.invoke(component instanceof Class ? null : component, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the sub of the component now and returns its value. */
	public static Object CallSubNew(BA ba, Object component, String sub) {
		return call(component, sub);
	}

	/** Runs the sub once the current message has been handled. */
	public static void CallSubDelayed(BA ba, final Object component, final String sub) {
		new Handler(Looper.getMainLooper()).post(() -> call(component, sub));
	}

	public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
		new Handler(Looper.getMainLooper()).post(() -> call(component, sub, arg));
	}

	/** Parks the resumable sub; raising the event with this sender resumes it. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		BA.waitFor(event, rs, sender);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Lets the main looper handle the messages that are due, one frame (16 ms) on, so that clicks,
	 * keys and layout passes queued meanwhile run inside a waiting loop. The host here is
	 * Robolectric, whose looper is driven through its ShadowLooper.
	 */
	public static void DoEvents() {
		try {
			Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper", long.class, TimeUnit.class)
					.invoke(null, 16L, TimeUnit.MILLISECONDS);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void ProgressDialogHide() {
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(BitmapFactory.decodeStream(File.OpenInput(dir, fileName)));
		return b;
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
