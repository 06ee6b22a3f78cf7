/*
 * Holds a label's display text, fixed at construction.
 */
package app.iconpack;

/** A label as shown. */
public class LabelInfo {
    public final String text;

    public LabelInfo(String text) {
        this.text = text;
    }
}
