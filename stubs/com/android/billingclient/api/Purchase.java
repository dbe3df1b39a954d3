/*
 * Stand-in for the billing library's Purchase (not the original library): one purchase as the
 * store describes it. The store stand-in never hands one out; tests build their own.
 */
package com.android.billingclient.api;

public class Purchase {
	private final String sku, orderId, purchaseToken;
	private final long purchaseTime;
	private final int purchaseState;
	private final boolean acknowledged;

	public Purchase(String sku, String orderId, String purchaseToken, long purchaseTime, int purchaseState, boolean acknowledged) {
		this.sku = sku;
		this.orderId = orderId;
		this.purchaseToken = purchaseToken;
		this.purchaseTime = purchaseTime;
		this.purchaseState = purchaseState;
		this.acknowledged = acknowledged;
	}

	public String getSku() {
		return sku;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}

	public long getPurchaseTime() {
		return purchaseTime;
	}

	public int getPurchaseState() {
		return purchaseState;
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}
}
