/*
 * Two mutable fields: null and false until something assigns them.
 */
package app.iconpack;

/** What a shown dialog keeps: its manager, and whether one of its actions ran. */
public final class DialogState {
    public Object dialog;
    public boolean actionPerformed;
}
