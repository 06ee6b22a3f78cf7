/*
 * An Offer holding one day count, fixed at construction.
 */
package app.iconpack;

/** A free first period of the given whole days. */
public final class FixedOffer implements Offer {
    public final int days;

    public FixedOffer(int days) {
        this.days = days;
    }
}
