/*
 * Drives the icon-pack, icon-shape, customize, change-icon, membership, notifications and voting
 * screens under Robolectric, checking what they list and what they store. A local BackendServer
 * backs account and voting calls; its URL is written to the app's preferences before each test,
 * and the static voting end is reset afterwards. Icon choices are read back from the ICON_PACK
 * preference, a tilde-separated string of the pack name followed by its style settings, and from
 * IconStore for single apps. Most tests launch the home activity, open a sheet by menu id, tap
 * rows by text through Windows helpers, and read ShadowDialog.getLatestDialog for any dialog
 * opened by a tap. Two tests build AccountSession, AccountMenuAction or VotingScreen directly to
 * reach states without the server.
 */
package bitpit.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static bitpit.launcher.ui.Windows.check;
import static bitpit.launcher.ui.Windows.find;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.row;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.iconpack.AccountMenuAction;
import app.iconpack.AccountSession;
import app.iconpack.AppCoroutineScope;
import app.iconpack.AppDialog;
import app.iconpack.ConstantsHolder;
import app.iconpack.Container;
import app.iconpack.Events;
import app.iconpack.IconPackActions;
import app.iconpack.IconStore;
import app.iconpack.InviteResult;
import app.iconpack.LauncherItem;
import app.iconpack.Router;
import app.iconpack.SectionHeader;
import app.iconpack.SubId;
import app.iconpack.SubscriptionType;
import app.iconpack.VotableEntry;
import app.iconpack.VotingScreen;
import app.iconpack.EntryIdentity;
import backend.BackendServer;
import bitpit.launcher.LauncherApplication;
import bitpit.launcher.R;
import bitpit.launcher.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The icon-pack, account, notification and voting dialogs, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class IconDialogsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The application's own container, so objects taken from it are the same ones the app uses.
     */
    private final Container container = ((LauncherApplication) context).container;
    /**
     * Preferences from the app's container; writes here are what the app reads on the next launch.
     */
    private final SharedPreferences prefs = container.get(SharedPreferences.class);
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // Must run before Start.launch so the app's account and voting calls go to the local
        // server.
        prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
        // votingEnd is a static field and would leave voting open for later tests in the same
        // process.
        ConstantsHolder.Companion.votingEnd = 0;
    }

    /** Installs an app that has no built-in icon; its label is its package name. */
    private static void installThing() {
        // THING gets no icon and no label, so it counts as one app missing an icon in the sheets
        // below.
        install(THING);
    }

    /**
     * Installs one launchable activity named after the package plus .Main, with no icon or label,
     * so its row text is the package name.
     */
    public static void install(String packageName) {
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        Start.installActivity(info);
    }

    private static final String THING = "org.example.thing";

    private String string(int res, Object... args) {
        return context.getString(res, args);
    }

    @Test
    public void appIconsSheetListsPacksVotingAndMissingIcons() throws Exception {
        // The value is the pack name between tildes followed by its style settings; here it
        // selects the material you pack so its row is the one checked.
        prefs.edit().putString("bitpit.launcher.key.ICON_PACK", "~material_you~VIVID~BOLD").commit();
        // Voting stays open for one day from now (86,400,000 ms), so the voting row is offered.
        server.openVoting(System.currentTimeMillis() + 86_400_000L);
        installThing();
        AppDialog sheet = open(Start.launch(), R.id.menu_app_icons);
        List<String> texts = texts(sheet);
        assertEquals(string(R.string.app_icons), texts.get(0));
        assertEquals(string(R.string.edit_icons_individually), texts.get(1));
        // THING is the single app without an icon, so the plural is formatted with quantity 1.
        assertEquals(context.getResources().getQuantityString(R.plurals.replace_missing_icons, 1, 1), texts.get(2));
        assertTrue(texts.contains(string(R.string.anycons_voting_title)));
        assertTrue(check(sheet, string(R.string.anycons_style_material_you)).isChecked());
        assertFalse(check(sheet, string(R.string.anycons_style_outline)).isChecked());
        ViewGroup pack = (ViewGroup) row(sheet, string(R.string.anycons_style_outline));
        // Each pack row is a ViewGroup whose first child is an ImageView with a preview drawable.
        assertNotNull(((ImageView) pack.getChildAt(0)).getDrawable());

        // An end time of 0 lies in the past, so voting counts as closed and its row disappears.
        server.openVoting(0);
        prefs.edit().remove("bitpit.launcher.key.ICON_PACK").commit();
        texts = texts(open(Start.launch(), R.id.menu_app_icons));
        assertFalse(texts.contains(string(R.string.anycons_voting_title)));
        // With no stored pack, the second line is the default option and it is the checked one.
        assertEquals(string(R.string.option_default), texts.get(1));
        assertTrue(check(ShadowDialog.getLatestDialog(), string(R.string.option_default)).isChecked());
    }

    @Test
    public void shapeSheetChecksTheShapeAndStoresATap() throws Exception {
        AppDialog sheet = open(Start.launch(), R.id.menu_icon_shape);
        // Squircle is checked while nothing is stored, the getInt default of 0 below.
        assertTrue(check(sheet, string(R.string.icon_shape_squircle)).isChecked());
        assertFalse(check(sheet, string(R.string.icon_shape_circle)).isChecked());
        assertNotNull(texts(sheet).contains(string(R.string.icon_shape_rounded_rectangle)));
        tap(sheet, string(R.string.icon_shape_circle));
        // Tapping circle stores 2 under the shape key, and the checks move to it at once without
        // reopening the sheet.
        assertEquals(2, prefs.getInt("bitpit.launcher.key.ICON_SHAPE", 0));
        assertTrue(check(sheet, string(R.string.icon_shape_circle)).isChecked());
        assertFalse(check(sheet, string(R.string.icon_shape_squircle)).isChecked());
    }

    @Test
    public void customizeSheetChecksTheStyleAndRedrawsOnATap() throws Exception {
        // Outline pack with no fill and thin stroke, matching the two checked options below.
        prefs.edit().putString("bitpit.launcher.key.ICON_PACK", "~outline~NO_FILL~THIN").commit();
        installThing();
        AppDialog sheet = open(Start.launch(), R.id.menu_customize);
        assertTrue(check(sheet, string(R.string.anycons_outline_no_fill)).isChecked());
        assertTrue(check(sheet, string(R.string.anycons_stroke_thin)).isChecked());
        // The sheet's content view is a carousel of preview images; the first one is kept to see
        // whether a tap makes a new drawable.
        ViewGroup carousel = (ViewGroup) sheet.contentView.view;
        Object before = ((ImageView) carousel.getChildAt(0)).getDrawable();
        tap(sheet, string(R.string.anycons_outline_fill));
        assertTrue(check(sheet, string(R.string.anycons_outline_fill)).isChecked());
        // Compared by identity: a style tap must set a new drawable object, not just change the
        // old one.
        assertFalse(before == ((ImageView) carousel.getChildAt(0)).getDrawable());
        tap(sheet, string(R.string.button_continue));
        // Continue writes the new style into the string: NO_FILL becomes FILL while the pack and
        // stroke stay the same.
        assertEquals("~outline~FILL~THIN", prefs.getString("bitpit.launcher.key.ICON_PACK", null));
        // Since THING still lacks an icon, continuing opens the missing-icons dialog, titled with
        // quantity 1 and naming the outline style.
        assertEquals(List.of(context.getResources().getQuantityString(R.plurals.missing_icons_title, 1, 1),
                string(R.string.missing_icons_message, string(R.string.anycons_style_outline)), string(R.string.missing_icons_button_manual),
                string(R.string.missing_icons_button_automatic), string(R.string.reset_individual_icons_button_enable_icon_assistant),
                string(R.string.missing_icons_button_do_not_replace)), texts(ShadowDialog.getLatestDialog()));
        // With the icon assistant already on, the dialog no longer offers automatic replacement.
        prefs.edit().putBoolean("bitpit.launcher.key.ICON_ASSISTANT_ENABLED", true).commit();
        tap(open(Start.launch(), R.id.menu_customize), string(R.string.button_continue));
        assertFalse(texts(ShadowDialog.getLatestDialog()).contains(string(R.string.missing_icons_button_automatic)));

        // The marble value has only two segments, so a pack needs no fixed number of style fields
        // to be read.
        prefs.edit().putString("bitpit.launcher.key.ICON_PACK", "~marble~WHITE").commit();
        sheet = open(Start.launch(), R.id.menu_customize);
        assertTrue(check(sheet, string(R.string.anycons_style_marble)).isChecked());
        assertTrue(texts(sheet).contains(string(R.string.button_continue)));
    }

    @Test
    public void aPackOrStyleChosenIsStoredAndCheckedAloneOnReopening() throws Exception {
        Activity home = Start.launch();
        AppDialog sheet = open(home, R.id.menu_app_icons);
        // Tapping two packs in turn leaves only the last one checked and stored.
        tap(sheet, string(R.string.anycons_style_marble));
        tap(sheet, string(R.string.anycons_style_outline));
        assertFalse(check(sheet, string(R.string.option_default)).isChecked());
        // Choosing outline from this sheet stores it with no fill and thin stroke, the same string
        // the customize test starts from.
        assertEquals("~outline~NO_FILL~THIN", prefs.getString(IconPackActions.KEY, null));
        // Back dismisses the sheet; settle lets the dismissal finish before isShowing is read.
        sheet.onBackPressed();
        Start.settle();
        assertFalse(sheet.isShowing());
        sheet = open(home, R.id.menu_app_icons);
        assertTrue(check(sheet, string(R.string.anycons_style_outline)).isChecked());
        assertFalse(check(sheet, string(R.string.option_default)).isChecked());
        tap(sheet, string(R.string.option_default));
        // Choosing the default option removes the key instead of writing a value.
        assertNull(prefs.getString(IconPackActions.KEY, null));

        sheet = open(home, R.id.menu_customize);
        tap(sheet, string(R.string.anycons_style_sticker));
        tap(sheet, string(R.string.button_continue));
        // The sticker style is stored as pack name plus one setting, APP_COLORS, once continue is
        // tapped on the customize sheet.
        assertEquals("~sticker~APP_COLORS", prefs.getString(IconPackActions.KEY, null));
        sheet = open(home, R.id.menu_app_icons);
        assertTrue(check(sheet, string(R.string.anycons_style_sticker)).isChecked());
        // The menu row of a checked pack opens the customize sheet with that same style checked.
        tap(sheet, string(R.string.menu));
        assertEquals(string(R.string.anycons_customize_title), texts(ShadowDialog.getLatestDialog()).get(0));
        assertTrue(check(ShadowDialog.getLatestDialog(), string(R.string.anycons_style_sticker)).isChecked());
    }

    @Test
    public void changeAppIconAndDefaultIconDialogs() throws Exception {
        Activity home = Start.launch();
        TextView app = (TextView) ((ViewGroup) home.findViewById(R.id.app_list)).getChildAt(0);
        // A long click on the first app shows its options; the icon option opens the change-icon
        // sheet.
        app.performLongClick();
        home.findViewById(R.id.options_icon).performClick();
        Start.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> texts = texts(sheet);
        assertEquals(string(R.string.change_app_icon, app.getText()), texts.get(0));
        // No reset entry exists yet because the app has no icon of its own choosing.
        assertFalse(texts.contains(string(R.string.edit_reset_icon)));
        // Built-in styles such as outline are listed before the installed icon packs heading.
        assertTrue(texts.indexOf(string(R.string.anycons_style_outline)) < texts.indexOf(string(R.string.installed_icon_packs)));

        tap(sheet, string(R.string.anycons_style_outline));
        tap(sheet, string(R.string.button_apply));
        // The choice is stored per app in IconStore under the package bitpit.launcher, so the
        // first row here is expected to be that package.
        assertEquals("~outline~NO_FILL~THIN", new IconStore(prefs).iconSource("bitpit.launcher"));

        app.performLongClick();
        home.findViewById(R.id.options_icon).performClick();
        Start.settle();
        sheet = ShadowDialog.getLatestDialog();
        // Once the app has its own icon source, the sheet offers to reset it.
        assertTrue(texts(sheet).contains(string(R.string.edit_reset_icon)));
        tap(sheet, string(R.string.option_default));
        tap(sheet, string(R.string.button_apply));
        // Applying the default option does not store it at once; it first opens a confirm dialog
        // with a preview of the default icon.
        Dialog confirm = ShadowDialog.getLatestDialog();
        texts = texts(confirm);
        assertEquals(string(R.string.icon_pack_dialog_default_icon_title), texts.get(0));
        assertTrue(texts.contains(string(R.string.icon_pack_dialog_default_icon_button_positive)));
        assertTrue(texts.contains(string(R.string.icon_pack_dialog_default_icon_button_negative)));
        assertNotNull(((ImageView) confirm.findViewById(R.id.preview_icon)).getDrawable());
        tap(confirm, string(R.string.icon_pack_dialog_default_icon_button_positive));
        // Confirming stores the literal source default for the app.
        assertEquals("default", new IconStore(prefs).iconSource("bitpit.launcher"));
    }

    @Test
    public void membershipRowsAndEmailDialog() throws Exception {
        // The server reports a signed-in account from a purchase with an email, which the
        // membership sheet lists as a row.
        server.signIn("PLAY_PURCHASE", "me@example.org");
        Dialog sheet = open(Start.launch(), R.id.menu_membership);
        List<String> texts = texts(sheet);
        // The rows come in this order: title, change email, the current email, sign out, remove
        // email and help.
        assertEquals(List.of(string(R.string.manage_membership), string(R.string.account_change_email), "me@example.org",
                string(R.string.account_sign_out), string(R.string.account_remove_email), string(R.string.button_help)), texts);

        tap(sheet, string(R.string.account_change_email));
        AppDialog email = (AppDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.account_your_new_email), texts(email).get(0));
        // The email dialog holds one EditText; the submitted text is sent to the local server.
        EditText field = email.findViewById(R.id.edit_text);
        field.setText("new@example.org");
        tap(email, string(R.string.button_submit));
        // The server's account now holds the new email and the dialog has closed after submitting.
        assertEquals("new@example.org", server.account().get("email"));
        assertFalse(email.isShowing());
    }

    @Test
    public void membershipRowsByPlan() throws Exception {
        Activity home = Start.launch();
        AppCoroutineScope dialogs = container.get(AppCoroutineScope.class);
        // The session is built by hand from the container's settings, server config and coroutine
        // scope, so menu actions can be dispatched without a server round trip.
        AccountSession session = new AccountSession(home, container.get(app.iconpack.AccountSettings.class), container.get(app.iconpack.ServerConfig.class), dialogs);
        Router router = container.get(Router.class);
        // A monthly plan with no invite lists the store manage row, its description and an upgrade
        // to yearly.
        Events.dispatch(dialogs, new AccountMenuAction(null, SubscriptionType.SUB_MONTHLY, List.of(), session, router));
        assertEquals(List.of(string(R.string.manage_membership), string(R.string.purchase_button_manage_on_google_play),
                string(R.string.purchase_button_manage_on_google_play_description), string(R.string.sub_button_upgrade_to_yearly),
                string(R.string.button_help)), texts(ShadowDialog.getLatestDialog()));
        // An external purchase on a yearly plan adds downgrade, manage-purchase and add-email
        // rows, since the invite carries no email.
        Events.dispatch(dialogs, new AccountMenuAction(new InviteResult("EXTERNAL_PURCHASE", null), SubscriptionType.SUB_YEARLY, List.of(), session, router));
        assertEquals(List.of(string(R.string.manage_membership), string(R.string.purchase_button_manage_on_google_play),
                string(R.string.purchase_button_manage_on_google_play_description), string(R.string.sub_button_downgrade_to_monthly),
                string(R.string.purchase_manage), string(R.string.account_add_email), string(R.string.purchase_button_add_email_description),
                string(R.string.button_help)), texts(ShadowDialog.getLatestDialog()));
        // An organization membership with an email and no plan puts the organization note at the
        // end of the second row and offers no sign-out.
        Events.dispatch(dialogs, new AccountMenuAction(new InviteResult("ORGANIZATION", "a@b.c"), SubscriptionType.NONE, List.of("order"), session, router));
        texts = texts(ShadowDialog.getLatestDialog());
        assertTrue(texts.get(1).endsWith(string(R.string.purchase_member_through_organization)));
        assertFalse(texts.contains(string(R.string.account_sign_out)));
    }

    private List<String> texts;

    @Test
    public void notificationsDialogOffersTheIssuesFix() throws Exception {
        Activity home = Start.launch();
        Dialog dialog = open(home, R.id.menu_notifications);
        // Without notification listener access the dialog names missing access first and offers
        // the change-settings button.
        assertEquals(List.of(string(R.string.dialog_notifications_broken_title), string(R.string.dialog_notifications_broken_access),
                string(R.string.button_change_settings)), texts(dialog));
        tap(dialog, string(R.string.button_change_settings));
        Dialog access = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.notification_onboarding_title), texts(access).get(0));
        // The onboarding allow button opens the system notification listener settings.
        tap(access, string(R.string.notification_onboarding_button_allow_notification_access));
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        dialog.dismiss();
        Start.settle();
        // Dismissing the dialog stores a nonzero time under the issue-dismissed key.
        assertTrue(prefs.getLong(HomeMenu.KEY_ISSUE_DISMISSED, 0) > 0);

        // Once listener access is granted, the next check the dialog reports is battery
        // optimization.
        context.getSystemService(android.app.NotificationManager.class).setNotificationListenerAccessGranted(
                new android.content.ComponentName(context, "bitpit.launcher.notification.NotificationListener"), true);
        dialog = open(home, R.id.menu_notifications);
        assertTrue(texts(dialog).contains(string(R.string.dialog_notifications_broken_battery)));
        assertNotNull(home.findViewById(R.id.app_list));
        tap(dialog, string(R.string.dialog_notifications_broken_button_battery));
        // The battery button opens the system screen for ignoring battery optimization.
        assertEquals(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // With battery optimization ignored, the dialog falls through to advice that depends on
        // the device maker.
        shadowOf(context.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(context.getPackageName(), true);
        // MANUFACTURER is a static final field, so it is set through reflection; this maker value
        // leads to an autostart button that opens the app details settings.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        tap(open(home, R.id.menu_notifications), string(R.string.dialog_notifications_broken_button_autostart));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // For this maker value, learn more opens a maker-specific web page.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Samsung");
        tap(open(home, R.id.menu_notifications), string(R.string.button_learn_more));
        assertEquals("https://dontkillmyapp.com/samsung", shadowOf(home).getNextStartedActivity().getDataString());

        // A maker with no specific advice leaves only the title and the unknown-cause text.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        assertEquals(List.of(string(R.string.dialog_notifications_broken_title), string(R.string.dialog_notifications_broken_unknown)),
                texts(open(home, R.id.menu_notifications)));
    }

    @Test
    public void votingScreenCountsVotesAndSubmitsThem() throws Exception {
        // Voting ends in two days and ten minutes (2 × 86,400,000 + 600,000 ms); the screen below
        // shows 3 days remaining, so a partial day counts as a whole one.
        server.openVoting(System.currentTimeMillis() + 86_400_000L * 2 + 600_000);
        installThing();
        // A second app without an icon, so more than one candidate is listed.
        install("org.example.moss");
        Activity home = Start.launch();
        AppDialog sheet = open(home, R.id.menu_app_icons);
        tap(sheet, string(R.string.anycons_voting_title));
        // The voting screen is the parent view of the floating action button, and its texts are
        // read from there.
        View screen = (View) home.findViewById(R.id.fab).getParent();
        List<String> texts = texts(screen);
        assertTrue(texts.contains(string(R.string.voting_screen_info_days_remaining, 3)));
        // No votes are cast yet, out of five allowed.
        assertTrue(texts.contains(string(R.string.x_out_of_x_votes, 0, 5)));
        // The launcher's own package is never offered as a candidate.
        assertFalse(texts.contains("bitpit.launcher"));
        TextView app = find(screen, THING);
        assertNotNull(texts.toString(), app);
        ((Checkable) app).toggle();
        Start.settle();
        List<String> vote = texts(ShadowDialog.getLatestDialog());
        assertEquals(string(R.string.confirm_choice_dialog_description, string(R.string.quotation_marks, THING)), vote.get(1));
        assertTrue(vote.containsAll(List.of(string(R.string.option_default), string(R.string.anycons), string(R.string.button_go_back))));
        tap(ShadowDialog.getLatestDialog(), string(R.string.button_confirm));
        // After confirming, the count reads 1 of 5 both in the screen and in the button's content
        // description.
        assertTrue(texts(screen).toString(), texts(screen).contains(string(R.string.x_out_of_x_votes, 1, 5)));
        assertEquals(string(R.string.x_out_of_x_votes, 1, 5), home.findViewById(R.id.fab).getContentDescription());
        assertTrue(((Checkable) find(screen, THING)).isChecked());
        // The chosen app still appears exactly once, so confirming does not duplicate its row.
        assertEquals(1, java.util.Collections.frequency(texts(screen), THING));

        // The button opens a summary listing each chosen app on its own line, then a note that
        // votes are left unused.
        home.findViewById(R.id.fab).performClick();
        Start.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(List.of(string(R.string.confirm_votes_dialog_title), string(R.string.confirm_votes_dialog_description) + "\n" + THING
                + "\n\n" + string(R.string.confirm_votes_dialog_description_unused_votes), string(R.string.button_vote)), texts(confirm));
        tap(confirm, string(R.string.button_vote));
        // The server receives one ballot, a list holding the single chosen package.
        assertEquals(List.of(List.of(THING)), server.votes());
        assertTrue(texts(screen).contains(string(R.string.all_done)));
    }

    @Test
    public void voteItemsNeedASubId() throws Exception {
        Activity home = Start.launch();
        // Built directly so createVoteItem can be called with hand-made entries.
        VotingScreen screen = new VotingScreen((HomeActivity) home, new app.iconpack.ItemActionDispatcher(), new app.iconpack.DefaultConstantsHolder(),
                new app.iconpack.ResourceProvider(), container.get(app.iconpack.ErrorHandler.class));
        SectionHeader header = new SectionHeader(R.drawable.ic_ip_act_done, null);
        VotableEntry entry = new VotableEntry(new LauncherItem("a"), "A", new SubId(0), header, new EntryIdentity("a"));
        // A SubId of 0 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> screen.createVoteItem(entry, 1, header, false));
        // The item id packs the second argument into the high 32 bits and the sub id into the low
        // 32: 1 << 32 is 4,294,967,296, plus 7 gives 4,294,967,303.
        assertEquals((1L << 32) | 7, screen.createVoteItem(new VotableEntry(new LauncherItem("a"), "A", new SubId(7), header, new EntryIdentity("a")),
                1, header, false).itemId);
    }
}
