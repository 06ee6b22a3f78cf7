/*
 * Drives CallbackLambda and the screens it backs through a launched home activity, covering
 * dialogs, the haptics and icon shape sheets, the refresh commands and many small callbacks.
 * Screens are opened by typing commands into home or picking menu options, and their texts are
 * read with the Windows helpers. Results are checked in the container's SharedPreferences and
 * Database, which the app shares. The small callbacks are built as CallbackLambda with a number
 * and a payload, and each number has its own rule. Start.settle and idling the main looper let
 * posted work finish before the asserts run.
 */
package app.iconpack;

import static app.iconpack.SecretCommandsTest.type;
import static bitpit.launcher.ui.Windows.check;
import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Vibrator;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CallbackLambda's dialogs, sheets, refresh and small callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CallbackLambdaTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Reads the same SharedPreferences the container hands to the app, so values written by the
     * sheets and callbacks are visible here.
     */
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);

    private String joined(int title, int text) {
        return context.getString(title) + "\n\n" + context.getString(text);
    }

    @Test
    public void dialogsOfTheHomeScreen() throws Exception {
        Activity home = Start.launch();
        // Opens the edit icon or name option. The dialog's texts list holds the title at index 0
        // and the show-me-how button at index 2.
        ActionsTest.option(home, R.string.app_options_edit_icon_or_name);
        List<String> texts = texts(latest());
        assertEquals(context.getString(R.string.app_options_edit_icon_or_name), texts.get(0));
        assertEquals(context.getString(R.string.button_show_me_how), texts.get(2));

        // The expected message comes from getStringWithDefaults with the double newline
        // concatenation and the two accessibility strings, so the test matches whatever that
        // helper produces.
        String lockText = AndroidUtils.getStringWithDefaults(context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2,
                R.string.accessibility_service_summary_v2, null, null, 24);
        assertEquals(List.of(context.getString(R.string.pref_lock_screen_implementation), lockText, context.getString(R.string.button_keep_disabled),
                context.getString(R.string.button_i_understand)), texts(open(home, R.id.menu_lock_screen)));
        // Once the shadow accessibility manager reports that it is enabled, the same dialog's
        // third text becomes the disable button instead of keep disabled.
        shadowOf(context.getSystemService(AccessibilityManager.class)).setEnabled(true);
        assertEquals(context.getString(R.string.button_disable), texts(open(home, R.id.menu_lock_screen)).get(2));

        // Resolving an icon pack that is not installed leads to an error dialog naming the
        // package. Start.settle lets the dialog appear before latest() reads it.
        IconPackRepository owner = IconPackRepository.iconStore(DependencyContainers.current());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new IconPackResolver(owner, new IconPackRef("org.example.missing")).invoke(continuation));
        Start.settle();
        assertEquals(List.of(context.getString(R.string.error_unknown), context.getString(R.string.error_icon_not_found, "org.example.missing"),
                context.getString(R.string.button_okay)), texts(latest()));
    }

    @Test
    public void hapticsPlaygroundListsWhatTheDeviceHasAndPlaysATap() throws Exception {
        Activity home = Start.launch();
        // Typing the command into home opens the playground, which lists primitive and predefined
        // effect names. The Android 10 notice must be absent in this environment.
        type(home, "hapticsplayground");
        List<String> texts = texts(latest());
        assertTrue(texts.containsAll(List.of("Haptics Playground", "Primitives", "Click", "Predefined Effects", "Double Click", "Segment Frequent Tick")));
        assertFalse(texts.contains("Only available on Android 10+"));
        View confirm = bitpit.launcher.ui.Windows.row(latest(), "Confirm");
        // Idling the main looper lets the click be processed; the Confirm row must then have
        // performed haptic feedback value 16.
        confirm.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(16, shadowOf(confirm).lastHapticFeedbackPerformed());
    }

    @Test
    public void shapeSheetChecksTheStoredShapeAndStoresAChoice() throws Exception {
        Activity home = Start.launch();
        type(home, "iconshape");
        // The sheet opens with squircle checked, and tapping circle stores 2 under ShapeStore.KEY.
        assertTrue(check(latest(), context.getString(R.string.icon_shape_squircle)).isChecked());
        tap(latest(), context.getString(R.string.icon_shape_circle));
        assertEquals(2, prefs.getInt(ShapeStore.KEY, 0));
        tap(latest(), context.getString(R.string.icon_shape_reshape_toggle_title));
        // The default passed is true, so reading false proves that the toggle wrote the
        // preference.
        assertFalse(prefs.getBoolean(IconSettingsImpl.KEY_RESHAPE, true));
        // Reopening the sheet shows circle checked, so the sheet reads the stored shape rather
        // than a fixed default.
        type(home, "iconshape");
        assertTrue(check(latest(), context.getString(R.string.icon_shape_circle)).isChecked());
    }

    /**
     * Returns the first column of the first row as an int. The query must return a row, because
     * the result of moveToFirst is not checked.
     */
    private static int count(Database database, String sql) {
        try (Cursor c = database.getWritableDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void refreshRewritesEntriesItemsFoldersAndWidgetsByMode() throws Exception {
        Activity home = Start.launch();
        Database database = DependencyContainers.current().get(Database.class);
        // Seeds an IconEntry for home's own activity at dpi 640, plus two Item rows of type 0 and
        // type 1, both with last_updated 5.
        database.getWritableDatabase().execSQL("INSERT INTO IconEntry (package_name, class_name, user, icon, dpi, label) VALUES (?, ?, 0, x'01', 640, 'old')",
                new Object[]{home.getPackageName(), home.getComponentName().getClassName()});
        database.getWritableDatabase().execSQL("INSERT INTO Item (id, type, package_name, shortcut_id, user, title, flags, last_updated) "
                + "VALUES (1, 0, 'org.example.a', 's', 0, 'A', 0, 5), (2, 1, 'org.example.b', NULL, 0, 'B', 0, 5)");
        database.getWritableDatabase().execSQL("INSERT INTO Folder (title) VALUES ('Games')");
        // Registers home's own activity with Start, so it is among the installed activities when
        // the refresh runs.
        Start.installActivity(home.getPackageManager().getActivityInfo(home.getComponentName(), 0));

        // refreshnames rewrites the entry's dpi to 480 and zeroes last_updated only for the type 0
        // item; the type 1 item keeps 5.
        type(home, "refreshnames");
        assertEquals(480, count(database, "SELECT dpi FROM IconEntry"));
        assertEquals(0, count(database, "SELECT last_updated FROM Item WHERE id = 1"));
        assertEquals(5, count(database, "SELECT last_updated FROM Item WHERE id = 2"));
        // refreshicons leaves the entry's icon empty and the Widget table holding 13 rows; the
        // later "ba" command fills the icon again.
        type(home, "refreshicons");
        assertEquals(0, count(database, "SELECT length(icon) FROM IconEntry"));
        assertEquals(13, count(database, "SELECT COUNT(*) FROM Widget"));
        type(home, "ba");
        assertTrue(count(database, "SELECT length(icon) FROM IconEntry") > 0);
    }

    @Test
    public void calendarRowsGetEmptyTextsAndNoColourForNulls() {
        // The first row has a null _id and is skipped. The second has an id of 4 but a null name,
        // account and colour.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "calendar_displayName", "account_name", "calendar_color"});
        cursor.addRow(new Object[]{null, "skipped", "a", 1});
        cursor.addRow(new Object[]{4L, null, null, null});
        List<CalendarInfo> calendars = new ArrayList<>();
        new CallbackLambda(3, calendars).invoke(cursor);
        assertEquals(1, calendars.size());
        // The one kept calendar gets empty strings for name and label, 0 for order and id 4, so
        // nulls never reach these fields.
        assertEquals(List.of("", "", 0, 4L), List.of(calendars.get(0).name, calendars.get(0).label, calendars.get(0).order, calendars.get(0).id));
    }

    @Test
    public void smallCallbacksFollowTheirRules() throws Exception {
        Activity home = Start.launch();
        // Case 0, given a failure, puts a Failure into the cache's channel and removes the cache
        // file's absolute path from the static IconCache.cache map.
        IconCache cache = new IconCache(new File(context.getCacheDir(), "icon"));
        new CallbackLambda(0, cache).invoke(new IOException("broken"));
        assertTrue(cache.channel.peek() instanceof Failure);
        assertFalse(IconCache.cache.containsKey(cache.getFile().getAbsolutePath()));

        Completer unfinished = new Completer();
        // Case 1 rejects a null throwable with IllegalArgumentException and completes the result
        // exceptionally for other exceptions. For a CancellationException it cancels the result
        // instead.
        assertThrows(IllegalArgumentException.class, () -> new CallbackLambda(1, new PendingResult(unfinished)).invoke(null));
        new CallbackLambda(1, new PendingResult(unfinished)).invoke(new RuntimeException(new IOException("cause")));
        assertTrue(unfinished.isCompletedExceptionally());
        Completer cancelled = new Completer();
        new CallbackLambda(1, new PendingResult(cancelled)).invoke(new CancellationException());
        assertTrue(cancelled.isCancelled());

        ListenerHost host = new ListenerHost();
        // Case 4 leaves two listeners registered under the requested key "shown".
        new CallbackLambda(4, host).invoke(new ListenerRequest("shown"));
        assertEquals(2, host.visible.listeners.get("shown").size());

        PatternBuilder one = new PatternBuilder();
        // Case 9 with LIGHT adds one pulse to its builder, and case 10 with STRONG adds two.
        new CallbackLambda(9, TapFeedback.LIGHT).invoke(one);
        PatternBuilder two = new PatternBuilder();
        new CallbackLambda(10, ClickFeedback.STRONG).invoke(two);
        assertEquals(List.of(1, 2), List.of(one.pulses.size(), two.pulses.size()));

        Object[] forwarded = {null};
        UpdateEvent update = new UpdateEvent();
        // Case 11 passes the very same event object to the handler.
        new CallbackLambda(11, (UpdateHandler) event -> forwarded[0] = event).invoke(update);
        assertSame(update, forwarded[0]);

        // Case 14 checks a stored time against a 60 000 ms policy. A time 59 s ago gives true, 61
        // s ago gives false, and a null time gives true.
        assertEquals(true, new CallbackLambda(14, System.currentTimeMillis() - 59_000).invoke(new ExpiryPolicy(60_000)));
        assertEquals(false, new CallbackLambda(14, System.currentTimeMillis() - 61_000).invoke(new ExpiryPolicy(60_000)));
        assertEquals(true, new CallbackLambda(14, null).invoke(new ExpiryPolicy(60_000)));
        // Case 15 returns whatever the backup filter returns, here for a null argument.
        assertEquals("taken", new CallbackLambda(15, (BackupFilter) writer -> "taken").invoke(null));

        SharedPreferences.Editor editor = prefs.edit();
        // Case 18 only stages a value on the editor, so commit is needed before prefs shows 1105
        // under the version key.
        new CallbackLambda(18, null).invoke(editor);
        editor.commit();
        assertEquals(1105, prefs.getInt("bitpit.launcher.key.VERSION_NAME", 0));

        List<HostActivity> ran = new ArrayList<>();
        // Case 20 runs the action through posted work while the activity lives. After finish the
        // same call adds nothing, so ran keeps one entry.
        new CallbackLambda(20, (ActivityAction) ran::add).invoke(new WeakReference<>(home));
        Start.settle();
        assertEquals(List.of(home), ran);
        home.finish();
        new CallbackLambda(20, (ActivityAction) ran::add).invoke(new WeakReference<>(home));
        Start.settle();
        assertEquals(1, ran.size());

        View panel = new View(context);
        // Case 21 hides the controller's panel by setting it to GONE.
        new CallbackLambda(21, new PanelController(panel)).invoke(panel);
        assertEquals(View.GONE, panel.getVisibility());
        List<String> actions = new ArrayList<>();
        // Case 23 forwards the intent's action only when it has one. The empty Intent is dropped,
        // which leaves one recorded action.
        new CallbackLambda(23, new Intent("org.example.GO")).invoke((IntentReceiver) (intent, action) -> actions.add(action));
        new CallbackLambda(23, new Intent()).invoke((IntentReceiver) (intent, action) -> actions.add(action));
        assertEquals(List.of("org.example.GO"), actions);
        // The flag starts true, so reading false proves that case 24 called the listener with
        // false.
        boolean[] suppressed = {true};
        new CallbackLambda(24, DependencyContainers.current().get(ReferrerRepository.class)).invoke((PromptListener) (status, value) -> suppressed[0] = value);
        assertFalse(suppressed[0]);

        ObjectAnimator animator = ObjectAnimator.ofFloat(panel, "alpha", 0, 1);
        animator.start();
        // Case 26 stops a running animator when it receives an exception.
        new CallbackLambda(26, animator).invoke(new RuntimeException());
        assertFalse(animator.isRunning());
        List<Object> applied = new ArrayList<>();
        // The target records the replace flag from put and the update from apply, so the expected
        // list also checks which method each case called and in what order.
        EntryTarget target = new EntryTarget() {
            @Override
            public void put(EntryKey key, EntryValue value, boolean replace) {
                applied.add(replace);
            }

            @Override
            public void apply(EntryUpdate update) {
                applied.add(update);
            }
        };
        EntryUpdate entryUpdate = new EntryUpdate();
        // Case 28 puts the entry's key and value with replace set to true, and case 29 passes its
        // update to apply.
        new CallbackLambda(28, Map.entry(new EntryKey(), new EntryValue())).invoke(target);
        new CallbackLambda(29, entryUpdate).invoke(target);
        assertEquals(List.of(true, entryUpdate), applied);
    }
}
