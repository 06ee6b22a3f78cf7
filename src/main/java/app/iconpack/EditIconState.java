/*
 * Holds the item being edited in a final field set once.
 */
package app.iconpack;

/** Editing an item's icon or name: the item. */
public class EditIconState {
    public final ReportCacheEntry target;

    public EditIconState(ReportCacheEntry target) {
        this.target = target;
    }
}
