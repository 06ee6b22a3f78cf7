/*
 * Opens the app's SQLite file through an SQLiteOpenHelper and hands out the DAOs that read and
 * write it. A new file gets the App and Shortcut tables and then every migration from version 1,
 * so fresh and upgraded files end with the same tables. An existing file runs only the steps above
 * its stored version. The helper opens lazily, on the first getWritableDatabase, which isOpen and
 * inTransaction also call. The constructor also sets up the query and transaction executors.
 */
package bitpit.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.iconpack.AppDao;
import app.iconpack.CreateIconTablesMigration;
import app.iconpack.CreateSchemaMigration;
import app.iconpack.EntryDao;
import app.iconpack.ItemDaoImpl;
import app.iconpack.RoomDatabaseLock;
import app.iconpack.TransactionExecutor;

import java.util.concurrent.Executors;

/** The app's SQLite database. Version 1 is the first schema; each later version is one migration. */
public class Database extends RoomDatabaseLock {
    /**
     * SQLiteOpenHelper stores this in the file. Raising it runs onUpgrade with the old value, so
     * each raise needs a matching oldVersion check at the end of onUpgrade.
     */
    public static final int VERSION = 5;
    private final SQLiteOpenHelper helper;
    /**
     * One instance shared by all callers, unlike the DAOs from the getters below, which are built
     * anew on each call.
     */
    public final AppDao appDao = new AppDao(this);

    public Database(Context context, String name) {
        // A null factory gives SQLite's default cursors. Nothing opens here; the file is opened or
        // created on the first getWritableDatabase.
        helper = new SQLiteOpenHelper(context, name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS App (`package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`package_name`, `class_name`, `user`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                // Passing 1 as the old version runs every step below. With VERSION 5 that is all
                // four blocks, so a new file matches one upgraded step by step.
                onUpgrade(db, 1, VERSION);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Wraps db for the migrations typed on app.iconpack.Database; createHomeTables and
                // createUsageTables take db directly.
                app.iconpack.Database migrated = new app.iconpack.Database(db);
                // The ifs are independent, not else-if. A file at version 2 runs the steps for 3,
                // 4 and 5 in that order, and a file at 5 runs none.
                if (oldVersion < 2) {
                    CreateSchemaMigration.INSTANCE.invoke(migrated);
                }
                if (oldVersion < 3) {
                    CreateIconTablesMigration.INSTANCE.GdEkpRKajvHUqJsc1HcrCP0OYEv(migrated);
                }
                if (oldVersion < 4) {
                    createHomeTables(db);
                }
                if (oldVersion < 5) {
                    createUsageTables(db);
                }
            }
        };
        // A cached pool reuses idle threads and starts new ones as needed; the transaction
        // executor is built over the same pool.
        queryExecutor = Executors.newCachedThreadPool();
        transactionExecutor = new TransactionExecutor(queryExecutor);
    }

    /** Version 4: the apps' stored icons, the home screen's items, folders and widgets. */
    static void createHomeTables(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this again on a file that already has the
        // tables leaves them as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS IconEntry (`package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `icon` BLOB, "
                + "`dpi` INTEGER NOT NULL, `label` TEXT, PRIMARY KEY(`package_name`, `class_name`, `user`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS Item (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `package_name` TEXT, "
                + "`shortcut_id` TEXT, `user` INTEGER NOT NULL, `title` TEXT, `custom_title` TEXT, `description` TEXT, `label` TEXT, `icon` INTEGER, "
                + "`flags` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `primary_icon` BLOB, `secondary_icon` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Folder (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `label` TEXT, `icon` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Widget (`type` INTEGER PRIMARY KEY NOT NULL, `icon` BLOB)");
    }

    /** Version 5: what usage reports carry: the feed, app opens (Oc), notifications, activities and surveys; the links opened, and the apps in folders. */
    static void createUsageTables(SQLiteDatabase db) {
        // Feed, Oc, Activity, FolderItem and Survey have no primary key, so identical rows can be
        // stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS Feed (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, "
                + "`upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Oc (`date` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `duration` INTEGER NOT NULL, "
                + "`flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL)");
        // key is UNIQUE, so inserting a second row with the same non-null key fails, while SQLite
        // allows any number of rows with a null key.
        db.execSQL("CREATE TABLE IF NOT EXISTS Notification (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT UNIQUE, `user` INTEGER NOT NULL DEFAULT 0, "
                + "`title` TEXT, `text` TEXT, `key_hash` INTEGER NOT NULL DEFAULT 0, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, "
                + "`reference_time` INTEGER NOT NULL DEFAULT 0, `removed_time` INTEGER NOT NULL DEFAULT 0, `time_zone_offset` INTEGER NOT NULL DEFAULT 0, "
                + "`importance` INTEGER NOT NULL DEFAULT 0, `user_sentiment` INTEGER NOT NULL DEFAULT 0, `removal_reason` INTEGER NOT NULL DEFAULT 0, "
                + "`category` INTEGER NOT NULL DEFAULT 0, `flags` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, "
                + "`package_name` TEXT NOT NULL, `channel_id` TEXT, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Activity (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, "
                + "`time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Link (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `user` INTEGER NOT NULL, "
                + "`link` TEXT NOT NULL, `key` TEXT, `category` TEXT, `label` TEXT, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS FolderItem (`folder_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Survey (`question_type` INTEGER NOT NULL, `question_reference` TEXT, `answer` INTEGER NOT NULL, "
                + "`timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
    }

    /** Closes the file; the next use opens it again. */
    public void close() {
        helper.close();
    }

    /**
     * Each DAO getter returns a new object bound to this database; none is cached.
     */
    public app.iconpack.OcDao getOcDao() {
        return new app.iconpack.OcDao(this);
    }

    public app.iconpack.NotificationDao getNotificationDao() {
        return new app.iconpack.NotificationDao(this);
    }

    public app.iconpack.ActivityDao getActivityDao() {
        return new app.iconpack.ActivityDao(this);
    }

    public app.iconpack.SurveyDao getSurveyDao() {
        return new app.iconpack.SurveyDao(this);
    }

    public EntryDao entryDao() {
        return new EntryDao(this);
    }

    public ItemDaoImpl itemDao() {
        return new ItemDaoImpl(this);
    }

    /**
     * The first call creates or upgrades the file. Later calls return the connection the helper
     * keeps open until close.
     */
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public boolean isOpen() {
        // Goes through getWritableDatabase, which opens the file again after close before it is
        // asked.
        return getWritableDatabase().isOpen();
    }

    @Override
    public boolean inTransaction() {
        // SQLiteDatabase reports whether the calling thread has a transaction pending on this
        // connection.
        return getWritableDatabase().inTransaction();
    }
}
