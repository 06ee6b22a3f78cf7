/*
 * A mutable holder of one int colour, seen by every holder of the reference.
 */
package app.iconpack;

/** The colour chosen; 0 for none. */
public class ColorSelection {
    public int color;
}
