/*
 * Checks how the launcher keeps its stored app list in line with what is installed, how home shows
 * that list, how an older database is upgraded, and where IconCatalog runs its work. Packages are
 * installed through the Robolectric shadow package manager and Start, and stored rows are written
 * through the container's ChangeOwner. The sync helper runs ApplyChangesTask and then reads every
 * row back. Coroutine APIs are driven from Java by the blocking await helper. The Database from
 * the container is shared with the code under test, so row counts and transactions seen here are
 * the app's own.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.widget.LinearLayout;
import android.widget.TextView;

import bitpit.launcher.LauncherApplication;
import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * All four fields come from the running application, so each test uses the same ChangeOwner
     * and Database as the code under test rather than building its own.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Container container = ((LauncherApplication) context).container;
    private final ChangeOwner owner = (ChangeOwner) container.resolve(null, ClassNameUtils.keyOf(ChangeOwner.class), null);
    private final Database database = (Database) container.resolve(null, ClassNameUtils.keyOf(Database.class), null);

    /**
     * Runs a suspend lambda to completion on the calling thread with runBlocking, so Java tests
     * can call coroutine APIs and read the result directly; it blocks until the block returns.
     */
    private static Object await(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The label that the OS gives the installed app's activity. */
    private String label(String packageName) {
        // Takes the first launcher activity for the package under the current user; install must
        // have registered one first, or get(0) throws.
        return context.getSystemService(LauncherApps.class).getActivityList(packageName, Process.myUserHandle()).get(0).getLabel().toString();
    }

    /**
     * Registers the package with the shadow package manager and the activity with Start, so both
     * package lookups and the launcher activity list see it; the class name packageName + ".Main"
     * matches the one store writes.
     */
    private void install(String packageName) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info.applicationInfo;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        Start.installActivity(info);
    }

    private void store(String packageName, String label) throws InterruptedException {
        // Only the package, the class and the label vary between tests; the numeric fields are
        // left at 0.
        AppRow row = new AppRow(packageName, packageName + ".Main", 0, label, 0, 0);
        // The row is written with UPSERT through the owner, giving sync a stored list that can
        // disagree with what is installed.
        await((scope, continuation) -> owner.applyChanges(List.of(row), TargetAction.UPSERT, continuation));
    }

    private List<AppRow> sync() throws InterruptedException {
        // Runs ApplyChangesTask against the owner first, then reads all stored rows back, so
        // callers see the list after it has been reconciled.
        await((scope, continuation) -> new ApplyChangesTask(owner).invoke(scope, continuation));
        return (List<AppRow>) await((scope, continuation) -> owner.getAppDao().queryAll(continuation));
    }

    /**
     * Linear search by package name that returns null when the package is absent, so a missing row
     * shows up as a NullPointerException in the assertions that use it.
     */
    private AppRow row(List<AppRow> rows, String packageName) {
        for (AppRow row : rows) {
            if (row.getPackageName().equals(packageName)) {
                return row;
            }
        }
        return null;
    }

    private long changes() {
        // SQLite's total_changes() counts the rows inserted, updated or deleted on this connection
        // since it opened, so two readings show whether anything was written between them.
        try (Cursor cursor = database.getWritableDatabase().rawQuery("SELECT total_changes()", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void storedListFollowsInstalledApps() throws Exception {
        // Three cases: notes is installed but not stored, maps is stored with a stale label and
        // then installed, and gone is stored but never installed.
        install("org.example.notes");
        store("org.example.maps", "Old maps");
        install("org.example.maps");
        store("org.example.gone", "Gone");

        List<AppRow> rows = sync();
        // Notes gains a row with flags 0 and the OS label, and maps' "Old maps" is replaced by the
        // OS label.
        assertEquals(0, row(rows, "org.example.notes").getFlags());
        assertEquals(label("org.example.notes"), row(rows, "org.example.notes").getLabel());
        assertEquals(label("org.example.maps"), row(rows, "org.example.maps").getLabel());
        // The uninstalled package keeps its row; only bit 0x200 of its flags is checked, so the
        // other bits may vary.
        assertEquals(0x200, row(rows, "org.example.gone").getFlags() & 0x200);

        // A second sync with nothing changed must return equal rows and leave total_changes()
        // where it was, so an unchanged list causes no writes.
        long before = changes();
        assertEquals(rows, sync());
        assertEquals(before, changes());
    }

    @Test
    public void homeShowsTheStoredListWithoutRemovedApps() throws Exception {
        // Gone is stored but never installed; home must list the installed app's label and leave
        // out the stored label "Gone".
        install("org.example.notes");
        store("org.example.gone", "Gone");
        LinearLayout list = Start.launch().findViewById(R.id.app_list);
        List<String> shown = new ArrayList<>();
        // Each child of app_list is read as a TextView, so any other kind of child would fail the
        // cast.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertTrue(shown.contains(label("org.example.notes")));
        assertTrue(!shown.contains("Gone"));
    }

    @Test
    public void migrationsUpgradeAnOlderDatabaseKeepingRows() {
        // Builds a version 1 database by hand: a Shortcut table with one row, plus a VoteOption
        // table and its index. It is then closed so that Database reopens the file and upgrades
        // it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
        // The package name and the label are bound as arguments; icon_color is 5 so it can be
        // recognised after the upgrade.
        old.execSQL("INSERT INTO Shortcut (package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon, icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank)"
                + " VALUES (?, 0, 's1', '', '', ?, 'inbox', 0, X'01', 5, 0, 0, 0, 0, 0, 0)", new Object[] {"org.example.mail", "Inbox"});
        old.execSQL("CREATE TABLE VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'))");
        old.execSQL("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
        old.setVersion(1);
        old.close();

        // Opening the same file name through Database runs the upgrade from version 1 to
        // Database.VERSION.
        SQLiteDatabase upgraded = new Database(context, "old.db").getWritableDatabase();
        assertEquals(Database.VERSION, upgraded.getVersion());
        // The old row keeps its label and icon_color 5, while the original_* columns, which
        // version 1 lacks, read as null or 0.
        try (Cursor c = upgraded.rawQuery("SELECT label, original_label, original_icon, original_icon_color, icon_color FROM Shortcut", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Inbox", c.getString(0));
            assertNull(c.getString(1));
            assertNull(c.getBlob(2));
            assertEquals(0, c.getInt(3));
            assertEquals(5, c.getInt(4));
        }
        // These inserts have no assertion. They pass only if the upgrade created CustomIcon and
        // ContextualProfile with these columns, because execSQL throws otherwise.
        upgraded.execSQL("INSERT INTO CustomIcon (item_id, item_type, flags, icon_icon_pack_package_name, icon_color, launcher_icon_pack_package_name, suggestion_index, version) VALUES (1, 0, 0, ?, 0, ?, 0, 1)",
                new Object[] {"org.example.pack", ""});
        upgraded.execSQL("INSERT INTO ContextualProfile (uuid, flags, creation_time, last_trigger_time) VALUES (?, 0, 0, 0)", new Object[] {"u1"});
    }

    @Test
    public void queryRunsInlineInTransactionElseOnExecutors() throws Exception {
        // The callable reports the name of the thread it runs on, so comparing it with the test
        // thread shows where IconCatalog ran it.
        String here = Thread.currentThread().getName();
        Callable<String> thread = () -> Thread.currentThread().getName();
        // With no transaction open, both query and close run the callable on another thread.
        assertNotEquals(here, await((scope, continuation) -> IconCatalog.query(database, null, thread, continuation)));
        assertNotEquals(here, await((scope, continuation) -> IconCatalog.close(database, thread, continuation)));
        // Once a transaction is open on the writable database, both run the callable inline on the
        // calling thread.
        database.getWritableDatabase().beginTransaction();
        try {
            assertEquals(here, await((scope, continuation) -> IconCatalog.query(database, null, thread, continuation)));
            assertEquals(here, await((scope, continuation) -> IconCatalog.close(database, thread, continuation)));
        } finally {
            // endTransaction sits in finally so the transaction ends even when an assertion fails.
            // Without a setTransactionSuccessful call it rolls back, and it cannot stay open for
            // later calls on the shared database.
            database.getWritableDatabase().endTransaction();
        }
    }
}
