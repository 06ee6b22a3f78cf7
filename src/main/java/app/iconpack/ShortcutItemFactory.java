/*
 * Creates entities from live shortcut data, and copies row-only state onto them from stored
 * entities.
 */
package app.iconpack;

/** Makes the stored form of shortcuts. */
public class ShortcutItemFactory {
    /**
     * Static, with the factory passed in as an argument; mask is not read, and the class name
     * comes from data.
     */
    public static ShortcutEntity createEntity(ShortcutItemFactory factory, ShortcutData data, int mask) {
        return new ShortcutEntity(data, data.className);
    }

    /** The new form of a stored shortcut keeps its row, its use and whether it shows in the pop-up. */
    public void migrate(ShortcutEntity old, ShortcutEntity updated) {
        updated.id = old.id;
        updated.usage = old.usage;
        updated.flags = old.flags;
    }
}
