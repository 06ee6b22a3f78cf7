/*
 * Pairs a tip with its host, both untyped and fixed at construction.
 */
package app.iconpack;

/** A tip shown as a card: the tip, and the view it is posted to. */
public class TipCard {
    public final Object tip;
    public final Object host;

    public TipCard(Object tip, Object host) {
        this.tip = tip;
        this.host = host;
    }
}
