/*
 * Re-exports LayoutBinders.DEFAULT as a constant under this class's name.
 */
package app.iconpack;

/** Binds a content layout as it is. */
public final class ContentDefaults {
    public static final LayoutBinders DEFAULT = LayoutBinders.DEFAULT;
}
