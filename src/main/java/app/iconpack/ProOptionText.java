/*
 * Pairs the label and description shown for the Pro option; both are fixed once built.
 */
package app.iconpack;

/** The Pro entry's texts. */
public final class ProOptionText {
    public final CharSequence label;
    public final CharSequence description;

    public ProOptionText(CharSequence label, CharSequence description) {
        this.label = label;
        this.description = description;
    }
}
