/*
 * Bundles what a shortcut sync needs: the package and user keys to sync, the user cache, the
 * ShortcutDatabase, the item state, a force flag, and the factory that builds and migrates
 * entities.
 */
package app.iconpack;

import java.util.Set;

/** A sync of the stored shortcuts with the apps' live ones, for some packages. */
public class ShortcutUpdater {
    public final Set<PackageUserKey> packages;
    /**
     * Typed as Object although the constructor takes a UserCache and a ShortcutDatabase, so
     * readers cast them back.
     */
    public final Object userCache;
    public final Object shortcutStore;
    public final ItemState itemState;
    public final boolean forceUpdate;
    public final ShortcutItemFactory factory;

    public ShortcutUpdater(Set<PackageUserKey> packages, UserCache userCache, ShortcutDatabase shortcutStore, ItemState itemState, boolean forceUpdate,
            ShortcutItemFactory factory) {
        this.packages = packages;
        this.userCache = userCache;
        this.shortcutStore = shortcutStore;
        this.itemState = itemState;
        this.forceUpdate = forceUpdate;
        this.factory = factory;
    }
}
