/*
 * Pairs an item's key, fixed at construction, with flags and a label that can be changed.
 * ItemTransaction.get builds one, and updateSettings writes its flags and label back.
 */
package app.iconpack;

/** An item's stored settings: its flags and label. */
public class ItemSettings {
    public final Object key;
    public int flags;
    public String label;

    public ItemSettings(Object key, int flags, String label) {
        this.key = key;
        this.flags = flags;
        this.label = label;
    }
}
