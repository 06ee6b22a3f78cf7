/*
 * Keeps per-app icon choices in the database's CustomIcon table, joined to Item rows of type 1 by
 * package name. iconSource reads the chosen pack for a package. setIconSource replaces the row of
 * the current user's item with one that names the source and the pack selected in prefs at that
 * moment.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Process;

import bitpit.launcher.savesystem.Database;

/** The icons chosen for single entries, as CustomIcon rows of their app's item: which icon pack each one takes its icon from. */
public class IconStore {
    public static final String DEFAULT = "default";
    private final SharedPreferences prefs;
    /**
     * The database comes from the container that is current when the store is made.
     */
    private final Database database = DependencyContainers.current().get(Database.class);

    public IconStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The pack (or DEFAULT) that the entry's icon is taken from; null for the selected pack. */
    public String iconSource(String entryKey) {
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT icon_icon_pack_package_name FROM CustomIcon JOIN Item ON Item.id = item_id "
                + "AND Item.type = item_type WHERE item_type = 1 AND package_name = ?", new String[]{entryKey})) {
            // Only the first row of the join is read; no row gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The entry takes its icon from the source, chosen while the launcher's pack is the selected one; null takes it back. */
    public void setIconSource(String entryKey, String source) {
        // The item is resolved for the user the process runs as, by that user's serial number.
        long user = new UserProfiles(DependencyContainers.current().get(Context.class)).getSerialNumber(Process.myUserHandle());
        long item = new AppEntryRepositoryImpl(database).itemId(entryKey, user, null);
        // Deleting first leaves at most one row per item from this method. A null source then
        // leaves none, which hands the entry back to the selected pack.
        database.getWritableDatabase().delete("CustomIcon", "item_id = ? AND item_type = 1", new String[]{Long.toString(item)});
        if (source != null) {
            // The launcher pack column records which pack was selected when the choice was made.
            // With no pack selected it falls back to an empty string.
            database.getWritableDatabase().execSQL("INSERT INTO CustomIcon (item_id, item_type, flags, icon_icon_pack_package_name, icon_color, "
                    + "launcher_icon_pack_package_name, suggestion_index, version) VALUES (?, 1, 0, ?, 0, ?, 0, 1)",
                    new Object[]{item, source, prefs.getString(IconPackActions.KEY, "")});
        }
    }
}
