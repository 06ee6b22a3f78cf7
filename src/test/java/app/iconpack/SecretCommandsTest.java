/*
 * Exercises SecretCommandHandler in several ways. Commands are typed into the home screen's
 * command field or arrive as app links, which must be confirmed first. A hash can skip that
 * confirmation, and gates can refuse commands. Each test runs against a new BackendServer whose
 * URL is committed as the server preference. The after step closes the server and turns both
 * static VersionGate switches back on, since tests turn them off. The static type and handler
 * helpers are also used by SecretActionsTest.
 */
package app.iconpack;

import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.Binder;
import android.os.Process;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.BackendServer;
import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.ui.HomeActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/** Secret commands typed on the home screen or opened as links, and the confirmation they need. */
@RunWith(RobolectricTestRunner.class)
public class SecretCommandsTest {
    private BackendServer server;
    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        prefs = DependencyContainers.current().get(SharedPreferences.class);
        prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
        // These flags are static, so one left off by a test would stay off for every later test.
        VersionGate.iconShapeSupported = VersionGate.domainVerificationSupported = true;
    }

    static void type(Activity home, String text) throws InterruptedException {
        EditText field = home.requireViewById(R.id.command);
        field.setText(text);
        // Firing the GO editor action submits the text the way the keyboard would. Settling
        // afterwards makes the command's effects visible when type returns.
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        Start.settle();
    }

    static SecretCommandHandler handler(Activity home) {
        // A new handler on every call, used to call dispatchCommand, executeCommand and testLink
        // directly without typing.
        return new SecretCommandHandler((HomeActivity) home);
    }

    @Test
    public void typedCommandRunsSpacedOrNotAndEndsWithTheBulb() throws Exception {
        Activity home = Start.launch();
        // Mixed case, a hyphen and a double space still match the press-home-to-search command.
        type(home, "Press Home-To  Search");
        assertTrue(prefs.getBoolean("bitpit.launcher.key.PRESS_HOME_TO_SEARCH", false));
        // The last toast is the bulb, shown after the state toast checked next.
        assertEquals("\ud83d\udca1", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("\u2705 " + home.getString(R.string.state_enabled)));
        // An unknown typed command adds no toast at all, yet the field is still cleared.
        int toasts = ShadowToast.shownToastCount();
        type(home, "no such command");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(home.<EditText>requireViewById(R.id.command).getText().toString().isEmpty());
    }

    @Test
    public void linkAsksFirstAndConfirmingRunsIt() throws Exception {
        // Starting HomeActivity with a VIEW intent for the secret-command link opens a
        // confirmation dialog instead of running the command.
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app-link/secret-command?cmd=Legacy-Calendar"))).setup().get();
        Start.settle();
        Dialog confirm = latest();
        // The dialog names the command as a slash plus the cmd value, lowercased, with hyphens
        // turned into spaces.
        assertEquals("/legacy calendar", texts(confirm).get(0));
        assertFalse(prefs.getBoolean("bitpit.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
        tap(confirm, home.getString(R.string.button_confirm));
        assertTrue(prefs.getBoolean("bitpit.launcher.key.CALENDAR_OPEN_DIRECTLY", false));

        // An unknown command from a link is still confirmed first; only after confirming does
        // Unknown command appear with the name.
        handler(home).testLink("https://app.example/app-link/secret-command?cmd=nothing");
        Start.settle();
        tap(latest(), home.getString(R.string.button_confirm));
        assertEquals(List.of("Unknown command", "nothing"), texts(latest()));
        // A link outside the secret-command path is not handled, so testLink returns false.
        assertFalse(handler(home).testLink("https://app.example/app-link/test"));
    }

    @Test
    public void aMatchingHashSkipsTheConfirmationWithTheKeyKept() throws Exception {
        Activity home = Start.launch();
        SecretCommandHandler commands = handler(home);
        // A hash of 0 does not match, so the command waits for confirmation; that dialog is kept
        // for the identity checks below.
        commands.dispatchCommand("legacycalendar", 0);
        Dialog asked = latest();
        String key = prefs.getString("bitpit.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
        // Objects.hash of the command and the stored skip key matches, so the command runs at
        // once: no new dialog appears and the setting is written.
        commands.dispatchCommand("legacycalendar", Objects.hash("legacycalendar", key));
        Start.settle();
        assertSame(asked, latest());
        assertTrue(prefs.getBoolean("bitpit.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
        // A successful skip leaves the stored key unchanged.
        assertEquals(key, prefs.getString("bitpit.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null));
        // A null hash asks again, so a new dialog replaces the kept one.
        commands.dispatchCommand("legacycalendar", null);
        Start.settle();
        assertNotSame(asked, latest());
    }

    @Test
    public void disabledPromptAndTheInternalGateStopCommands() throws Exception {
        Activity home = Start.launch();
        SecretCommandHandler commands = handler(home);
        // Before any sign-in, the internal command is refused without showing any dialog.
        assertFalse(commands.executeCommand("internalthing", true));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // After signing in with a trial-eligible account, the command is still refused, but now
        // reports Unknown command with its name.
        server.signIn(null, null);
        server.account().put("trialStatus", Map.of("eligible", true));
        DependencyContainers.current().get(AccountSession.class).fetch();
        assertFalse(commands.executeCommand("internalthing", true));
        Start.settle();
        assertEquals(List.of("Unknown command", "internalthing"), texts(latest()));

        ((LauncherPromptManager) DependencyContainers.current().get(LauncherPrompt.class)).disabled = true;
        // Once the prompt manager is set as disabled, even a known command is refused and nothing
        // is stored.
        assertFalse(commands.executeCommand("legacycalendar", true));
        assertFalse(prefs.getBoolean("bitpit.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
    }

    @Test
    public void dottedCommandsStoreTheGridAndMalformedOnesAreUnhandled() throws Exception {
        SecretCommandHandler commands = handler(Start.launch());
        // resizex.5.l stores 5 columns and left alignment. An extra part, a non-number or a
        // non-number height leaves the command unhandled.
        assertTrue(commands.executeCommand("resizex.5.l", false));
        assertFalse(commands.executeCommand("resizex.1.2.3", false));
        assertFalse(commands.executeCommand("resizex.a", false));
        assertFalse(commands.executeCommand("resize.3.x", false));
        // None of the malformed forms wrote the grid width.
        assertFalse(prefs.contains("bitpit.launcher.key.GRID_WIDTH"));
        // resize takes width then height: 3 and 4 here.
        assertTrue(commands.executeCommand("resize.3.4", false));
        // The fab command stores the characters after the dot, ab, along with icon type 3.
        assertTrue(commands.executeCommand("fab internal.ab", false));
        Start.settle();
        assertEquals(5, prefs.getInt("bitpit.launcher.key.GRID_COLUMNS", 0));
        assertTrue(prefs.getBoolean("bitpit.launcher.key.GRID_LEFT_ALIGNED", false));
        assertEquals(3, prefs.getInt("bitpit.launcher.key.GRID_WIDTH", 0));
        assertEquals(4, prefs.getInt("bitpit.launcher.key.GRID_HEIGHT", 0));
        assertEquals("ab", prefs.getString("bitpit.launcher.key.FAB_CUSTOM_CHARACTERS", null));
        assertEquals(3, prefs.getInt("bitpit.launcher.key.FAB_ICON_TYPE", 0));
    }

    @Test
    public void shareSendsTheCommandsLinkAndBareShareOrShortcutAreUnhandled() throws Exception {
        Activity home = Start.launch();
        SecretCommandHandler commands = handler(home);
        // share plus a name opens a chooser. Its text ends with the link for that command, and its
        // title is the slash form.
        assertTrue(commands.executeCommand("sharefoo", false));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/app-link/secret-command?cmd=foo"));
        assertEquals("/foo", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // share alone names no command, so it is unhandled.
        assertFalse(commands.executeCommand("share", false));
        Settings settings = DependencyContainers.current().get(Settings.class);
        // A snapshot taken before shortcutx is compared with one taken after; the command returns
        // false, yet the snapshots differ.
        SettingsSnapshot before = settings.snapshot();
        assertFalse(commands.executeCommand("shortcutx", false));
        assertFalse(before.equals(settings.snapshot()));
    }

    /** The system's domain verification, holding these states for the app (null: none). */
    static void domainStates(Map<String, Integer> states) {
        // Registers a proxy as the domain verification binder. asBinder gets a new Binder. Any
        // other call returns null when states is null, or else a user state with a random id for
        // the package given as the first argument, holding the map.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(), new Class[]{IDomainVerificationManager.class},
                        (proxy, method, args) -> method.getName().equals("asBinder") ? new Binder() : states == null ? null
                                : new DomainVerificationUserState(UUID.randomUUID(), (String) args[0], Process.myUserHandle(), true, states)));
    }

    @Test
    public void infoCommandsShowTheirValuesAndTheLinksStates() throws Exception {
        // The dialog is expected to list state 2 for this domain as verified.
        domainStates(Map.of("a.example", 2));
        Activity home = Start.launch();
        type(home, "migrationprogress");
        assertEquals(List.of("Migration Progress", "App Version: 1105\nMigration Version: 0", home.getString(android.R.string.copy)), texts(latest()));
        type(home, "checklinks");
        assertEquals(List.of(home.getString(R.string.deep_links_check_title), "Verification status for domains: {a.example=verified}", "Change open by default"),
                texts(latest()));
        // With the gate off, checklinks reports the version limit instead of states.
        VersionGate.domainVerificationSupported = false;
        type(home, "checklinks");
        assertEquals(List.of("Domain verification", "Not supported before Android 12"), texts(latest()));
    }

    @Test
    public void checkLinksWithNoStateSaysSo() throws Exception {
        // With no state from the system, the dialog says so.
        domainStates(null);
        Activity home = Start.launch();
        type(home, "checklinks");
        assertEquals(List.of("Domain verification", "No state for this app"), texts(latest()));
    }

    @Test
    public void screensOpenUnlessTheirGateIsClosed() throws Exception {
        Activity home = Start.launch();
        type(home, "arcade");
        assertEquals("Arcade", texts(latest()).get(0));
        // The flag takes effect only after refresh remote config finishes, so arcade is retried up
        // to 100 times, 20 ms apart, until its closed toast appears.
        server.config().put("disallow_arcade_game_secret_cmd", true);
        type(home, "refresh remote config");
        for (int i = 0; i < 100 && !ShadowToast.showedToast(home.getString(R.string.arcade_closed)); i++) {
            Thread.sleep(20);
            type(home, "arcade");
        }
        assertTrue(ShadowToast.showedToast(home.getString(R.string.arcade_closed)));

        // With the gate off, iconshape toasts the version error; with it back on, the icon shape
        // sheet opens.
        VersionGate.iconShapeSupported = false;
        type(home, "iconshape");
        assertTrue(ShadowToast.showedToast(home.getString(R.string.error_icon_shape_cmd_android_version_too_low)));
        VersionGate.iconShapeSupported = true;
        type(home, "iconshape");
        assertEquals(home.getString(R.string.icon_shape), texts(latest()).get(0));

        type(home, "summary");
        // summary starts BatchedNotificationsActivity instead of opening a dialog.
        assertEquals(bitpit.launcher.notification.batching.BatchedNotificationsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void togglesToastTheirStateAndSilentOnesOnlyStore() throws Exception {
        Activity home = Start.launch();
        type(home, "togglecloseappanimation");
        assertTrue(prefs.getBoolean("bitpit.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false));
        // Storing the block as true is toasted as the disabled state.
        assertTrue(ShadowToast.showedToast("\u274c " + home.getString(R.string.state_disabled)));
        // The preset vote key gives resetlocalvotes something to remove. The count of four covers
        // all three commands.
        prefs.edit().putBoolean("bitpit.launcher.key.ANYCON_VOTING_VOTES", true).commit();
        type(home, "suppresssetlauncherprompt");
        type(home, "resetlocalvotes");
        assertTrue(prefs.getBoolean("bitpit.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
        assertFalse(prefs.contains("bitpit.launcher.key.ANYCON_VOTING_VOTES"));
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void serviceCommandsCallTheirService() throws Exception {
        Activity home = Start.launch();
        prefs.edit().putString(LocationHelper.KEY, "here").putFloat(WeatherLocation.KEY_LATITUDE, 61.25f).putFloat(WeatherLocation.KEY_LONGITUDE, 7.5f)
                .putInt(WebSuggestionSettings.KEY, 0).commit();
        // clear location removes the location key and both weather coordinates.
        type(home, "clear location");
        assertFalse(prefs.contains(LocationHelper.KEY));
        assertFalse(prefs.contains(WeatherLocation.KEY_LATITUDE) || prefs.contains(WeatherLocation.KEY_LONGITUDE));
        type(home, "websearch");
        // websearch starts a view of the search page with an empty query parameter, for the engine
        // setting stored as 0.
        assertEquals("https://duckduckgo.com/?q=", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
