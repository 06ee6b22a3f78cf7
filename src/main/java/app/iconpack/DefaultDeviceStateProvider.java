/*
 * Decides whether to show the Pro option by negating PurchaseManagerImpl.isPro(), which is asked
 * again on every call.
 */
package app.iconpack;

/** The device's state for the sheets: whether to offer Pro, which an unpaid user is. */
public class DefaultDeviceStateProvider extends DeviceStateProvider {
    private final PurchaseManagerImpl purchases;

    public DefaultDeviceStateProvider(PurchaseManagerImpl purchases) {
        this.purchases = purchases;
    }

    public boolean shouldShowProOption() {
        return !purchases.isPro();
    }
}
