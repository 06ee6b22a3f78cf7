/*
 * Wraps one billing purchase so it can be acknowledged later.
 */
package app.iconpack;

/** A purchase reported by billing: acknowledging it keeps it from being refunded. */
public class PurchaseResult {
    public final com.android.billingclient.api.Purchase purchase;

    public PurchaseResult(com.android.billingclient.api.Purchase purchase) {
        this.purchase = purchase;
    }

    public void acknowledge() {
        // A new BillingClient is made on each call.
        new com.android.billingclient.api.BillingClient().acknowledgePurchase(purchase);
    }
}
