/*
 * A two-argument Kotlin lambda for a dialog button: whatever dialog and view it gets, it opens the
 * "account/purchase" route on the router and returns Unit.
 */
package app.iconpack;

/** Managing a membership bought outside Google Play: its page on the backend. */
public final class ExternalPurchaseAction extends Lambda implements Function2 {
    private final Router router;

    public ExternalPurchaseAction(Router router, AccountSession session, InviteResult invite, int kind) {
        super(2);
        this.router = router;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        router.open("account/purchase");
        return kotlin.Unit.INSTANCE;
    }
}
