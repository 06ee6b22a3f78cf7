/*
 * Wraps one string; the shared Companion instance is created once, when the class loads.
 */
package app.iconpack;

public class TextSource {
    public static final TextSourceCompanion Companion = new TextSourceCompanion();
    public final String text;

    public TextSource(String text) {
        this.text = text;
    }
}
