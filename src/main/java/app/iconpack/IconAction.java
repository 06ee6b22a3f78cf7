/*
 * An ActionIcon built from a resource id, which it passes to its parent.
 */
package app.iconpack;

/** An icon as a dialog's status row shows it. */
public final class IconAction extends ActionIcon {
    public IconAction(int res, Object tint) {
        super(res);
    }
}
