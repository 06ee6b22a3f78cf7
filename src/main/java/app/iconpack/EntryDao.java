/*
 * Reads every row of IconEntry into an array, in cursor order; try-with-resources closes the
 * cursor even if a read throws.
 */
package app.iconpack;

import android.database.Cursor;

import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/** The stored app icons. */
public class EntryDao {
    private final Database database;

    public EntryDao(Database database) {
        this.database = database;
    }

    public IconEntry[] getEntries() {
        List<IconEntry> entries = new ArrayList<>();
        // The indices read below must match the column order of this SELECT, 0 for package_name
        // through 5 for label. An empty table gives an empty array.
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT package_name, class_name, user, icon, dpi, label FROM IconEntry", null)) {
            while (c.moveToNext()) {
                entries.add(new IconEntry(c.getString(0), c.getString(1), c.getLong(2), c.getBlob(3), c.getInt(4), c.getString(5)));
            }
        }
        return entries.toArray(new IconEntry[0]);
    }
}
