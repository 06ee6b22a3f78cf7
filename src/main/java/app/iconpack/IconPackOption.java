/*
 * Immutable wrapper whose only state is item, which may be null.
 */
package app.iconpack;

/** A row of the change-icon sheet: a pack, or none for the default icon. */
public final class IconPackOption {
    public final IconPackItem item;

    public IconPackOption(IconPackItem item) {
        this.item = item;
    }
}
