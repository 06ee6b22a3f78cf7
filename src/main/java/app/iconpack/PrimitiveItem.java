/*
 * Pairs a haptic name with its value; both are untyped and fixed once built.
 */
package app.iconpack;

/** A haptic primitive or effect: its name and id. */
public class PrimitiveItem {
    public final Object name;
    public final Object value;

    public PrimitiveItem(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}
