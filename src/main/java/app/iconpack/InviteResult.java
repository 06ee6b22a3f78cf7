/*
 * Holds the plan name and email given at construction. getPlan turns the name into a
 * PurchaseSource with valueOf, so a null name gives null, and a name that matches no constant
 * exactly throws IllegalArgumentException.
 */
package app.iconpack;

/** The account as the backend knows it: how its membership was bought, and its email. */
public class InviteResult {
    public final String plan;
    public final String email;
    public final String accountName = null;
    public final java.util.UUID userId = null;
    public final TrialStatus trialStatus = null;

    public InviteResult(String plan, String email) {
        this.plan = plan;
        this.email = email;
    }

    public PurchaseSource getPlan() {
        return plan == null ? null : PurchaseSource.valueOf(plan);
    }
}
