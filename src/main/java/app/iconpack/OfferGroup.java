/*
 * Holds a product type string and its offers as an untyped Iterable, both set once at
 * construction.
 */
package app.iconpack;

/** A product's offers: its type ("subs" or "inapp") and the offers. */
public final class OfferGroup {
    public final String text;
    public final Iterable items;

    public OfferGroup(String text, Iterable items) {
        this.text = text;
        this.items = items;
    }
}
