/*
 * A fixed pair of texts; neither is checked for null when built.
 */
package app.iconpack;

/** A tip about Pro: its title and summary. */
public final class ProTip {
    public final CharSequence title;
    public final CharSequence summary;

    public ProTip(CharSequence title, CharSequence summary) {
        this.title = title;
        this.summary = summary;
    }
}
