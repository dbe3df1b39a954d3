/* Stand-in for the B4A runtime's Timer (not the original library): raises "<name>_tick" every interval on the main looper. */
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Timer {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BA ba;
	private String event;
	private long interval;
	private final Runnable tick = new Runnable() {
		public void run() {
			handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, event);
		}
	};

	public void Initialize(BA ba, String eventName, long intervalMs) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase() + "_tick";
		this.interval = intervalMs;
	}

	public void setEnabled(boolean value) {
		handler.removeCallbacks(tick);
		if (value)
			handler.postDelayed(tick, interval);
	}
}
