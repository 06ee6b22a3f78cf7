/*
 * Immutable pair of an int colour and its display name.
 */
package app.iconpack;

/** A colour offered, with its name. */
public class ColorOption {
    public final int color;
    public final String name;

    public ColorOption(int color, String name) {
        this.color = color;
        this.name = name;
    }
}
