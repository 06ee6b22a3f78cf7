/*
 * Keeps a mutable list of items. A REMOVE change drops the first equal item, or nothing if there
 * is none; any other change appends, so adding an item already present leaves a duplicate.
 */
package app.iconpack;

/** A list of items whose removal waits until it is applied. */
public class ItemListController {
    public final java.util.List<ListItem> items = new java.util.ArrayList<>();
    public Object pendingRemoval;

    public void applyChange(ListItem item, ChangeType change) {
        if (change == ChangeType.REMOVE) {
            items.remove(item);
        } else {
            items.add(item);
        }
    }
}
