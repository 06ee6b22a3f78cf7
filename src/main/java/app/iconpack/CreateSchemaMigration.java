/*
 * A one-argument callback that takes a Database and moves its schema forward. It creates the Post,
 * VoteOption and Purchase tables and an index if they are missing. It then rebuilds Shortcut by
 * copying its rows into a new table, dropping the old table and renaming the copy. INSTANCE is a
 * shared ready-made object.
 */
package app.iconpack;

import kotlin.Unit;

public final class CreateSchemaMigration extends Lambda implements Callback {
    public static final CreateSchemaMigration INSTANCE = new CreateSchemaMigration();

    public CreateSchemaMigration() {
        // The arity of 1 matches the single Database argument that invoke casts.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Database db = (Database) obj;
        // IF NOT EXISTS lets these statements run against a database that already has these
        // tables, without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))");
        // When foreign keys are enforced, deleting or renumbering a Post also deletes or updates
        // its VoteOption rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX IF NOT EXISTS index_VoteOption_post ON VoteOption ('post')");
        db.execSQL("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
        // Rebuild the Shortcut table with the original label/icon columns
        db.execSQL("CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
        // The three original_ columns are filled with constants rather than read from Shortcut:
        // NULL for label and icon, and 0 for the color because it is NOT NULL. Every other column
        // is copied by name.
        db.execSQL("INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut");
        // The drop comes only after the copy has succeeded, and the rename then gives the copy the
        // table name that other queries use.
        db.execSQL("DROP TABLE Shortcut");
        db.execSQL("ALTER TABLE ShortcutNew RENAME TO Shortcut");
        return Unit.INSTANCE;
    }
}
