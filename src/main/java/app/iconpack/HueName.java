/*
 * Pairs a hue in degrees with a name, both fixed at construction.
 */
package app.iconpack;

/** A hue, in degrees, with its name. */
public class HueName {
    public final double hue;
    public final String name;

    public HueName(double hue, String name) {
        this.hue = hue;
        this.name = name;
    }
}
