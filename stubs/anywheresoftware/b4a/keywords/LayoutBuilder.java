/*
 * Stand-in for the B4A runtime's layout loader (not the original library). A layout is the
 * Android XML src/main/res/layout/NAME.xml whose views carry their B4A names in android:tag;
 * loading inflates it onto the parent, hands each named view to the field "_name" of the BA's
 * class, and runs designerscripts.LS_NAME.LS_general with the views.
 */
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;
	private static int screenWidth, screenHeight;
	private static float screenScale = 1;

	public static class ViewWrapperAndAnchor {
		@SuppressWarnings("rawtypes")
		public ViewWrapper vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by the share (the scale rate) of the screen's deviation from 320 x 480 dip. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double g = 1 + scaleRate * ((screenWidth + screenHeight) / (800.0 * screenScale) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * g));
			v.vw.setTop((int) (v.vw.getTop() * g));
			v.vw.setWidth((int) (v.vw.getWidth() * g));
			v.vw.setHeight((int) (v.vw.getHeight() * g));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		String pkg = ba.context.getPackageName();
		int id = ba.context.getResources().getIdentifier(name.toLowerCase(), "layout", pkg);
		int before = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, parent, true);
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		Class<?> target = Class.forName(ba.className);
		for (int i = before; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), ba, target, views);
		screenWidth = ba.context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = ba.context.getResources().getDisplayMetrics().heightPixels;
		screenScale = ba.context.getResources().getDisplayMetrics().density;
		Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase())
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), new LinkedHashMap(), views, screenWidth, screenHeight, screenScale);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void collect(View v, BA ba, Class<?> target, Map<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getTag() instanceof String) {
			String name = ((String) v.getTag()).toLowerCase();
			Field f = target.getField("_" + name);
			ViewWrapper w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.innerInitialize(ba, name, v);
			f.set(null, w);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = w;
			views.put(name, a);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), ba, target, views);
	}
}
