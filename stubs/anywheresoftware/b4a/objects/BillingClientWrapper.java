/*
 * Stand-in for the B4A billing library (not the original library). A plain store that answers
 * unpaid: it connects, finds no purchase, verifies nothing and never reports a purchase. Each
 * answer is raised later on the main looper as "<prefix>_<event>", with the object the call
 * returned as the sender.
 */
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.Purchase;

public class BillingClientWrapper {
	protected BA ba;
	protected String prefix;

	public void Initialize(BA ba, String eventPrefix) {
		this.ba = ba;
		this.prefix = eventPrefix.toLowerCase();
	}

	/** Raises prefix_event(params) with a new sender once the current message is handled. */
	protected Object answer(final String event, final Object... params) {
		final Object sender = new Object();
		new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(sender, prefix + "_" + event, params));
		return sender;
	}

	public Object ConnectIfNeeded(BA ba) {
		return answer("connected", new BillingResultWrapper(true));
	}

	public Object QueryPurchases(BA ba, String type) {
		List none = new List();
		none.Initialize();
		return answer("purchasesquerycompleted", new BillingResultWrapper(true), none);
	}

	public Object Consume(BA ba, String token, String payload) {
		return answer("consumecompleted", new BillingResultWrapper(false));
	}

	public Object AcknowledgePurchase(BA ba, String token, String payload) {
		return answer("acknowledgecompleted", new BillingResultWrapper(false));
	}

	public boolean VerifyPurchase(PurchaseWrapper purchase, String key) {
		return false;
	}

	public static class BillingResultWrapper {
		private final boolean success;

		public BillingResultWrapper(boolean success) {
			this.success = success;
		}

		public boolean getIsSuccess() {
			return success;
		}
	}

	public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
		public String getSku() {
			return getObject().getSku();
		}

		public long getPurchaseTime() {
			return getObject().getPurchaseTime();
		}

		public int getPurchaseState() {
			return getObject().getPurchaseState();
		}

		public boolean getIsAcknowledged() {
			return getObject().isAcknowledged();
		}

		public String getOrderId() {
			return getObject().getOrderId();
		}

		public String getPurchaseToken() {
			return getObject().getPurchaseToken();
		}
	}
}
