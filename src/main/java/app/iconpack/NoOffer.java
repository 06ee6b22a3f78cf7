/*
 * An Offer with no content, shared through the INSTANCE field.
 */
package app.iconpack;

public final class NoOffer implements Offer {
    public static final NoOffer INSTANCE = new NoOffer();
}
