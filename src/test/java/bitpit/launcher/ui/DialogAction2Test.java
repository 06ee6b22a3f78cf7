/*
 * Drives the launcher's consent, permission, account, changelog, error-report and permission-usage
 * dialogs under Robolectric and checks their visible texts and side effects. Each test starts a
 * local BackendServer and writes its URL into the shared preferences, so any network call the app
 * makes goes to that server. Most tests launch the home activity through Start, reach a dialog by
 * menu id or settings entry, read its texts through Windows helpers and then tap buttons. Some
 * tests also hand DialogAction2 instances straight to DialogManagerImpl to check how the dialog
 * changes with its inputs. Start.settle runs queued work before each read.
 */
package bitpit.launcher.ui;

import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.settings;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.iconpack.AppDialog;
import app.iconpack.DebugFlags;
import app.iconpack.DependencyContainers;
import app.iconpack.DialogAction2;
import app.iconpack.ErrorListener;
import app.iconpack.PermissionPrompt;
import app.iconpack.PreferenceStore;
import app.iconpack.TextFormatter;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.dialog.DialogManagerImpl;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The dialogs that DialogAction2 builds, from their starts: consent, permission, account, changelog, errors, privacy. */
@RunWith(RobolectricTestRunner.class)
public class DialogAction2Test {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences object the app reads from the current dependency container, so values
     * written here are seen by the app and values the app stores can be read back.
     */
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // Must run before Start.launch, because the app reads this key to find its backend; commit
        // is synchronous, so the value is in place when the test body starts.
        prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
        // The flag is static, so it would survive into later tests in the same process and switch
        // their error messages to monospace.
        DebugFlags.monospaceErrors = false;
    }

    /**
     * Expected texts are built from the same resources the app uses, with the same format
     * arguments, so assertions follow the resource strings rather than fixed wording.
     */
    private String string(int res, Object... args) {
        return context.getString(res, args);
    }

    @Test
    public void categorizationConsentIsKeptOnContinue() throws Exception {
        AppDialog consent = open(Start.launch(), R.id.menu_categorization);
        List<String> texts = texts(consent);
        // The title is a format string that takes the feature name as its argument.
        assertEquals(string(R.string.allow_dialog_title, string(R.string.app_categorization_title)), texts.get(0));
        assertEquals(string(R.string.app_categorization_feature_icon_suggestions_title), texts.get(1));
        // Indices 2 and 4 are not checked; only the title, first feature, privacy notice, settings
        // path and buttons are fixed by this test.
        assertEquals(string(R.string.app_categorization_notice_privacy), texts.get(3));
        // The path in the notice joins four screen titles with the separator resource padded by
        // one space on each side, for example settings title, separator, advanced, separator,
        // analytics, separator, categorization.
        String separator = " " + string(R.string.sequence_separator) + " ";
        assertEquals(string(R.string.disable_at_any_time, string(R.string.pref_title) + separator + string(R.string.pref_advanced) + separator
                + string(R.string.analytics) + separator + string(R.string.app_categorization_title)), texts.get(5));
        // subList has an exclusive end, so 6 to 9 covers exactly the three buttons in order:
        // cancel, learn more, continue.
        assertEquals(List.of(string(R.string.button_cancel), string(R.string.button_learn_more), string(R.string.button_continue)), texts.subList(6, 9));
        tap(consent, string(R.string.button_continue));
        // The default false makes the assertion fail if continuing stored nothing at all.
        assertTrue(prefs.getBoolean(HomeMenu.KEY_CATEGORIZATION, false));
    }

    @Test
    public void calendarEventsWithoutPermissionTellHowToAllowIt() throws Exception {
        Activity home = Start.launch();
        tap(settings(home), string(R.string.pref_home_widget_calendar));
        // On the calendar widget settings dialog, turning on home events without calendar
        // permission brings up the permission-required dialog checked below.
        tap(latest(), string(R.string.pref_calendar_home_events));
        List<String> texts = texts(latest());
        assertEquals(string(R.string.dialog_permission_required_title), texts.get(0));
        // The second line is the app's own label as the package manager reports it.
        assertEquals(home.getApplicationInfo().loadLabel(home.getPackageManager()).toString(), texts.get(1));
        // Only the start of the third line is fixed, since it opens with the calendar widget title
        // and goes on with text not checked here.
        assertTrue(texts.get(2).startsWith(string(R.string.pref_home_widget_calendar)));
        assertEquals(string(R.string.button_change_settings), texts.get(3));

        // A DialogAction2 is built by hand with a PermissionPrompt whose first argument is null;
        // the assertion after it shows that with these inputs the dialog keeps only its title and
        // change-settings button.
        DependencyContainers.current().get(DialogManagerImpl.class).show(new DialogAction2(new PermissionPrompt(null, "App"), new TextFormatter(), "Calendar", 7));
        // Lets the dialog manager's queued work run so latest() returns the new dialog.
        Start.settle();
        assertEquals(List.of(string(R.string.dialog_permission_required_title), string(R.string.button_change_settings)), texts(latest()));
    }

    @Test
    public void accountShowsItsNameAndManageLink() throws Exception {
        // The local server reports a signed-in account with a purchase type and an email, which
        // the account dialog then shows.
        server.signIn("PLAY_PURCHASE", "me@example.org");
        Activity home = Start.launch();
        shadowOf(home).clickMenuItem(R.id.menu_account);
        // The account dialog appears only after the app has fetched the account from the server,
        // so this polls up to 100 times at 20 ms (about 2 seconds), settling each time, until the
        // latest dialog's first line names the signed-in email; if it never does, the assertion
        // below fails.
        for (int i = 0; i < 100 && !(latest() != null && texts(latest()).get(0).equals(string(R.string.account_signed_in_as, "me@example.org"))); i++) {
            Thread.sleep(20);
            Start.settle();
        }
        // The purchase explanation and the manage link sit in one text, joined by a single space.
        assertEquals(List.of(string(R.string.account_signed_in_as, "me@example.org"), string(R.string.account_link_purchase_explanation) + " " + string(R.string.purchase_manage),
                string(R.string.account_sign_out), string(R.string.button_okay)), texts(latest()));

        // With an InviteResult of nulls, a null second argument and a PendingTask holding an empty
        // list, the second line is the purchase explanation alone, without the manage link.
        DependencyContainers.current().get(DialogManagerImpl.class).show(new DialogAction2(new app.iconpack.InviteResult(null, null), null, new app.iconpack.PendingTask(null, new java.util.ArrayList<>()), 9));
        Start.settle();
        assertEquals(string(R.string.account_link_purchase_explanation), texts(latest()).get(1));
    }

    @Test
    public void changelogListsItsChangesThenMore() throws Exception {
        Activity home = Start.launch();
        tap(settings(home), string(R.string.pref_changelog));
        // The changelog dialog shows its title, a message, two change entries and the more button,
        // in this order.
        assertEquals(List.of(string(R.string.pref_changelog), string(R.string.changelog_dialog_message), string(R.string.web_search_suggestions),
                string(R.string.anycons), string(R.string.changelog_dialog_button_more)), texts(latest()));
        tap(latest(), string(R.string.changelog_dialog_button_more));
        // The more button opens a view intent whose data is the configured server URL with
        // changelog appended, so the link follows the SERVER_URL preference written in setup.
        assertEquals(server.url() + "changelog", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void errorReportTellsWhatHappenedAndWhetherItIsSent() throws Exception {
        Start.launch();
        ErrorListener errors = DependencyContainers.current().get(ErrorListener.class);
        // A null title gives the default something-went-wrong heading checked next.
        errors.report(new IllegalStateException("broken"), null);
        Start.settle();
        List<String> texts = texts(latest());
        assertEquals(string(R.string.error_something_went_wrong), texts.get(0));
        // The session token is read through the same preferences the app uses, so it must match
        // the last line of the message.
        String session = new PreferenceStore(context, prefs).getSessionToken();
        // The expected body is the auto-upload-disabled notice, a blank line, then the
        // exception_message resource formatted with the exception text, app version and device
        // maker and model; it is cut at the OS line, so only the part before it is compared. The
        // first argument makes a failure print the actual text.
        assertTrue(texts.get(1), texts.get(1).startsWith(string(R.string.error_auto_upload_disabled) + "\n\n"
                + string(R.string.exception_message, "java.lang.IllegalStateException: broken", "1.11.5", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL, "", "", "").split("\nOS")[0]));
        // The report ends with a line ending in Z followed by the session line.
        assertTrue(texts.get(1).endsWith("Z\nSession: " + session));

        // With auto upload on, the same report starts with the enabled notice instead of the
        // disabled one.
        prefs.edit().putBoolean(PreferenceStore.KEY_AUTO_UPLOAD, true).commit();
        errors.report(new IllegalStateException("broken"), "Title");
        Start.settle();
        assertTrue(texts(latest()).get(1).startsWith(string(R.string.error_auto_upload_enabled) + "\n\n"));

        prefs.edit().putBoolean(PreferenceStore.KEY_AUTO_UPLOAD, false).commit();
        // With the debug flag set, the message begins with a plain error prefix and is styled as
        // monospace.
        DebugFlags.monospaceErrors = true;
        errors.report(new IllegalStateException("broken"), "Title");
        Start.settle();
        assertTrue(texts(latest()).get(1).startsWith("Error: "));
        // Windows.find locates the text view that shows the message by its text, so the spans on
        // it can be read.
        TextView message = Windows.find(latest().getWindow().getDecorView(), texts(latest()).get(1));
        // Only spans covering the first character are collected; spans[0] throws if none is there.
        TypefaceSpan[] spans = ((Spanned) message.getText()).getSpans(0, 1, TypefaceSpan.class);
        assertEquals(Typeface.MONOSPACE, spans[0].getTypeface());
    }

    @Test
    public void permissionUsageExplainsTheFeature() throws Exception {
        // The activity is started as the system would start it to explain a permission's use,
        // naming the calendar permission group in the extra.
        Robolectric.buildActivity(PermissionUsageActivity.class, new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE)
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, "android.permission-group.CALENDAR")).setup();
        Start.settle();
        // The dialog title is formatted with the group's display name, followed by the privacy
        // summary and an okay button.
        assertEquals(List.of(string(R.string.dialog_feature_and_privacy_title, "Calendar"), string(R.string.privacy_principle_transparency_and_control_summary),
                string(R.string.button_okay)), texts(latest()));
        // Showing this dialog also records in preferences that the explanation has been given.
        assertTrue(prefs.getBoolean("bitpit.launcher.key.PERMISSION_USAGE_EXPLAINED", false));
    }
}
