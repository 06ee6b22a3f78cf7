package app.iconpack;

/** What a subscription offers before the first payment. */
public interface Offer {
}
