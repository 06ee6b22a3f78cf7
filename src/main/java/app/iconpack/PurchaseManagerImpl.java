/*
 * Decides Pro from Play Billing's purchase list after checking two overrides first: a stored
 * ignore flag, and an in-memory cleared flag that setProStatus and restorePurchases switch.
 */
package app.iconpack;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The app's purchases, as Play Billing reports them: Pro once any is held, unless Pro is ignored or
 * its status was cleared (until purchases are restored).
 */
public class PurchaseManagerImpl extends PurchaseManager {
    public static final String KEY_IGNORE_PRO = "bitpit.launcher.key.IGNORE_PRO";
    private final BillingClient billing = new BillingClient();
    private final SharedPreferences prefs;
    /**
     * Kept in memory only, so a new instance starts uncleared, unlike the stored ignore flag.
     */
    private boolean cleared;

    public PurchaseManagerImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isPro() {
        if (cleared || prefs.getBoolean(KEY_IGNORE_PRO, false)) {
            return false;
        }
        // Queries again on every call; an empty list, or no purchase with product ids, means not
        // Pro.
        for (Purchase purchase : billing.queryPurchases()) {
            if (CompatUtils.getProductIds(purchase) != null) {
                return true;
            }
        }
        return false;
    }

    public List<Purchase> getPurchases() {
        return billing.queryPurchases();
    }

    /** Reads the purchases from Play Billing again, acknowledging those that are not yet. */
    public void restorePurchases() {
        cleared = false;
        for (Purchase purchase : billing.queryPurchases()) {
            // Only unacknowledged purchases are passed on, each wrapped in a PurchaseResult.
            if (!purchase.isAcknowledged()) {
                new ThemeColorLambda(6, null).invoke(new PurchaseResult(purchase));
            }
        }
    }

    /** Pro rests on the purchase, bought as the source says; none clears it. */
    public void setProStatus(Purchase purchase, ProSource source) {
        // Only whether a purchase was given counts here: null sets cleared, and any purchase
        // unsets it.
        cleared = purchase == null;
    }
}
