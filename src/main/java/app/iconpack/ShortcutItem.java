/*
 * Builds a list entry from a ShortcutRecord. The launcher item comes from the record's package,
 * and both inherited text fields take the record's short label, which getLabel returns. The
 * environment, resources and actions are not kept.
 */
package app.iconpack;

/** A shortcut: a row of an app's shortcuts, and an entry of the launcher. */
public class ShortcutItem extends ReportCacheEntry implements ListItem {
    public final ShortcutRecord record;

    public ShortcutItem(ItemEnvironment environment, ItemResources resources, ShortcutRecord record, ItemActions actions) {
        super(new LauncherItem(record.packageName));
        this.record = record;
        this.label = record.label;
        this.email = record.label;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }
}
