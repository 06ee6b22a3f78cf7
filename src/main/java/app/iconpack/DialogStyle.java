/*
 * A class with no state; INSTANCE is its one shared instance.
 */
package app.iconpack;

/** The key of a dialog row that resets. */
public final class DialogStyle {
    public static final DialogStyle INSTANCE = new DialogStyle();
}
