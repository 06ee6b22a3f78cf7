/*
 * A shortcut row that hands its environment, resources, record and actions unchanged to
 * ShortcutItem.
 */
package app.iconpack;

/** A shortcut's row in the compact style. */
public class CompactShortcutItem extends ShortcutItem {
    public CompactShortcutItem(ItemEnvironment environment, ItemResources resources, ShortcutRecord record, ItemActions actions) {
        super(environment, resources, record, actions);
    }
}
