/*
 * Robolectric tests for the settings list, which Windows.settings opens on the launched home
 * activity. The Windows helpers read it back: texts lists visible strings, check finds a row's
 * toggle, tap acts on a row and latest returns the newest dialog. Effects are checked by reading
 * the container's SharedPreferences by key after a tap, by reading activities started on the
 * application, and through BillingClient purchases, which are cleared after every test. Later
 * tests open the calendar, clock-style and notification dialogs, and dialogs sent through
 * Events.dispatch with DialogAction.
 */
package bitpit.launcher.ui;

import static bitpit.launcher.ui.Windows.check;
import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.settings;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import app.iconpack.AnalyticsController;
import app.iconpack.AppCoroutineScope;
import app.iconpack.AppDialog;
import app.iconpack.Container;
import app.iconpack.DialogAction;
import app.iconpack.EntryItem;
import app.iconpack.Events;
import app.iconpack.ItemSection;
import app.iconpack.OkAction;
import app.iconpack.SectionSource;
import app.iconpack.SesameIntegration;
import app.iconpack.TakeoutRequestState;
import bitpit.launcher.LauncherApplication;
import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.notification.NotificationListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher settings list, opened from an app's options sheet, and the dialogs that it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Container container = ((LauncherApplication) context).container;
    /**
     * These are the preferences from the app's own container, so values the settings write can be
     * read back here directly by key.
     */
    private final SharedPreferences prefs = container.get(SharedPreferences.class);

    /**
     * Clears purchases so that a paid state from one test does not leak into the next.
     */
    @After
    public void unpaid() {
        BillingClient.clearPurchases();
    }

    /**
     * Formats a string resource with the given arguments. With no arguments it is a plain lookup.
     */
    private String string(int res, Object... args) {
        return context.getString(res, args);
    }

    @Test
    public void settingsListTheHomeWidgetCategoryAndThePages() throws Exception {
        AppDialog list = settings(Start.launch());
        List<String> texts = texts(list);
        // The first text is the home widget category title. Its hint stays hidden here and appears
        // only in the TV and locked-widget test.
        assertEquals(string(R.string.pref_category_home_widget), texts.get(0));
        assertFalse(texts.contains(string(R.string.pref_category_home_widget_hint)));
        for (int title : new int[]{R.string.pref_weather, R.string.pref_home_widget_calendar, R.string.pref_custom_widget_add,
                R.string.pref_move_home_widget, R.string.pref_show_clock, R.string.clock_style_dialog_title, R.string.pref_media_player,
                R.string.pref_show_battery, R.string.app_options_edit_favorites, R.string.pref_title, R.string.launcher_pro,
                R.string.pref_app_integrations, R.string.klwp_integration, R.string.notification_summary,
                R.string.notification_onboarding_button_allow_notification_access, R.string.notifications, R.string.pref_notification_previews,
                R.string.uninstall_launcher, R.string.uninstall_launcher_text, R.string.pref_contact_us, R.string.app_options_uninstall}) {
            // The message argument names the title, so a failure reports which row is absent.
            assertTrue(string(title), texts.contains(string(title)));
        }
        // Only relative order is checked: weather before the integrations header, and that header
        // before the uninstall section.
        assertTrue(texts.indexOf(string(R.string.pref_weather)) < texts.indexOf(string(R.string.pref_app_integrations)));
        assertTrue(texts.indexOf(string(R.string.pref_app_integrations)) < texts.indexOf(string(R.string.uninstall_launcher)));

        assertFalse(check(list, string(R.string.pref_sesame_integration)).isChecked());
        tap(list, string(R.string.pref_sesame_integration));
        // A new SesameIntegration built on the same prefs reads the value the tap stored.
        assertTrue(new SesameIntegration(context, prefs).isIntegrationEnabled());
        assertTrue(check(list, string(R.string.pref_show_clock)).isChecked());
        tap(list, string(R.string.pref_show_clock));
        // The default of true means this passes only if the tap actually wrote false under that
        // key.
        assertFalse(prefs.getBoolean("bitpit.launcher.key.SHOW_CLOCK", true));
        assertFalse(check(list, string(R.string.pref_media_player)).isChecked());
        tap(list, string(R.string.pref_media_player));
        // Tapping the media player row leaves it unchecked in this setup.
        assertFalse(check(list, string(R.string.pref_media_player)).isChecked());

        tap(list, string(R.string.pref_contact_us));
        // Each tap starts an activity, and getNextStartedActivity consumes them in order. That is
        // why the three checks pair off with the three taps.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        tap(list, string(R.string.app_options_uninstall));
        assertEquals(Intent.ACTION_DELETE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        tap(list, string(R.string.notification_onboarding_button_allow_notification_access));
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void proFeaturesAreFoundUnpaidAndShownPaid() throws Exception {
        // The battery preference is committed before launch. Unpaid, its toggle still reads
        // unchecked.
        prefs.edit().putBoolean("bitpit.launcher.key.SHOW_BATTERY", true).commit();
        Activity home = Start.launch();
        AppDialog list = settings(home);
        assertFalse(check(list, string(R.string.pref_show_battery)).isChecked());
        tap(list, string(R.string.pref_weather));
        // The weather tap stores its preference even without a purchase, and it opens a dialog
        // whose only text is pro_feature_discovered.
        assertTrue(prefs.getBoolean("bitpit.launcher.key.WEATHER_ENABLED", false));
        assertEquals(List.of(string(R.string.pro_feature_discovered)), texts(latest()));

        BillingClient.addPurchase(new Purchase("{\"productId\":\"pro\"}", ""));
        // The list is reopened after the purchase, so it is rebuilt in the paid state: battery is
        // checked and the pro row is gone.
        list = settings(home);
        assertTrue(check(list, string(R.string.pref_show_battery)).isChecked());
        assertFalse(texts(list).contains(string(R.string.launcher_pro)));
        tap(list, string(R.string.pref_show_battery));
        tap(list, string(R.string.pref_show_battery));
        // The latest dialog after the two taps is a full-width battery page with a glance_preview.
        // Its last text ends with "%".
        AppDialog battery = latest();
        assertEquals(string(R.string.pref_show_battery), texts(battery).get(0));
        assertTrue(battery.builder.fullWidth);
        assertNotNull(battery.findViewById(R.id.glance_preview));
        assertTrue(texts(battery).get(texts(battery).size() - 1).endsWith("%"));
    }

    @Test
    public void homeWidgetCategoryOnTvAndWithTheClockLocked() throws Exception {
        Activity home = Start.launch();
        // TV mode and the locked home widget are set after launch but before the list opens.
        // Together they show the category hint and the clock summary disabled by the widget, and
        // hide the favorites and pro rows.
        shadowOf(context.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        prefs.edit().putBoolean("bitpit.launcher.key.HOME_WIDGET_LOCKED", true).commit();
        AppDialog list = settings(home);
        List<String> texts = texts(list);
        assertTrue(texts.contains(string(R.string.pref_category_home_widget_hint)));
        assertTrue(texts.contains(string(R.string.pref_show_clock_summary_disabled_by_widget)));
        assertFalse(texts.contains(string(R.string.app_options_edit_favorites)));
        assertFalse(texts.contains(string(R.string.launcher_pro)));
        tap(list, string(R.string.pref_show_clock));
        // With the widget locked, tapping the clock row writes nothing, so the key stays absent.
        assertFalse(prefs.contains("bitpit.launcher.key.SHOW_CLOCK"));
    }

    @Test
    public void calendarPageFromItsRow() throws Exception {
        // Calendar events are enabled before launch. Even so, the home-events toggle reads
        // unchecked until READ_CALENDAR is granted further down, and the calendar row is then
        // tapped on a fresh list.
        prefs.edit().putBoolean("bitpit.launcher.key.CALENDAR_EVENTS_ENABLED", true).commit();
        Activity home = Start.launch();
        tap(settings(home), string(R.string.pref_home_widget_calendar));
        AppDialog calendar = latest();
        assertEquals(string(R.string.pref_home_widget_calendar), texts(calendar).get(0));
        assertTrue(check(calendar, string(R.string.pref_show_date)).isChecked());
        assertFalse(check(calendar, string(R.string.pref_calendar_home_events)).isChecked());
        assertTrue(texts(calendar).contains(string(R.string.pref_calendar_filter)));
        tap(calendar, string(R.string.pref_show_date));
        // Unchecking the show-date toggle stores false, and the default of true makes this assert
        // depend on that write.
        assertFalse(prefs.getBoolean("bitpit.launcher.key.SHOW_CALENDAR", true));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        tap(settings(home), string(R.string.pref_home_widget_calendar));
        assertTrue(check(latest(), string(R.string.pref_calendar_home_events)).isChecked());
    }

    @Test
    public void summaryAndNotificationsWithTheListener() throws Exception {
        Activity home = Start.launch();
        // Grants listener access to NotificationListener, then creates and connects the service,
        // so the list can show the summary settings as available.
        context.getSystemService(NotificationManager.class).setNotificationListenerAccessGranted(new ComponentName(context, NotificationListener.class), true);
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        prefs.edit().putBoolean("bitpit.launcher.key.NOTIFICATION_SUMMARY", true).commit();
        AppDialog list = settings(home);
        List<String> texts = texts(list);
        // With no apps chosen, the row shows the select_apps plural for a count of 0.
        assertTrue(texts.contains(context.getResources().getQuantityString(R.plurals.select_apps, 0, 0)));
        assertFalse(check(list, string(R.string.notification_summary_include_silent)).isChecked());
        assertTrue(check(list, string(R.string.notification_summary_exclude_conversations)).isChecked());
        assertTrue(texts.contains(string(R.string.notification_onboarding_title)));
        // The status line joins "0 active" and the summary description with the concatenation_dot
        // format.
        assertTrue(texts.contains(string(R.string.concatenation_dot, "0 active", string(R.string.notification_summary_description))));
        assertTrue(check(list, string(R.string.notification_summary)).isChecked());
        tap(list, string(R.string.notification_summary_include_silent));
        assertTrue(prefs.getBoolean("bitpit.launcher.key.BATCH_SILENT_NOTIFICATIONS", false));

        // Clearing the listener's config makes a freshly opened list report the summary as
        // unavailable and drop the choose-apps row. The listener is disconnected at the end.
        listener.config = null;
        texts = texts(settings(home));
        assertTrue(texts.contains(string(R.string.notification_summary_unavailable)));
        assertFalse(texts.contains(string(R.string.notification_summary_choose_apps)));
        assertTrue(texts.contains(string(R.string.notification_summary_description)));
        listener.onListenerDisconnected();
    }

    @Test
    public void clockStyleDialogFromItsRow() throws Exception {
        tap(settings(Start.launch()), string(R.string.clock_style_dialog_title));
        AppDialog clock = latest();
        assertTrue(texts(clock).contains(string(R.string.clock_style_dialog_message)));
        // Style 0 is checked by default, and clicking style 1 stores 1 under CLOCK_STYLE.
        assertTrue(((RadioButton) clock.findViewById(R.id.clock_style_0)).isChecked());
        ((RadioButton) clock.findViewById(R.id.clock_style_1)).performClick();
        assertEquals(1, prefs.getInt("bitpit.launcher.key.CLOCK_STYLE", 0));
    }

    @Test
    public void dialogsThatTheManagerShows() throws Exception {
        Start.launch();
        AppCoroutineScope dialogs = container.get(AppCoroutineScope.class);
        TakeoutRequestState request = container.get(TakeoutRequestState.class);
        AnalyticsController analytics = new AnalyticsController(prefs, request);
        // A DialogAction with a string resource and an AnalyticsController shows the consent
        // dialog. Tapping count-me-in stores the consent key as true.
        Events.dispatch(dialogs, new DialogAction(R.string.our_goal_summary, 0, analytics));
        List<String> texts = texts(latest());
        assertEquals(List.of(string(R.string.digital_wellbeing_initiative), string(R.string.our_goal_summary)), texts.subList(0, 2));
        assertTrue(texts.contains(string(R.string.privacy_principle_transparency_and_control)));
        tap(latest(), string(R.string.button_count_me_in));
        assertTrue(prefs.getBoolean(AnalyticsController.KEY_CONSENT, false));
        // With a takeout request pending and no resource, the dialog shows the data request and
        // drops the no-thanks button.
        request.setRequested(true);
        Events.dispatch(dialogs, new DialogAction(0, 0, analytics));
        texts = texts(latest());
        assertTrue(texts.contains(string(R.string.analytics_request_data)));
        assertFalse(texts.contains(string(R.string.button_no_thanks)));

        List<Object> ok = new ArrayList<>();
        // The OkAction lambda records each view it receives. One tap on the okay button must call
        // it exactly once.
        Events.dispatch(dialogs, new DialogAction(R.string.pref_show_clock, 9, (OkAction) view -> ok.add(view)));
        assertEquals(string(R.string.pref_show_clock), texts(latest()).get(0));
        tap(latest(), string(R.string.button_okay));
        assertEquals(1, ok.size());

        // An empty anonymous SectionSource is enough for the three invoke calls below.
        SectionSource source = new SectionSource() {
        };
        // invoke wraps EntryItems in an ItemSection, one item per entry, and an empty list gives
        // an empty section. An element that is not an EntryItem fails with
        // IllegalArgumentException and the message "Failed requirement.".
        ItemSection section = (ItemSection) new DialogAction(source, R.string.anycons).invoke(List.of(new EntryItem("a")));
        assertEquals(1, section.items.size());
        assertTrue(((ItemSection) new DialogAction(source, R.string.anycons).invoke(List.of())).items.isEmpty());
        assertEquals("Failed requirement.", assertThrows(IllegalArgumentException.class,
                () -> new DialogAction(source, R.string.anycons).invoke(List.of("a"))).getMessage());
    }
}
