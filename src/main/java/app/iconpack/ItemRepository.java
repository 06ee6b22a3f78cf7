/*
 * Adds a shortcut cache field to ItemState. findShortcuts queries the given cache by package and
 * user, and hasPinnedShortcuts asks the field's cache whether it has host permission; each cache
 * must be a ShortcutCache, or its cast throws.
 */
package app.iconpack;

import android.os.UserHandle;

import java.util.List;

/** The launcher's items with the apps' live shortcuts. */
public abstract class ItemRepository extends ItemState {
    public Object shortcutCache;

    public static List<ShortcutData> findShortcuts(ItemRepository repository, Object cache, String packageName, UserHandle user, Object ids, int mask) {
        return ((ShortcutCache) cache).query(packageName, user);
    }

    public boolean hasPinnedShortcuts() {
        return ((ShortcutCache) shortcutCache).hasHostPermission();
    }
}
