/*
 * Turns entry, item, folder and widget records into ContentValues and inserts them into the
 * IconEntry, Item, Folder and Widget tables. Every insert uses CONFLICT_REPLACE, so a new row that
 * clashes with an existing one on a unique or primary key causes SQLite to delete the old row
 * before inserting the new one. All writes go through one writable handle, taken in the
 * constructor.
 */
package app.iconpack;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import bitpit.launcher.savesystem.Database;

/** Writes a refresh back into the database, each row in place of the one before. */
public class DatabaseBackupWriter extends BackupWriter {
    private final SQLiteDatabase db;

    public DatabaseBackupWriter(Database database) {
        // The handle is taken once here, and every write method reuses it.
        this.db = database.getWritableDatabase();
    }

    @Override
    public void writeEntry(IconEntry entry) {
        ContentValues values = new ContentValues();
        values.put("package_name", entry.packageName);
        values.put("class_name", entry.className);
        values.put("user", entry.userSerial);
        values.put("icon", entry.iconData);
        values.put("dpi", entry.dpi);
        values.put("label", entry.label);
        // A replace deletes the old row rather than updating it, so any column not put here takes
        // its default in the new row.
        db.insertWithOnConflict("IconEntry", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void writeItem(ItemRecord item) {
        ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("type", item.type);
        values.put("package_name", item.packageName);
        values.put("shortcut_id", item.shortcutId);
        values.put("user", item.userSerial);
        values.put("title", item.title);
        values.put("custom_title", item.customTitle);
        values.put("description", item.description);
        values.put("label", item.label);
        values.put("icon", item.icon);
        values.put("flags", item.flags);
        values.put("last_updated", item.lastUpdated);
        values.put("primary_icon", item.primaryIcon);
        values.put("secondary_icon", item.secondaryIcon);
        db.insertWithOnConflict("Item", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void writeFolder(FolderRecord folder) {
        ContentValues values = new ContentValues();
        values.put("id", folder.id);
        values.put("title", folder.title);
        values.put("label", folder.label);
        values.put("icon", folder.icon);
        db.insertWithOnConflict("Folder", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** A built-in widget, by type, its icon to be drawn again. */
    @Override
    public void writeWidget(Object widget) {
        ContentValues values = new ContentValues();
        // The cast throws ClassCastException for any widget that is not an Integer; a null widget
        // stores a NULL type.
        values.put("type", (Integer) widget);
        // The NULL is written explicitly, so the replacing row carries no icon even if the old row
        // had one.
        values.putNull("icon");
        db.insertWithOnConflict("Widget", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
