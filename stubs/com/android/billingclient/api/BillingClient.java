package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Play Billing's client (not served): the purchases of the device's account, which are
 * none (the app is unpaid) unless a test's own call adds one.
 */
public final class BillingClient {
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    /** For tests: the account buys. */
    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** For tests: the account's purchases are gone. */
    public static void clearPurchases() {
        purchases.clear();
    }

    /** Keeps the purchase from being refunded. */
    public void acknowledgePurchase(Purchase purchase) {
        try {
            // Marks the JSON at once. Play Billing acknowledges asynchronously, reporting a
            // response code to a listener.
            purchase.gBDcnK4ETwZleT4OHeiK1pRck.put("acknowledged", true);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Purchase> queryPurchases() {
        return List.copyOf(purchases);
    }
}
