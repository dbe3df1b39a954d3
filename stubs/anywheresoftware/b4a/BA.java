/*
 * Stand-in for the B4A runtime's BA (not the original library): the process/activity context that
 * finds subs by name ("_" + lower-case event name) and raises events on them, resumes subs parked
 * by Common.WaitFor, and converts values the way the generated code expects.
 */
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Subs parked by Common.WaitFor: event name, sender filter, resumable sub. */
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
	public BA processBA;
	public HashMap<String, Method> htSubs;
	public Service service;
	public final Context context;
	public final Object eventsTarget;
	public final String className;

	public BA(Context context, Object layout, BA processBA, String packageName, String className) {
		this.context = context;
		this.processBA = processBA;
		this.className = className;
		this.eventsTarget = null;
		if (applicationContext == null && context != null)
			applicationContext = context.getApplicationContext();
	}

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.processBA = parent.processBA != null ? parent.processBA : parent;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	private Method sub(String name) {
		if (htSubs == null) {
			try {
				loadHtSubs(Class.forName(className));
			} catch (ClassNotFoundException e) {
				return null;
			}
		}
		return htSubs.get(name);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * This stub ignores allowDuringPause. In B4A, an event raised while the activity is paused is
	 * dropped unless this flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		event = event.toLowerCase();
		try {
			for (Object[] w : waiting) {
				if (w[0].equals(event) && (w[1] == null || w[1] == sender)) {
					waiting.remove(w);
					((ResumableSub) w[2]).resume(this, params);
					return null;
				}
			}
			Method m = sub(event);
			if (m == null) {
				if (throwIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			m.setAccessible(true);
			return m.invoke(eventsTarget, m.getParameterTypes().length == 0 ? null : params);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}

	/** Parks a resumable sub until the event is raised with the given sender. */
	public static void waitFor(String event, ResumableSub rs, Object sender) {
		waiting.add(new Object[] {event.toLowerCase(), sender, rs});
	}

	public Object runHook(String hook, Object target, Object[] args) {
		return null;
	}

	/**
	 * The body is empty here, so events keep being delivered while the activity is paused. B4A
	 * records the paused state, and raiseEvent2 checks it.
	 */
	public void setActivityPaused(boolean value) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// Always false in this stub. B4A returns whether the app is running in the debugger's
		// shell mode.
		return false;
	}

	public static void LogInfo(String msg) {
		System.out.println(msg);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		if (o instanceof String)
			return Boolean.parseBoolean((String) o);
		throw new RuntimeException("Cannot cast to boolean: " + o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (test != null && test.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static String TypeToString(Object o, boolean clazz) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
			} catch (IllegalAccessException e) {
				// fields of the generated types are public
			}
		}
		return sb.append("]").toString();
	}

	/** A sub whose state machine continues when the event it waits for is raised. */
	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}
