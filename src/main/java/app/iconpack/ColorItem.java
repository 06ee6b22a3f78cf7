/*
 * Immutable holder of one int colour.
 */
package app.iconpack;

/** A colour of a list. */
public class ColorItem {
    public final int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
