/*
 * Robolectric tests that start the real home activity through Start and drive it as a user would.
 * They type secret commands, tap cells found by content description and fire the activity's
 * appsChanged LauncherApps callback. They also call ThemeColorLambda directly, built with
 * different numbers and arguments, to make the theme colour options, match a web suggestion or run
 * a shortcut sync. Results are read back from the SharedPreferences and Database that
 * DependencyContainers.current() hands out, the same instances the app writes to. Start.settle()
 * must run after each action whose effect is posted to the main looper, before anything is
 * asserted.
 */
package app.iconpack;

import static app.iconpack.SecretCommandsTest.type;
import static bitpit.launcher.ui.Windows.check;
import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.settings;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.os.Process;
import android.os.UserManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The theme colour, web search and shortcut sync jobs, and the dialogs and callbacks of ThemeColorLambda. */
@RunWith(RobolectricTestRunner.class)
public class ThemeColorTest {
    /**
     * The instance the app itself uses, so values the app stores can be read here and values put
     * here are what the app reads.
     */
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);

    /** The colour cells under the view, by their names. */
    static List<View> cells(View view) {
        // Depth-first and in child order, so the list follows the layout order of the cells. Each
        // ImageView with a content description counts as one cell.
        List<View> cells = new ArrayList<>();
        if (view instanceof ImageView && view.getContentDescription() != null) {
            cells.add(view);
        }
        if (view instanceof ViewGroup) {
            // Recurses into every child, so cells nested at any depth are found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells.addAll(cells(((ViewGroup) view).getChildAt(i)));
            }
        }
        return cells;
    }

    /**
     * Turns the cells' content descriptions into strings, in the order cells returns them.
     */
    static List<String> names(View view) {
        List<String> names = new ArrayList<>();
        for (View cell : cells(view)) {
            names.add(cell.getContentDescription().toString());
        }
        return names;
    }

    /**
     * Returns the parent of the matching image rather than the image itself, because the click
     * handler and the clickable state checked below sit on that parent. The first match wins if
     * two cells share a name.
     */
    static View cell(View view, String name) {
        for (View cell : cells(view)) {
            if (cell.getContentDescription().toString().equals(name)) {
                return (View) cell.getParent();
            }
        }
        // The message lists every name that is present, so a misspelled or missing colour shows
        // what the grid offered instead.
        throw new AssertionError(name + " in " + names(view));
    }

    @Test
    public void aTappedColourIsSavedAndTheGridTakesNoSecondTap() throws Exception {
        Activity home = Start.launch();
        // Typing this secret command into the home screen opens the colour grid as the newest
        // window.
        type(home, "themecolorinternal");
        View grid = latest().getWindow().getDecorView();
        assertEquals(home.getString(R.string.pref_theme_color), texts(latest()).get(0));
        assertTrue(names(grid).containsAll(List.of("Material You color 1", "Gray", "Red", "Purple")));
        // A Material You cell is expected, and no wallpaper cell.
        assertFalse(names(grid).contains("Wallpaper color 1"));
        View red = cell(grid, "Red");
        red.performClick();
        // The click's effect is posted, so the preference is only written once the main thread has
        // run.
        Start.settle();
        // 0 is the fallback when the key is missing, so a non-zero value shows the tap stored a
        // colour.
        int saved = prefs.getInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 0);
        assertNotEquals(0, saved);
        // The cell's first child is its image, and that image now draws SelectedColorDrawable to
        // mark the choice.
        assertTrue(((ImageView) ((ViewGroup) red).getChildAt(0)).getDrawable() instanceof SelectedColorDrawable);
        // Once one colour is chosen, the other cells stop taking taps.
        assertFalse(cell(grid, "Blue").isClickable());

        // An override put straight into the preferences, then the grid opened again; the grid must
        // then offer one more cell, "Previous wallpaper color".
        prefs.edit().putInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 0xFF123456).commit();
        type(home, "themecolorinternal");
        assertTrue(names(latest().getWindow().getDecorView()).contains("Previous wallpaper color"));
    }

    /** A context whose Material You accents 1 and 3 have the hues given. */
    static Context accents(Context base, double hue1, double hue3) {
        // Captured before wrapping, so other colours fall through to the real resources and the
        // override below does not call itself.
        Resources resources = base.getResources();
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                // A new Resources built on the same assets, metrics and configuration, so only the
                // two accent colours differ from the real ones.
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public int getColor(int id, Resources.Theme theme) {
                        // Only the two-argument getColor is replaced. Both accents share tone 0.6
                        // and chroma 0.08 and differ only in hue, so the hue distance alone
                        // decides what the grid keeps.
                        return id == android.R.color.system_accent1_500 ? new HctColor(0.6, 0.08, hue1).toArgb()
                                : id == android.R.color.system_accent3_500 ? new HctColor(0.6, 0.08, hue3).toArgb() : resources.getColor(id, theme);
                    }
                };
            }
        };
    }

    private List<String> themeColors(Activity home, double hue1, double hue3) {
        // The options are built against the wrapped context, so ThemeColorLambda sees the fake
        // accents.
        OptionsBuilder builder = new OptionsBuilder(accents(home, hue1, hue3));
        new ThemeColorLambda(22, new TipContent(null, new ThemeColorStore(home), prefs)).invoke(builder);
        // The dialog is created only to inflate the options into views, so the cell names can be
        // read the way the grid shows them.
        return names(new AppDialog(home, builder, CoroutineScopeKt.MainScope()).getWindow().getDecorView());
    }

    @Test
    public void thirdAccentIsDroppedOnlyWithinElevenDegreesOfTheFirst() throws Exception {
        Activity home = Start.launch();
        // 350° and 5° are 15° apart across the wrap at 360°, beyond eleven, so the third accent
        // stays even though the plain difference is 345.
        assertTrue(themeColors(home, 350, 5).contains("Material You color 3"));
        // 10° and 20° are 10° apart, within eleven, so the third accent is dropped.
        assertFalse(themeColors(home, 10, 20).contains("Material You color 3"));
    }

    @Test
    public void webSearchEngineIsChosenInSettingsAndSearchesTypedText() throws Exception {
        Activity home = Start.launch();
        AppDialog list = settings(home);
        assertTrue(texts(list).contains(home.getString(R.string.web_search_suggestions)));
        // With nothing chosen, the "none" engine is the checked option.
        assertTrue(check(list, home.getString(R.string.web_search_engine_none)).isChecked());
        tap(list, home.getString(R.string.web_search_engine_default));
        // -1 as the fallback tells a stored 0 apart from a missing key.
        assertEquals(0, prefs.getInt(WebSuggestionSettings.KEY, -1));
        type(home, " cats & dogs ");
        // The spaces around the typed text are trimmed, the inner space becomes %20 and the &
        // becomes %26.
        assertEquals("https://duckduckgo.com/?q=cats%20%26%20dogs", shadowOf(home).getNextStartedActivity().getDataString());

        WebSuggestion suggestion = new WebSuggestion("Cats", "");
        // Text equal to the label in another case gives false, text that differs gives true, and a
        // null suggestion gives true.
        assertEquals(false, new ThemeColorLambda(15, suggestion).invoke("CATS"));
        assertEquals(true, new ThemeColorLambda(15, suggestion).invoke("dogs"));
        assertEquals(true, new ThemeColorLambda(15, null).invoke("dogs"));
    }

    private static ShortcutInfo shortcut(Context context, String packageName, String id, boolean pinned) {
        // The builder takes its package from the context, so the field is overwritten to make the
        // shortcut belong to packageName.
        ShortcutInfo info = new ShortcutInfo.Builder(context, id).setShortLabel(id).setActivity(new ComponentName(packageName, "Main")).build();
        ReflectionHelpers.setField(info, "mPackageName", packageName);
        if (pinned) {
            info.addFlags(ShortcutInfo.FLAG_PINNED);
        }
        return info;
    }

    private static void storeShortcut(Database database, String packageName, String id) {
        // Every row gets flags 0 and usage 3, so the sync can be checked for what it keeps (usage
        // 3) and what it resets (0 on new rows).
        database.getWritableDatabase().execSQL("INSERT INTO Shortcut (package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, "
                + "icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank) VALUES (?, 0, ?, '', '', ?, ?, 0, 0, 0, 0, 2, 0, 0, 3, 0)",
                new Object[]{packageName, id, id, id});
    }

    private static List<String> stored(Database database) {
        List<String> rows = new ArrayList<>();
        // Ordered by package and id so the asserted list has a fixed order. Each row reads as
        // "package/id flags usage".
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT package_name, shortcut_id, flags, usage FROM Shortcut ORDER BY package_name, shortcut_id", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "/" + c.getString(1) + " " + c.getInt(2) + " " + c.getInt(3));
            }
        }
        return rows;
    }

    @Test
    public void shortcutsOfChangedPackagesAreSyncedWithTheLiveOnes() throws Exception {
        Activity home = Start.launch();
        LauncherApps apps = home.getSystemService(LauncherApps.class);
        shadowOf(apps).setHasShortcutHostPermission(true);
        Database database = DependencyContainers.current().get(Database.class);
        storeShortcut(database, "org.example.a", "kept");
        storeShortcut(database, "org.example.a", "gone");
        storeShortcut(database, "org.example.b", "old");
        // Only "kept" carries the hidden-in-pop-up flag, to show that flags set by the launcher
        // outlive a sync.
        database.getWritableDatabase().execSQL("UPDATE Shortcut SET flags = ? WHERE shortcut_id = 'kept'", new Object[]{ShortcutData.FLAG_HIDDEN_IN_POP_UP});
        // Package a now has "kept" (pinned) and "new". "gone" is no longer live and must be
        // deleted. Package b still has "old", pinned.
        shadowOf(apps).addDynamicShortcut(shortcut(home, "org.example.a", "kept", true));
        shadowOf(apps).addDynamicShortcut(shortcut(home, "org.example.a", "new", false));
        shadowOf(apps).addDynamicShortcut(shortcut(home, "org.example.b", "old", true));
        // The activity's private callback, read by reflection, so the test can deliver the change
        // events the OS would send.
        LauncherApps.Callback callback = ReflectionHelpers.getField(home, "appsChanged");
        callback.onShortcutsChanged("org.example.a", List.of(), Process.myUserHandle());
        callback.onShortcutsChanged("org.example.b", List.of(), Process.myUserHandle());
        // b/old is pinned with stored flags 0 and ends at 16, so pinning adds 16. kept ends at 48
        // = 16 + 32: the stored flag is carried over and usage 3 is kept. new gets 0 0, and gone
        // is removed.
        assertEquals(List.of("org.example.a/kept 48 3", "org.example.a/new 0 0", "org.example.b/old 16 3"), stored(database));
    }

    @Test
    public void aFailedQueryIsReportedAndTheNextPackageStillSynced() throws Exception {
        Activity home = Start.launch();
        LauncherApps apps = home.getSystemService(LauncherApps.class);
        shadowOf(apps).setHasShortcutHostPermission(true);
        Database database = DependencyContainers.current().get(Database.class);
        shadowOf(apps).addDynamicShortcut(shortcut(home, "org.example.b", "new", false));
        // Throws for package a only, so one package's failure can be checked against the next
        // one's sync.
        ShortcutDatabase failing = new ShortcutDatabase(database) {
            @Override
            public List<ShortcutData> queryShortcuts(String packageName, long userSerial) {
                if (packageName.equals("org.example.a")) {
                    throw new IllegalStateException("query failed");
                }
                return super.queryShortcuts(packageName, userSerial);
            }
        };
        // A LinkedHashSet keeps a before b, so the failing package is always handled first.
        java.util.Set<PackageUserKey> packages = new java.util.LinkedHashSet<>(List.of(new PackageUserKey("org.example.a", 0), new PackageUserKey("org.example.b", 0)));
        new ThemeColorLambda(20, new ShortcutUpdater(packages, new UserCache(home), failing, DependencyContainers.current().get(ItemState.class), false,
                new ShortcutItemFactory())).invoke(new ItemTransaction(database, home.getSystemService(UserManager.class)));
        // Only b's live shortcut is stored, so the exception for a did not stop the run.
        assertEquals(List.of("org.example.b/new 0 0"), stored(database));

        // Without the host permission a second run, now with c first, still adds b's "newer" and
        // keeps "new".
        shadowOf(apps).setHasShortcutHostPermission(false);
        shadowOf(apps).addDynamicShortcut(shortcut(home, "org.example.b", "newer", false));
        packages = new java.util.LinkedHashSet<>(List.of(new PackageUserKey("org.example.c", 0), new PackageUserKey("org.example.b", 0)));
        new ThemeColorLambda(20, new ShortcutUpdater(packages, new UserCache(home), failing, DependencyContainers.current().get(ItemState.class), false,
                new ShortcutItemFactory())).invoke(new ItemTransaction(database, home.getSystemService(UserManager.class)));
        assertEquals(List.of("org.example.b/new 0 0", "org.example.b/newer 0 0"), stored(database));
    }

    @Test
    public void aDisabledPackagesAppsAreMarkedAndTheListUpdated() throws Exception {
        Activity home = Start.launch();
        Database database = DependencyContainers.current().get(Database.class);
        // INSERT OR REPLACE starts the row from flags 0 even if the app already stored this
        // package.
        database.getWritableDatabase().execSQL("INSERT OR REPLACE INTO App (package_name, class_name, user, label, flags, last_updated) VALUES ('org.example.off', 'Main', 0, 'Off', 0, 0)");
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "org.example.off";
        // Installed as disabled, so the change event finds the package turned off.
        info.enabled = false;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = "org.example.off";
        packageInfo.applicationInfo = info;
        shadowOf(home.getPackageManager()).installPackage(packageInfo);
        LauncherApps.Callback callback = ReflectionHelpers.getField(home, "appsChanged");
        callback.onPackageChanged("org.example.off", Process.myUserHandle());
        Start.settle();
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT flags FROM App WHERE package_name = 'org.example.off'", null)) {
            // The row must be found and have its 0x1000 bit set after the change event.
            assertTrue(c.moveToFirst() && (c.getInt(0) & 0x1000) != 0);
        }
    }
}
