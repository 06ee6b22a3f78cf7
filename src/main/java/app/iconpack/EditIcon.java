/*
 * A class with no state; INSTANCE is its one shared instance.
 */
package app.iconpack;

/** The key of the row that edits icons. */
public final class EditIcon {
    public static final EditIcon INSTANCE = new EditIcon();
}
