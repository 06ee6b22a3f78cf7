/*
 * Reads the Shortcut table with one shared SELECT. Each row becomes a ShortcutData, and single
 * lookups also build a ShortcutEntity carrying the row id, the usage count and the pop-up bit.
 * Columns are read by position, so the column list in select and the indices in data and
 * findShortcut must change together.
 */
package app.iconpack;

import android.database.Cursor;

import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/** The shortcuts stored in the database's Shortcut table. */
public class ShortcutDatabase {
    private final Database database;

    public ShortcutDatabase(Database database) {
        this.database = database;
    }

    /**
     * Arguments are bound as strings, which is why callers pass numbers through Long.toString; the
     * where text is appended as it is.
     */
    private Cursor select(String where, String... arguments) {
        return database.getWritableDatabase().rawQuery("SELECT id, shortcut_id, package_name, user, flags, label, rank, class_name, usage FROM Shortcut WHERE "
                + where, arguments);
    }

    /**
     * Column indices: 1 shortcut_id, 2 package_name, 3 user, 4 flags, 5 label, 6 rank, 7
     * class_name. Enabled means FLAG_DISABLED is absent; for example, flags 0x1010 read as
     * disabled and pinned.
     */
    private static ShortcutData data(Cursor c) {
        int flags = c.getInt(4);
        return new ShortcutData(c.getString(1), c.getString(2), c.getLong(3), (flags & ShortcutData.FLAG_DISABLED) == 0,
                (flags & ShortcutData.FLAG_PINNED) != 0, c.getString(5), c.getInt(6), c.getString(7));
    }

    public List<ShortcutData> queryShortcuts(String packageName, long userSerial) {
        List<ShortcutData> shortcuts = new ArrayList<>();
        // The cursor is closed by try-with-resources; no matching rows give an empty list.
        try (Cursor c = select("package_name = ? AND user = ?", packageName, Long.toString(userSerial))) {
            while (c.moveToNext()) {
                shortcuts.add(data(c));
            }
        }
        return shortcuts;
    }

    public ShortcutEntity findShortcut(long userSerial, String packageName, String shortcutId) {
        try (Cursor c = select("user = ? AND package_name = ? AND shortcut_id = ?", Long.toString(userSerial), packageName, shortcutId)) {
            // Only the first matching row is used; no match returns null.
            if (!c.moveToFirst()) {
                return null;
            }
            ShortcutEntity entity = new ShortcutEntity(data(c), c.getString(7));
            entity.id = c.getInt(0);
            entity.usage = c.getInt(8);
            // Only the pop-up bit is kept, because values() derives pinned and disabled from data
            // again; for example, a stored 0x1030 keeps 0x20.
            entity.flags = c.getInt(4) & ShortcutData.FLAG_HIDDEN_IN_POP_UP;
            return entity;
        }
    }

    public Integer findItemId(long userSerial, String packageName, String shortcutId) {
        ShortcutEntity entity = findShortcut(userSerial, packageName, shortcutId);
        // Null when no row matches.
        return entity == null ? null : entity.id;
    }
}
