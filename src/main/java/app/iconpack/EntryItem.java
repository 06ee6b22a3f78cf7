/*
 * Holds one label, set once at construction.
 */
package app.iconpack;

/** An entry of a section: its label. */
public class EntryItem {
    public final CharSequence label;

    public EntryItem(CharSequence label) {
        this.label = label;
    }
}
