package app.iconpack;

/** A shortcut's row. */
public class ShortcutItem extends ListItem {
    public final ShortcutRecord record;

    public ShortcutItem(ItemEnvironment environment, ItemResources resources, ShortcutRecord record, ItemActions actions) {
        super(record.label);
        this.record = record;
    }
}
