/*
 * Loads every folder row once, in the constructor, into a list that later database changes do not
 * update.
 */
package app.iconpack;

import android.database.Cursor;

import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/** The home screen's folders, as stored. */
public class FolderRepository {
    public final List<FolderEntity> folders = new ArrayList<>();

    public FolderRepository(Database database) {
        // The cursor closes even if reading a row throws.
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT id, title FROM Folder", null)) {
            while (c.moveToNext()) {
                // Columns are read by position in SELECT order: id, then title.
                folders.add(new FolderEntity(c.getLong(0), c.getString(1)));
            }
        }
    }
}
