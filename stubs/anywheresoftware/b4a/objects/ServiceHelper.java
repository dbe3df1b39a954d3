/*
 * Stand-in for the B4A runtime's ServiceHelper (not the original library): the starter service's
 * handshake with the activity. An activity that needs the service queues its continuation with
 * addWaitForLayout; the service runs the queue once it is created.
 */
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
			context.startService(intent);
		}

		/** Runs what waits for the service; false when nothing asked for it. */
		public static boolean runWaitForLayouts() {
			if (waiting.isEmpty())
				return false;
			while (!waiting.isEmpty())
				waiting.remove(0).run();
			return true;
		}

		/** Handles the start at once; the service is already created here. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			iw.setObject(intent);
			return iw;
		}
	}
}
