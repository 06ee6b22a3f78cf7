/*
 * Robolectric tests that drive the launcher from its home activity and check which dialogs appear
 * and what lands in preferences and the database. Each test seeds state through the shared
 * container's preferences or database, launches home through Start, taps rows by their text with
 * the Windows helpers, and reads latest() for the newest dialog. A calendar content provider with
 * fixed rows and a local BackendServer supply the outside data some tests need. Purchases added to
 * the billing client are cleared after every test so Pro status does not carry over.
 */
package app.iconpack;

import static bitpit.launcher.ui.Windows.check;
import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.settings;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendServer;
import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;
import bitpit.launcher.shortcut.ShortcutCreationException;
import bitpit.launcher.widget.AppWidgetsRestoredReceiver;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ActionLambda's sheets and dialogs, and ActionLambda2's actions, from where the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * This is the instance the app reads, so edits made here are visible to the launched home.
     */
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);

    /**
     * Runs after every test; the weather test adds a Pro purchase that would otherwise affect the
     * tests that follow.
     */
    @After
    public void clearPurchases() {
        BillingClient.clearPurchases();
    }

    /** The calendars that the system's calendar provider holds. */
    public static class Calendars extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
            // Returns the same three calendars for any query, ignoring projection, selection and
            // order: one with a color, one named after its own account with no color, and one with
            // a zero color under another account.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "calendar_displayName", "account_name", "calendar_color"});
            cursor.addRow(new Object[]{1L, "Work", "me@example.org", 0xFF00FF00});
            cursor.addRow(new Object[]{2L, "me@example.org", "me@example.org", null});
            cursor.addRow(new Object[]{3L, "Holidays", "other@example.org", 0});
            return cursor;
        }

        /**
         * The remaining operations do nothing, because the tests only query.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] arguments) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return 0;
        }
    }

    @Test
    public void calendarFilterListsCalendarsByAccountAndKeepsTheChosen() throws Exception {
        // Registers the provider under the calendar authority so the launcher's calendar queries
        // reach it, and grants the read permission those queries need.
        Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Calendar 3 starts out chosen; the test checks that it shows as checked and survives the
        // addition of another.
        prefs.edit().putStringSet(Filter.KEY, Set.of("3")).commit();
        Activity home = Start.launch();
        tap(settings(home), context.getString(R.string.pref_home_widget_calendar));
        tap(latest(), context.getString(R.string.pref_calendar_filter));
        AppDialog filter = latest();
        String placeholder = context.getString(R.string.events_placeholder_name);
        // Calendars are grouped under their account names, and the one whose display name equals
        // its account is listed under the placeholder name.
        assertEquals(List.of(context.getString(R.string.pref_calendar_filter), "me@example.org", "Work", placeholder, "other@example.org", "Holidays",
                context.getString(R.string.button_okay)), texts(filter));
        assertTrue(check(filter, "Holidays").isChecked());
        tap(filter, "Work");
        tap(filter, context.getString(R.string.button_okay));
        // Tapping Work adds id 1 to the stored 3, giving {1, 3} after OK.
        assertEquals(Set.of("1", "3"), prefs.getStringSet(Filter.KEY, null));
    }

    /** Taps the option of the first app's options sheet. */
    public static void option(Activity home, int title) throws InterruptedException {
        ((ViewGroup) home.findViewById(R.id.app_list)).getChildAt(0).performLongClick();
        // Lets the long-click's sheet appear before its rows are searched.
        Start.settle();
        ViewGroup sheet = home.findViewById(R.id.options_list);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            // Every TextView with matching text is clicked, because the loop does not stop at the
            // first match.
            if (sheet.getChildAt(i) instanceof android.widget.TextView && ((android.widget.TextView) sheet.getChildAt(i)).getText().toString().equals(context(title))) {
                sheet.getChildAt(i).performClick();
            }
        }
        // Settles again so the dialog the option opens is showing when the caller reads latest().
        Start.settle();
    }

    static String context(int res) {
        // Resolves a string resource through the application, which lets the static helper above
        // use it without a test instance.
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void addingToACategoryOffersMusicHidingAndFolders() throws Exception {
        Database database = DependencyContainers.current().get(Database.class);
        // Seeds one folder holding an item and one empty folder, so the sheet shows both a listed
        // item and the empty-folder text.
        long folder = new Folders(database).create("Games");
        new Folders(database).add(folder, "org.example.chess");
        new Folders(database).create("Empty");
        Activity home = Start.launch();
        option(home, R.string.app_options_add_to_category);
        // The first app in the list is the test's own package, which the later checks depend on.
        assertEquals(List.of(context.getString(R.string.app_options_add_to_category), context.getString(R.string.category_music_v2),
                context.getString(R.string.app_options_music_summary_v2), context.getString(R.string.category_blacklist),
                context.getString(R.string.hide_apps_optimize_app_list), "Games", "org.example.chess", "Empty", context.getString(R.string.pop_up_folder_empty),
                context.getString(R.string.pop_up_folder_create)), texts(latest()));
        tap(latest(), context.getString(R.string.category_music_v2));
        // Choosing the music category stores the tapped app's package as the music app.
        assertEquals(context.getPackageName(), prefs.getString(MusicAction.KEY_MUSIC_APP, null));
        option(home, R.string.app_options_add_to_category);
        tap(latest(), "Games");
        // Adding to Games appends the app after the folder's existing item.
        assertEquals(List.of("org.example.chess", context.getPackageName()), new Folders(database).load().get(0).items);
        option(home, R.string.app_options_add_to_category);
        tap(latest(), context.getString(R.string.category_blacklist));
        assertTrue(texts(latest()).get(0).startsWith(context.getString(R.string.hide_apps_optimize_app_list)));
        // Hiding the app sets bit 0x200 in its flags column, and the query checks that bit on the
        // App row.
        try (Cursor apps = database.getWritableDatabase().rawQuery("SELECT flags FROM App WHERE package_name = ?", new String[]{context.getPackageName()})) {
            assertTrue(apps.moveToFirst() && (apps.getInt(0) & 0x200) != 0);
        }
    }

    @Test
    public void textFieldChangesReachTheHandlerAndItsAnswerKeepsTheDialog() throws Exception {
        Activity home = Start.launch();
        // Opens the text-field dialog through SecretCommandsTest.type.
        SecretCommandsTest.type(home, "applink");
        AppDialog dialog = latest();
        EditText field = dialog.findViewById(R.id.edit_text);
        field.setText("https://app.example/app-link/none");
        // Each edit reaches the builder's inputText as it happens, before any button is pressed.
        assertEquals("https://app.example/app-link/none", dialog.builder.inputText);
        tap(dialog, context.getString(R.string.button_okay));
        // A link the handler does not accept leaves the dialog open, and the secret-command link
        // then closes it.
        assertTrue(dialog.isShowing());
        field.setText("https://app.example/app-link/secret-command?cmd=legacycalendar");
        tap(dialog, context.getString(R.string.button_okay));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dataRequestShowsTheServersAnswerOrWhyItFailed() throws Exception {
        try (BackendServer server = new BackendServer()) {
            // Points the app at the local server so takeout requests go there.
            prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
            Activity home = Start.launch();
            // Before the analytics question is answered, the dialog offers no data request.
            assertFalse(texts(open(home, R.id.menu_analytics)).contains(context.getString(R.string.analytics_request_data)));
            tap(latest(), context.getString(R.string.button_no_thanks));
            // After declining, the dialog drops the opt-in button, has no switch row checked, and
            // offers the request.
            assertFalse(texts(open(home, R.id.menu_analytics)).contains(context.getString(R.string.button_count_me_in)));
            assertFalse(latest().builder.rows.stream().anyMatch(row -> row.type == DialogRow.SWITCH && row.checked));
            tap(latest(), context.getString(R.string.analytics_request_data));
            assertEquals("Your data is on its way", texts(latest()).get(0));
            // Each refusal code leads to its own dialog: clock out of sync offers the clock
            // settings, nothing processed gets its own text, and an unlisted code shows the raw
            // refusal in some open dialog.
            server.refuseTakeout("CLOCK_NOT_IN_SYNC");
            tap(open(home, R.id.menu_analytics), context.getString(R.string.analytics_request_data));
            assertEquals(List.of(context.getString(R.string.analytics_request_data), context.getString(R.string.analytics_request_clock_not_in_sync),
                    context.getString(R.string.analytics_request_open_clock_settings)), texts(latest()));
            server.refuseTakeout("NOTHING_PROCESSED");
            tap(open(home, R.id.menu_analytics), context.getString(R.string.analytics_request_data));
            assertEquals(context.getString(R.string.analytics_request_data_nothing_processed), texts(latest()).get(1));
            server.refuseTakeout("BAD_REQUEST");
            tap(open(home, R.id.menu_analytics), context.getString(R.string.analytics_request_data));
            boolean reported = false;
            // Searches every shown dialog, because the refusal text need not be in the newest one.
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                reported |= String.join("\n", texts(dialog)).contains("Refused: BAD_REQUEST");
            }
            assertTrue(reported);
            // Closing the server tests a failed connection, which still yields a dialog headed by
            // the request title.
            server.close();
            tap(open(home, R.id.menu_analytics), context.getString(R.string.analytics_request_data));
            assertTrue(texts(latest()).get(0).startsWith(context.getString(R.string.analytics_request_data)));
        }
    }

    @Test
    public void weatherAsksForItsPlaceAndKeepsTheOneFound() throws Exception {
        // A Pro purchase is added before launch; clearPurchases removes it afterwards.
        BillingClient.addPurchase(new Purchase("{\"productId\":\"pro\"}", ""));
        Activity home = Start.launch();
        tap(settings(home), context.getString(R.string.pref_weather));
        AppDialog coordinates = latest();
        // With no place stored, the coordinates start at 0, 0.
        assertEquals(List.of(context.getString(R.string.weather_location_fixed), "0", "0", context.getString(R.string.enter_coordinates_note)),
                texts(coordinates));
        ((EditText) coordinates.findViewById(R.id.latitude)).setText("48.1372");
        ((EditText) coordinates.findViewById(R.id.longitude)).setText("11.5756");
        // Dismissing the coordinates dialog, rather than pressing a button, moves on to the
        // confirmation.
        coordinates.dismiss();
        Start.settle();
        // The coordinates are shown rounded to two decimals: 48.1372 and 11.5756 become 48.14,
        // 11.58.
        assertEquals(List.of(context.getString(R.string.weather_location_fixed), "48.14, 11.58", context.getString(R.string.button_okay)), texts(latest()));
        assertEquals("WEATHER_LOCATION", latest().builder.tag);
        tap(latest(), context.getString(R.string.button_okay));
        // OK stores the rounded text, not the values that were typed.
        assertEquals("48.14, 11.58", prefs.getString(LocationHelper.KEY, null));
    }

    @Test
    public void restoredWidgetsTakeTheirNewIds() {
        // Stored 7 and 8, with old ids {7, 9} mapped to new ids {17, 19}: 7 becomes 17, 8 is not
        // among the old ids and stays, and 9 was not stored so 19 is not added.
        prefs.edit().putStringSet(PopupWidgetManager.KEY, Set.of("7", "8")).commit();
        new AppWidgetsRestoredReceiver().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{7, 9}).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{17, 19}));
        assertEquals(Set.of("17", "8"), prefs.getStringSet(PopupWidgetManager.KEY, null));
        // The remapped widget gets flags value 2 under the key for its new id.
        assertEquals(2, prefs.getInt(WidgetSink.KEY_FLAGS + 17, 0));

        // New id 1414 is also an old id; the result {1414, 1999} shows that each stored id is
        // mapped once from the old set, not chained from 2718 to 1414 to 1999.
        prefs.edit().putStringSet(PopupWidgetManager.KEY, Set.of("2718", "1414")).commit();
        new AppWidgetsRestoredReceiver().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{2718, 1414}).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1414, 1999}));
        assertEquals(Set.of("1414", "1999"), prefs.getStringSet(PopupWidgetManager.KEY, null));
    }

    @Test
    public void sesameShortcutIsStoredAndAFailedWriteRefused() {
        Database database = DependencyContainers.current().get(Database.class);
        SesameShortcut shortcut = new SesameShortcut("s1", "Inbox", new ShortcutAction(new Intent("org.example.OPEN")));
        // The returned id is the new Shortcut row's key, used to read the label back.
        Object id = new ActionLambda(new Provider(database), shortcut, new Options("org.example.mail"), shortcut.actions[0], 6).invoke(new WidgetSink(prefs));
        try (Cursor c = database.getWritableDatabase().rawQuery("SELECT label FROM Shortcut WHERE id = ?", new String[]{id.toString()})) {
            assertTrue(c.moveToFirst() && c.getString(0).equals("Inbox"));
        }
        // A sink whose accept always throws android.database.SQLException, to check that the
        // failure is passed on rather than swallowed.
        DataSink failing = new DataSink() {
            @Override
            public Object accept(Transaction transaction) {
                throw new android.database.SQLException("full");
            }

            @Override
            public void setWidgetId(ReportCacheEntry entry) {
            }
        };
        // android.database.SQLException is a RuntimeException, so this passes whether ActionLambda
        // rethrows it as it is or wraps it.
        assertThrows(RuntimeException.class, () -> new ActionLambda(new Provider(database), shortcut, new Options("org.example.mail"), shortcut.actions[0], 6)
                .invoke(failing));
    }
}
