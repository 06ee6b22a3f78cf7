package bitpit.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.iconpack.AppDao;
import app.iconpack.CreateIconTablesMigration;
import app.iconpack.CreateSchemaMigration;
import app.iconpack.RoomDatabaseLock;
import app.iconpack.TransactionExecutor;

import java.util.concurrent.Executors;

/** The app's SQLite database. Version 1 is the first schema; each later version is one migration. */
public class Database extends RoomDatabaseLock {
    public static final int VERSION = 3;
    private final SQLiteOpenHelper helper;
    public final AppDao appDao = new AppDao(this);

    public Database(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS App (`package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`package_name`, `class_name`, `user`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                onUpgrade(db, 1, VERSION);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                app.iconpack.Database migrated = new app.iconpack.Database(db);
                if (oldVersion < 2) {
                    CreateSchemaMigration.INSTANCE.invoke(migrated);
                }
                if (oldVersion < 3) {
                    CreateIconTablesMigration.INSTANCE.GdEkpRKajvHUqJsc1HcrCP0OYEv(migrated);
                }
            }
        };
        queryExecutor = Executors.newCachedThreadPool();
        transactionExecutor = new TransactionExecutor(queryExecutor);
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public boolean isOpen() {
        return getWritableDatabase().isOpen();
    }

    @Override
    public boolean inTransaction() {
        return getWritableDatabase().inTransaction();
    }
}
