/*
 * Holds only the feature's text, fixed once built.
 */
package app.iconpack;

/** A Pro feature that was met unpaid. */
public class ProState {
    public final CharSequence feature;

    public ProState(CharSequence feature) {
        this.feature = feature;
    }
}
