/*
 * Keeps only the text; the tint and kind arguments are not stored.
 */
package app.iconpack;

/** A row's icon drawn as the first letter of a text. */
public final class StaticText extends ActionIcon {
    public final String text;

    public StaticText(String text, Object tint, int kind) {
        super(0);
        this.text = text;
    }
}
