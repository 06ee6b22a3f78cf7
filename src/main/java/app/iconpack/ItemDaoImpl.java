/*
 * Reads every row of the Item table into a new ItemRecord per row, in the order the query returns
 * them. try-with-resources closes the cursor even if a read throws.
 */
package app.iconpack;

import android.database.Cursor;

import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;

/** The stored items of the home screen. */
public class ItemDaoImpl {
    private final Database database;

    public ItemDaoImpl(Database database) {
        this.database = database;
    }

    public ArrayList<ItemRecord> getAll() {
        ArrayList<ItemRecord> items = new ArrayList<>();
        // Columns are read by position, so the SELECT order must match indices 0 to 9 below.
        // label, icon and both icon byte arrays are not selected and stay null.
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT id, type, package_name, shortcut_id, user, title, custom_title, description, "
                + "flags, last_updated FROM Item", null)) {
            // An empty table yields an empty list, never null.
            while (c.moveToNext()) {
                ItemRecord item = new ItemRecord();
                item.id = c.getLong(0);
                item.type = c.getInt(1);
                item.packageName = c.getString(2);
                item.shortcutId = c.getString(3);
                // The user column holds a serial number, which goes into userSerial as it is.
                item.userSerial = c.getLong(4);
                item.title = c.getString(5);
                item.customTitle = c.getString(6);
                item.description = c.getString(7);
                item.flags = c.getInt(8);
                item.lastUpdated = c.getLong(9);
                items.add(item);
            }
        }
        return items;
    }
}
