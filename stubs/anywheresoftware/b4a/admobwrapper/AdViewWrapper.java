/* Stand-in for the B4A ads library (not the original library): plain ads that only report ready. */
package anywheresoftware.b4a.admobwrapper;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		/** Raises mobileads_ready with the returned sender once the current message is handled. */
		public Object Initialize(final BA ba) {
			final Object sender = new Object();
			new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(sender, "mobileads_ready"));
			return sender;
		}

		public Object CreateRequestConfigurationBuilder(List testDeviceIds) {
			return testDeviceIds;
		}

		public void SetConfiguration(Object builder) {
		}
	}
}
