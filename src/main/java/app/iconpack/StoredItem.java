/*
 * copySettings builds a new ItemSettings from the key, flags and label, so each call returns a
 * separate object.
 */
package app.iconpack;

/** A stored item, whose settings are copied to be changed. */
public class StoredItem {
    private final ItemSettings settings;

    public StoredItem(ItemSettings settings) {
        this.settings = settings;
    }

    public ItemSettings copySettings() {
        return new ItemSettings(settings.key, settings.flags, settings.label);
    }
}
