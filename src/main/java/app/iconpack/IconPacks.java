/*
 * isSystemPack is true only for a non-null key starting with "~", as IconPackKey defines style
 * keys.
 */
package app.iconpack;

/** The icon packs that come with the app: its own styles, whose keys start with "~". */
public final class IconPacks {
    public static boolean isSystemPack(String id) {
        return id != null && IconPackKey.INSTANCE.isStyleKey(id);
    }
}
