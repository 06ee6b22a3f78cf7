/*
 * A single shared instance, so comparisons can rely on identity.
 */
package app.iconpack;

/** The key of the row that opens voting. */
public final class VoteIcon {
    public static final VoteIcon INSTANCE = new VoteIcon();
}
