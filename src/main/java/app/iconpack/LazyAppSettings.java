/*
 * Caches ItemSettings per ItemKey in a ConcurrentHashMap. With create, computeIfAbsent builds one
 * default ItemSettings per key at most once, even under concurrent calls. Without create, a key
 * that was never loaded yields null.
 */
package app.iconpack;

/** The items' settings, loaded when first asked for. */
public class LazyAppSettings extends SettingsProvider {
    private final java.util.Map<ItemKey, ItemSettings> loaded = new java.util.concurrent.ConcurrentHashMap<>();

    /** The item's settings; with create, new ones when none are loaded. */
    public ItemSettings loadSettings(ItemKey key, boolean create) {
        return create ? loaded.computeIfAbsent(key, k -> new ItemSettings(k, 0, "")) : loaded.get(key);
    }
}
