/*
 * A two-argument dialog callback whose kind, fixed at construction, picks what a membership row's
 * click does: forward to the router with the session, or open the session's email dialog. The
 * dialog and view arguments are not read, and Unit is returned to fit Kotlin's Function2 contract.
 */
package app.iconpack;

/** A membership row handled by the router: 0 plan change, 1 add email, 2 sign out, 3 remove email. */
public final class AccountAction extends Lambda implements Function2 {
    private final Router router;
    private final AccountSession session;
    private final int kind;

    public AccountAction(Router router, AccountSession session, int kind) {
        super(2);
        this.router = router;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        switch (kind) {
            case 0:
                router.changePlan(session);
                break;
            case 1:
                session.editEmail();
                break;
            case 2:
                router.signOut(session);
                break;
            // Any kind other than 0, 1 or 2 takes this branch, negatives included.
            default:
                router.removeEmail(session);
        }
        return kotlin.Unit.INSTANCE;
    }
}
