/*
 * Drives the launcher's secret commands end to end under Robolectric. Each test types a command
 * into the home screen's command field and checks the effect it leaves: a preference, a toast, a
 * dialog, a started activity, database rows or an upload seen by the backend. A new BackendServer
 * is started before every test, and its URL is committed as the server preference before the home
 * activity launches, so backend calls reach it. Afterwards the server is closed and the purchases
 * are cleared. Dialog commands are read through shown, which types the command and returns the
 * second text of the latest window.
 */
package app.iconpack;

import static app.iconpack.SecretCommandsTest.type;
import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;

import backend.BackendServer;
import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What the secret commands start: the actions, dialogs and services, each through its command. */
@RunWith(RobolectricTestRunner.class)
public class SecretActionsTest {
    /**
     * Backend the app talks to during each test; it records sign-ins, uploads and similar-icon
     * lists, and is closed in stop.
     */
    private BackendServer server;
    private SharedPreferences prefs;
    private Activity home;

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        prefs = DependencyContainers.current().get(SharedPreferences.class);
        // Committed before Start.launch so the launched app already reads this server's URL;
        // commit writes at once, unlike apply.
        prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
        home = Start.launch();
    }

    @After
    public void stop() {
        server.close();
        // Purchases added through the static BillingClient would otherwise carry into the next
        // test.
        BillingClient.clearPurchases();
    }

    /** The value the last dialog shows under its title. */
    private String shown(String command) throws InterruptedException {
        type(home, command);
        List<String> texts = texts(latest());
        // Index 0 is the dialog's title and index 1 the text under it. This throws if the window
        // has fewer than two texts, so use it only for commands that open such a dialog.
        return texts.get(1);
    }

    @Test
    public void flagActionsFlipTheirFlagAndToastIt() throws Exception {
        // A purchase of product id pro makes isPro true before any flag is touched.
        BillingClient.addPurchase(new Purchase("{\"productId\":\"pro\"}", ""));
        PurchaseManagerImpl purchases = DependencyContainers.current().get(PurchaseManagerImpl.class);
        assertTrue(purchases.isPro());
        // This flag makes isPro report false despite the purchase, and its state toast carries the
        // enabled string with the check-mark prefix.
        type(home, "toggleignoreprointernal");
        assertFalse(purchases.isPro());
        assertTrue(ShadowToast.showedToast("\u2705 " + home.getString(R.string.state_enabled)));
        // After the flag is toggled back, prointernal still leaves isPro false, and only
        // restorepurchases brings it back to true.
        type(home, "toggleignoreprointernal");
        type(home, "prointernal");
        assertFalse(purchases.isPro());
        type(home, "restorepurchases");
        assertTrue(purchases.isPro());

        // Each flag command is checked through its stored state: the font-scale preference, the
        // icon assistant's auto flag read back from prefs, and the preference echoed by the
        // externalcheck dialog.
        type(home, "scalefont");
        assertTrue(prefs.getBoolean(FontScaleProviderImpl.KEY, false));
        type(home, "toggleiaautocorrect");
        assertTrue(new IconAssistantState(prefs).autoEnabled);
        type(home, "togglepreferexternal");
        assertEquals("true", shown("externalcheck"));
    }

    @Test
    public void valueActionsShowTheirValue() throws Exception {
        // With nothing stored yet, these value commands show none or a fixed message instead of an
        // empty value.
        assertEquals("none", shown("iconpackinfo"));
        assertEquals("none", shown("orders"));
        assertEquals("none", shown("nextalarminternal"));
        assertEquals("No notification access", shown("snoozed"));
        // The analytics id is stable: two runs show the same value.
        String analytics = shown("analyticsid");
        assertEquals(analytics, shown("analyticsid"));
        // usageid shows the install id, read here through a new InstallIdProvider over the same
        // prefs.
        assertEquals(new InstallIdProvider(prefs).installId.toString(), shown("usageid"));
        assertNotEquals(shown("token"), shown("installationtoken"));
        // 36 characters is the length of a canonical UUID string: 32 hex digits in groups of
        // 8-4-4-4-12, joined by four hyphens.
        assertEquals(36, shown("crashid").length());
        assertEquals("0", shown("weathertime"));
        // The link command shows the server URL, then on a new line the secret-command path with
        // an empty cmd parameter.
        assertEquals(server.url() + "\n/app-link/secret-command?cmd=", shown("linkinternal"));
        assertTrue(shown("newyear").startsWith("Happy New Year"));
        assertEquals("none", shown("showtodaysagendainternal"));
    }

    @Test
    public void vibrationIsCheckedOrSaidMissing() throws Exception {
        // The first run must start vibration. After setHasVibrator(false), the same command opens
        // a dialog saying there is no vibrator.
        type(home, "checkvibration");
        assertTrue(shadowOf(home.getSystemService(Vibrator.class)).isVibrating());
        shadowOf(home.getSystemService(Vibrator.class)).setHasVibrator(false);
        assertEquals("No vibrator", shown("checkvibration"));
    }

    @Test
    public void accountActionsReadTheBackendAndSayWhenItIsDown() throws Exception {
        // The server is told to accept a sign-in of this purchase type for this address; signin
        // then finishes asynchronously.
        server.signIn("PLAY_PURCHASE", "me@example.org");
        type(home, "signin");
        AccountSession session = DependencyContainers.current().get(AccountSession.class);
        // Polls up to 100 times, 20 ms apart (about 2 s), calling Start.settle each round, until
        // the session holds an account.
        for (int i = 0; i < 100 && session.account == null; i++) {
            Thread.sleep(20);
            Start.settle();
        }
        assertEquals("me@example.org", session.account.email);
        // refreshaccountdata shows the account as raw JSON, so the email is matched as a quoted
        // key-value pair.
        assertTrue(shown("refreshaccountdata").contains("\"email\":\"me@example.org\""));
        type(home, "exportnldinternal");
        // Sharing goes through a chooser; the actual send intent is carried in its EXTRA_INTENT.
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("me@example.org"));
        type(home, "signout");
        assertNull(session.account);

        server.putSimilarIcons(home.getPackageName(), "a", "b");
        // Registers the home activity as an installed app, so there is a package to look up
        // similar icons for.
        Start.installActivity(home.getPackageManager().getActivityInfo(home.getComponentName(), 0));
        assertTrue(shown("showbackendsimilariconsinternal").contains(home.getPackageName() + ": a, b"));
        // Similar icons are cached. After the server's list changes to c, the dialog still shows
        // a, b. Once resetsimilarappscacheinternal drops the cache, the next query fetches c.
        server.putSimilarIcons(home.getPackageName(), "c");
        assertTrue(shown("showbackendsimilariconsinternal").contains(": a, b"));
        type(home, "resetsimilarappscacheinternal");
        assertTrue(shown("showbackendsimilariconsinternal").contains(": c"));

        server.close();
        // With the server closed, refreshaccountdata shows the failure, starting with the
        // ServerConnectionException class name.
        assertTrue(shown("refreshaccountdata").startsWith(bitpit.launcher.util.exception.ServerConnectionException.class.getName()));
    }

    @Test
    public void backupIsWrittenAndRestoredOrSaidMissing() throws Exception {
        assertTrue(shown("restorebackupinternal").contains("No backup"));
        Database database = DependencyContainers.current().get(Database.class);
        // A Folder row written before the backup and deleted after it must be back after the
        // restore. Both backup dialogs show a name starting with launcher-.
        database.getWritableDatabase().execSQL("INSERT INTO Folder (title) VALUES ('kept')");
        assertTrue(shown("createbackupinternal").startsWith("launcher-"));
        database.getWritableDatabase().execSQL("DELETE FROM Folder");
        assertTrue(shown("restorebackupinternal").startsWith("launcher-"));
        try (android.database.Cursor folders = database.getWritableDatabase().rawQuery("SELECT title FROM Folder", null)) {
            assertTrue(folders.moveToFirst());
            assertEquals("kept", folders.getString(0));
        }
    }

    @Test
    public void storedUsageAndNotificationsAreDumped() throws Exception {
        Database database = DependencyContainers.current().get(Database.class);
        long now = System.currentTimeMillis();
        // Two opens of item 1, type 0: one ten days ago lasting 5 ms, and one now lasting 7 ms.
        database.getWritableDatabase().execSQL("INSERT INTO Oc (date, time_zone_offset, duration, flags, item_id, item_type) VALUES (?, 0, 5, 0, 1, 0), (?, 0, 7, 0, 1, 0)",
                new Object[]{now - 10 * 86400000L, now});
        database.getWritableDatabase().execSQL("INSERT INTO Notification (channel_internal_id, post_time, importance) VALUES (1, 0, 3)");
        // The all-time dump sums both rows under item id/type 1/0: 2 opens and 5 + 7 = 12 ms.
        assertEquals("1/0: 2 opens, 12 ms\n", shown("dumpusageinternal"));
        // The ten-day-old open falls outside the last week, leaving 1 open of 7 ms.
        assertEquals("1/0: 1 opens, 7 ms\n", shown("dumpusageoflastweekinternal"));
        // The notification row's importance of 3 ends its dump line.
        assertTrue(shown("dumpneinternal").endsWith(", importance 3\n"));
    }

    @Test
    public void sheetsAndTipsOpen() throws Exception {
        // Each command opens a sheet whose first text is its title. The onboarding and morning
        // mode titles are matched by prefix, since more text follows them.
        type(home, "seticonpack");
        assertEquals(home.getString(R.string.app_icons), texts(latest()).get(0));
        type(home, "hapticsplayground");
        assertEquals("Haptics Playground", texts(latest()).get(0));
        type(home, "showprotipbundle");
        assertEquals(home.getString(R.string.pro_feature_discovered), texts(latest()).get(0));
        type(home, "showonboardingtipbundle");
        assertTrue(texts(latest()).get(0).startsWith(home.getString(R.string.samsung_recent_gesture_title)));
        type(home, "morningmode");
        assertTrue(texts(latest()).get(0).startsWith(home.getString(R.string.morning_mode_no_notifications)));
        type(home, "refreshcolors");
        assertEquals("Wallpaper colors", texts(latest()).get(0));
        // In this environment, referral shows ReferrerClient's UNAVAILABLE constant.
        assertEquals(ReferrerClient.UNAVAILABLE, shown("referral"));
    }

    @Test
    public void settingsCommandsStoreTheirSetting() throws Exception {
        // A stored popup-widget id gives removepopupwidgets something to remove.
        prefs.edit().putStringSet(PopupWidgetManager.KEY, java.util.Set.of("7")).commit();
        // The commands run in order, and type settles after each one before the next.
        for (String command : new String[]{"demo", "onboarding", "googlequicksearch", "notifications", "hidden", "removepopupwidgets"}) {
            type(home, command);
        }
        assertTrue(prefs.getBoolean("bitpit.launcher.key.DEMO_MODE", false));
        assertTrue(prefs.getBoolean("bitpit.launcher.key.SHOW_ONBOARDING", false));
        assertTrue(prefs.getBoolean("bitpit.launcher.key.GOOGLE_QUICK_SEARCH", false));
        assertTrue(prefs.getBoolean(NotificationState.KEY_PREVIEWS, false));
        // With true as the default, this passes only if hidden stored the key as false.
        assertFalse(prefs.getBoolean("bitpit.launcher.key.HIDDEN_APPS_HIDDEN", true));
        // removepopupwidgets deletes the key outright instead of storing an empty set.
        assertFalse(prefs.contains(PopupWidgetManager.KEY));
    }

    @Test
    public void tagsOfTheAppsAreShown() throws Exception {
        Start.installActivity(home.getPackageManager().getActivityInfo(home.getComponentName(), 0));
        // Apps are listed as package, colon, tags. With no usage recorded, the most-used variant
        // shows none.
        assertTrue(shown("showapptagsinternal").startsWith(home.getPackageName() + ": "));
        assertEquals("none", shown("showmostusedappstagsinternal"));
    }

    @Test
    public void screenshotIsSavedOrItsFailureReported() throws Exception {
        type(home, "screenshot");
        // Exactly one PNG must land in the app's external files directory.
        java.io.File[] files = home.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, files.length);
        // With the decor view laid out to zero size, the next screenshot must fail, so the first
        // line of the dialog is the generic error string.
        home.getWindow().getDecorView().layout(0, 0, 0, 0);
        type(home, "screenshot");
        assertEquals(home.getString(R.string.error_something_went_wrong), texts(latest()).get(0).split("\n")[0]);
    }

    @Test
    public void workCommandsEnqueueTheirUniqueWork() throws Exception {
        ((android.view.ViewGroup) home.findViewById(R.id.app_list)).getChildAt(0).performLongClick();
        home.findViewById(R.id.options_icon).performClick();
        Start.settle();
        tap(latest(), home.getString(R.string.anycons_style_outline));
        tap(latest(), home.getString(R.string.button_apply));
        type(home, "uploadiconsinternal");
        // Waits up to 200 × 20 ms = 4 s for the worker's upload to reach the server.
        for (int i = 0; i < 200 && server.uploads().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The first upload is a list of icon records. The first record's icon pack field holds the
        // style string, with outline, NO_FILL and THIN joined by tildes.
        assertEquals("~outline~NO_FILL~THIN", ((java.util.Map) ((List) server.uploads().get(0)).get(0)).get("icon_icon_pack_package_name"));
        // workinternal lists the work states, and the upload work must show SUCCEEDED.
        assertTrue(shown("workinternal").contains("SUCCEEDED"));
    }

    @Test
    public void usageReportIsSentByItsWorkerAndTheInstallSourceShown() throws Exception {
        Database database = DependencyContainers.current().get(Database.class);
        long now = System.currentTimeMillis();
        // Seeds an app item with id 4 and one open a second ago. It also stores analytics consent,
        // a report time an hour in the past and a remote setting allowing upload, so the usage
        // report is both due and allowed.
        database.getWritableDatabase().execSQL("INSERT INTO Item (id, type, package_name, user, title, flags, last_updated) VALUES (4, 0, 'org.example.app', 0, 'App', 0, 0)");
        database.getWritableDatabase().execSQL("INSERT INTO Oc (date, time_zone_offset, duration, flags, item_id, item_type) VALUES (?, 0, 5, 0, 4, 0)", new Object[]{now - 1000});
        prefs.edit().putBoolean(AnalyticsController.KEY_CONSENT, true).putLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", now - 3600000)
                .putString(PreferenceStore.KEY, "{\"allow_usage_report_upload\":true}").commit();
        type(home, "uploadusagereportinternal");
        for (int i = 0; i < 200 && server.uploads().isEmpty(); i++) {
            Thread.sleep(20);
        }
        java.util.Map report = (java.util.Map) server.uploads().get(0);
        // The report's launches list must name the seeded package.
        assertEquals("org.example.app", ((java.util.Map) ((List) report.get("launches")).get(0)).get("packageName"));

        // The install source set on the shadow package manager is shown unchanged.
        shadowOf(home.getPackageManager()).setInstallSourceInfo(home.getPackageName(), null, "com.android.vending");
        assertEquals("com.android.vending", shown("installsource"));
    }

    @Test
    public void surveyAsksAboutTheMostUsedApps() throws Exception {
        Database database = DependencyContainers.current().get(Database.class);
        // Item 4 gets two opens today: one lasting 7,200,000 ms (2 h), and one with flags 1 and no
        // duration.
        database.getWritableDatabase().execSQL("INSERT INTO Item (id, type, package_name, user, title, flags, last_updated) VALUES (4, 0, 'org.example.app', 0, 'App', 0, 0)");
        database.getWritableDatabase().execSQL("INSERT INTO Oc (date, time_zone_offset, duration, flags, item_id, item_type) VALUES (?, 0, 7200000, 0, 4, 0), (?, 0, 0, 1, 4, 0)",
                new Object[]{System.currentTimeMillis(), System.currentTimeMillis()});
        type(home, "surveyinternal");
        List<String> texts = texts(latest());
        assertEquals(home.getString(R.string.survey_app_overuse_title), texts.get(0));
        assertTrue(texts.contains("App"));
        // Settling lets the app icon load into the first child of the App row.
        Start.settle();
        assertNotNull(((android.widget.ImageView) ((android.view.ViewGroup) bitpit.launcher.ui.Windows.row(latest(), "App")).getChildAt(0)).getDrawable());
        // The row text combines the open count 2 with the approximated duration: 2 hours in the
        // shortest plural form, matching the seeded rows.
        assertTrue(texts.contains(home.getString(R.string.survey_app_overuse_app_info_text, home.getString(R.string.dialog_top_apps_open_count, 2),
                home.getString(R.string.approximated_number, home.getResources().getQuantityString(R.plurals.duration_hours_shortest, 2, 2)))));
    }
}
