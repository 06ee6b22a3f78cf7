package app.iconpack;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

/** The app's purchases, as Play Billing reports them: Pro once any is held. */
public class PurchaseManagerImpl {
    private final BillingClient billing = new BillingClient();

    public boolean isPro() {
        for (Purchase purchase : billing.queryPurchases()) {
            if (CompatUtils.getProductIds(purchase) != null) {
                return true;
            }
        }
        return false;
    }
}
