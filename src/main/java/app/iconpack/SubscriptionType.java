/*
 * Lists the membership's subscription kinds; each says whether Play can manage it, which is true
 * only for the yearly and monthly ones.
 */
package app.iconpack;

/** The membership's subscription, and whether Google Play manages it. */
public enum SubscriptionType {
    NONE(false), SUB_YEARLY(true), SUB_MONTHLY(true), LIFETIME(false);

    public final boolean canManageOnPlay;

    SubscriptionType(boolean canManageOnPlay) {
        this.canManageOnPlay = canManageOnPlay;
    }
}
