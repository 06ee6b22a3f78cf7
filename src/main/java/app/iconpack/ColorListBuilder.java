/*
 * items starts as an empty ArrayList of ColorItem but is exposed as Object.
 */
package app.iconpack;

/** Collects colours. */
public class ColorListBuilder {
    public final Object items = new java.util.ArrayList<ColorItem>();
}
