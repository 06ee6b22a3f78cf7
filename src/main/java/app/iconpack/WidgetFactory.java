/*
 * Returns the requested widget type itself, boxed as an Integer.
 */
package app.iconpack;

/** Makes the built-in widgets by type. */
public class WidgetFactory {
    public Object create(int type) {
        return type;
    }
}
