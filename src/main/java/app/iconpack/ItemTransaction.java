/*
 * Writes and reads the Shortcut and App tables through the database's writable handle. Apps are
 * matched by package name, class name and the user's serial number from UserManager, so one app in
 * two profiles has two rows. get and updateSettings work as a pair: get reads the flags and label
 * into an ItemSettings, and updateSettings writes them back to the same row.
 */
package app.iconpack;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.UserManager;

import bitpit.launcher.savesystem.Database;

/** Writes to the stored items: the shortcuts, and the apps' settings. */
public class ItemTransaction {
    private final Database database;
    private final UserManager users;

    public ItemTransaction(Database database, UserManager users) {
        this.database = database;
        this.users = users;
    }

    public void put(ShortcutEntity shortcut) {
        // With CONFLICT_REPLACE, a shortcut that collides with an existing row on a unique key
        // deletes that row and is inserted in its place, instead of failing.
        database.getWritableDatabase().insertWithOnConflict("Shortcut", null, shortcut.values(), android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void remove(ItemKey key) {
        // Deletes by id alone; an id that is not stored changes nothing.
        database.getWritableDatabase().delete("Shortcut", "id = ?", new String[]{Integer.toString(key.id)});
    }

    /** The stored app of the key. */
    public StoredItem get(AppKey key) {
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT flags, label FROM App WHERE package_name = ? AND class_name = ? AND user = ?",
                new String[]{key.getPackageName(), key.getClassName(), Long.toString(users.getSerialNumberForUser(key.user))})) {
            // Only the first matching row is read. When no row matches, the result has flags 0 and
            // an empty label rather than null.
            return new StoredItem(c.moveToFirst() ? new ItemSettings(key, c.getInt(0), c.getString(1)) : new ItemSettings(key, 0, ""));
        }
    }

    public void updateSettings(ItemSettings settings) {
        AppKey key = (AppKey) settings.key;
        ContentValues values = new ContentValues();
        values.put("flags", settings.flags);
        values.put("label", settings.label);
        // update changes no row when none matches, so settings from get's default branch, for an
        // app that has no row, are not stored.
        database.getWritableDatabase().update("App", values, "package_name = ? AND class_name = ? AND user = ?",
                new String[]{key.getPackageName(), key.getClassName(), Long.toString(users.getSerialNumberForUser(key.user))});
    }
}
