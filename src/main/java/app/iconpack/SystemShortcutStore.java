/*
 * Reads the shortcut records of one user, package and class from the Shortcut table, leaving out
 * those flagged as hidden in the pop-up. Both public loaders share one query and differ only in
 * the ORDER BY suffix.
 */
package app.iconpack;

import android.database.Cursor;

import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;

/** The shortcuts stored in the database's Shortcut table. */
public class SystemShortcutStore extends ShortcutStore {
    private final Database database;

    public SystemShortcutStore(Database database) {
        this.database = database;
    }

    @Override
    public ArrayList loadShortcuts(long user, String packageName, String className) {
        // With an empty suffix, rows come back in whatever order SQLite yields them.
        return load(user, packageName, className, "");
    }

    /** The shortcuts by their rank, lowest first. Those left out of the pop-up are not loaded. */
    public ArrayList loadRankedShortcuts(long user, String packageName, String className) {
        return load(user, packageName, className, " ORDER BY rank");
    }

    private ArrayList load(long user, String packageName, String className, String order) {
        ArrayList<ShortcutRecord> records = new ArrayList<>();
        // The flag mask is a bound parameter, and (flags & mask) = 0 keeps only rows without the
        // hidden bit. The order suffix is appended as raw SQL, so it must be one of the fixed
        // strings above. The cursor is closed when the block ends, even on error.
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT shortcut_id, label, flags FROM Shortcut WHERE user = ? AND package_name = ? AND class_name = ? AND (flags & ?) = 0"
                + order, new String[]{Long.toString(user), packageName, className, Integer.toString(ShortcutData.FLAG_HIDDEN_IN_POP_UP)})) {
            while (c.moveToNext()) {
                // Column indices follow the SELECT list. The package name comes from the argument,
                // not from the row.
                records.add(new ShortcutRecord(packageName, c.getString(0), c.getString(1), c.getInt(2)));
            }
        }
        return records;
    }
}
