/*
 * Robolectric tests of an app row on the home screen: its long-press options sheet with shortcuts
 * and rename, and its launch on tap. home() adds org.example.thing's activity to the launcher
 * activities before starting home, so the row exists. Shortcut rows are written straight into the
 * Shortcut table of the shared Database, or supplied live through the LauncherApps shadow. The
 * sync is triggered by calling the activity's appsChanged callback. The shortcuts shown are read
 * as texts from R.id.options_shortcuts after a long press.
 */
package bitpit.launcher.ui;

import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import app.iconpack.DependencyContainers;
import app.iconpack.SesameIntegration;
import app.iconpack.UserProfiles;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;

import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** An app's shortcuts and its new name from its options sheet, and its launch, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppShortcutsTest {
    private static final String THING = "org.example.thing";
    private static final ComponentName MAIN = new ComponentName(THING, THING + ".Main");
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's own database, so rows written here are what the options sheet loads.
     */
    private final Database database = DependencyContainers.current().get(Database.class);

    /**
     * Must run before any test reads the app list, because Start.launch loads the list once the
     * activity starts.
     */
    private Activity home() throws Exception {
        ActivityInfo info = new ActivityInfo();
        info.packageName = THING;
        info.name = MAIN.getClassName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = THING;
        Start.installActivity(info);
        return Start.launch();
    }

    /** Seven shortcuts of the app, ranked in order; the flags of each. */
    private void storeShortcuts(int... flags) {
        // Rows are keyed by the user's serial number, the same one the app looks up.
        long user = new UserProfiles(context).getSerialNumber(Process.myUserHandle());
        for (int i = 0; i < flags.length; i++) {
            ContentValues row = new ContentValues();
            row.put("package_name", THING);
            row.put("class_name", MAIN.getClassName());
            row.put("user", user);
            row.put("shortcut_id", "s" + i);
            row.put("launch_intents", "");
            row.put("categories", "");
            row.put("label", "s" + i);
            row.put("normalized_label", "s" + i);
            row.put("flags", flags[i]);
            // Columns that must have a value but do not matter to these tests.
            for (String column : new String[]{"icon_color", "time_stamp", "type", "fallback_app_id", "app_id", "usage", "original_icon_color"}) {
                row.put(column, 0);
            }
            // The rank is the row index, so shortcuts are ranked in the order the flags are given.
            row.put("rank", i);
            database.getWritableDatabase().insertOrThrow("Shortcut", null, row);
        }
    }

    private static List<String> shortcutsOnLongPress(Activity home) throws InterruptedException {
        // A long press on the row opens its options sheet; settle lets the shortcuts load into it.
        Windows.find(home.requireViewById(R.id.app_list), THING).performLongClick();
        Start.settle();
        return texts(home.requireViewById(R.id.options_shortcuts));
    }

    @Test
    public void rankedShortcutsAreTrimmedToFiveKeepingFlaggedOnes() throws Exception {
        storeShortcuts(0, 0, 0, 0, 0, 0x10, 0x10);
        // Five unflagged and two flagged rows: the list is cut to five, so both 0x10 rows s5 and
        // s6 stay and only the first three unflagged ones by rank, s0 to s2, are kept.
        assertEquals(List.of("s0", "s1", "s2", "s5", "s6"), shortcutsOnLongPress(home()));
    }

    private ShortcutInfo live(String id, String label, int rank) {
        ShortcutInfo info = new ShortcutInfo.Builder(context, id).setShortLabel(label).setRank(rank).setActivity(MAIN).build();
        // The builder takes its package from the context, so the field is overwritten to make the
        // shortcut belong to THING.
        ReflectionHelpers.setField(info, "mPackageName", THING);
        return info;
    }

    @Test
    public void liveShortcutsShowByRankAlsoAfterTheSyncRewritesThem() throws Exception {
        Activity home = home();
        LauncherApps apps = home.getSystemService(LauncherApps.class);
        shadowOf(apps).setHasShortcutHostPermission(true);
        ShortcutInfo tide = live("tide", "Spring tide calendar", 1);
        shadowOf(apps).addDynamicShortcut(tide);
        shadowOf(apps).addDynamicShortcut(live("water", "High water today", 0));
        Start.settle();
        // "water" has rank 0 and "tide" rank 1, so water is listed first although tide was added
        // first.
        assertEquals(List.of("High water today", "Spring tide calendar"), shortcutsOnLongPress(home));
        tide.addFlags(ShortcutInfo.FLAG_PINNED);
        // Pinning tide and firing the change makes the sync rewrite the rows; the rank order must
        // come through unchanged.
        ReflectionHelpers.<LauncherApps.Callback>getField(home, "appsChanged").onShortcutsChanged(THING, List.of(), Process.myUserHandle());
        assertEquals(List.of("High water today", "Spring tide calendar"), shortcutsOnLongPress(home));
    }

    @Test
    public void aNewNameShowsOnTheRunningHomeScreen() throws Exception {
        Activity home = home();
        Windows.find(home.requireViewById(R.id.app_list), THING).performLongClick();
        Start.settle();
        home.requireViewById(R.id.options_title).performClick();
        Start.settle();
        ((android.widget.EditText) Windows.latest().findViewById(R.id.edit_text)).setText("  Tidewatch Pro ");
        Windows.tap(Windows.latest(), context.getString(R.string.button_submit));
        // The running app list shows the new name at once, without a restart.
        assertTrue(texts(home.requireViewById(R.id.app_list)).contains("Tidewatch Pro"));
    }

    @Test
    public void sesameRecentShortcutsComeFirstAndOpenWithTheirAction() throws Exception {
        PackageInfo sesame = new PackageInfo();
        sesame.packageName = "ninja.sesame.app.edge";
        // Installing this package and setting the preference enables the Sesame shortcuts.
        shadowOf(context.getPackageManager()).installPackage(sesame);
        DependencyContainers.current().get(SharedPreferences.class).edit().putBoolean(SesameIntegration.KEY_ENABLED, true).commit();
        Intent recent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/recent"));
        SesameFrontend.putRecentComponentShortcuts(MAIN, List.of(new SesameShortcut("r", "Recent", new ShortcutAction(recent))));
        storeShortcuts(0, 0);
        Activity home = home();
        // The recent Sesame shortcut comes before the stored shortcuts, which keep their rank
        // order.
        assertEquals(List.of("Recent", "s0", "s1"), shortcutsOnLongPress(home));
        Windows.find(home.requireViewById(R.id.options_shortcuts), "Recent").performClick();
        // Tapping it starts the recent shortcut's own view intent.
        assertEquals(recent.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void failedLoadShowsNoShortcuts() throws Exception {
        storeShortcuts(0);
        // Without the table, loading the shortcuts fails, and the sheet must show an empty list
        // rather than crash.
        database.getWritableDatabase().execSQL("DROP TABLE Shortcut");
        assertEquals(List.of(), shortcutsOnLongPress(home()));
    }

    @Test
    public void tapLaunchesTheAppInANewTaskFromItsRow() throws Exception {
        Activity home = home();
        View row = Windows.find(home.requireViewById(R.id.app_list), THING);
        // Gives the row bounds, so the launch intent can carry source bounds.
        row.layout(0, 0, 200, 100);
        row.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MAIN, started.getComponent());
        // NEW_TASK must be set and CLEAR_TASK must not be.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(started.getSourceBounds() != null);

        // Robolectric now fails intents that no installed activity answers. THING was only added
        // to the launcher activities, so this launch fails and the app must show its "not
        // available" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.performClick();
        assertEquals(context.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
    }
}
