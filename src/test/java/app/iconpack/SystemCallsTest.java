/*
 * Launches the home screen under Robolectric against a local BackendServer and checks invite link
 * handling, the gates and retry of the usage-report upload job, and several SystemUtils helpers.
 * The helpers covered are the restricted-settings check, SMS app lookup, chooser launch, key token
 * creation and the root shell. Each test points the app's server URL preference at a fresh server
 * and closes it afterwards. Preferences come from the app's shared DependencyContainers instance,
 * so values written in one step are what the app reads in the next.
 */
package app.iconpack;

import static bitpit.launcher.ui.Windows.latest;
import static bitpit.launcher.ui.Windows.open;
import static bitpit.launcher.ui.Windows.tap;
import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.savesystem.Database;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import playstore.InstallReferrerService;

/** Invite links, the usage report's gates, and SystemUtils' system calls. */
@RunWith(RobolectricTestRunner.class)
public class SystemCallsTest {
    /**
     * The same link is opened as the deep link and, URL-encoded, returned as the install referrer.
     * This lets the app match the two.
     */
    private static final String LINK = "https://app.example/app-link/invite?id=abc";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the instance the app itself reads. commit is used throughout so each value is in
     * place before the next step runs.
     */
    private final SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        prefs.edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Launches the app, opens HomeActivity with a VIEW intent for the link and lets pending work
     * settle, so the resulting dialog is showing when this returns.
     */
    private static android.app.Activity openLink(String link) throws Exception {
        Start.launch();
        android.app.Activity home = org.robolectric.Robolectric.buildActivity(bitpit.launcher.ui.HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Start.settle();
        return home;
    }

    @Test
    public void inviteLinkOfTheReferrerAsksToRedeemIt() throws Exception {
        // Routing the referrer service's bind intent to a local InstallReferrerService makes the
        // install referrer report this same invite link.
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                new InstallReferrerService("invite=" + Uri.encode(LINK), 1));
        android.app.Activity home = openLink(LINK);
        // The first continue redeems the invite: home stays open, a success dialog follows, and
        // the interaction time is stored.
        tap(latest(), context.getString(R.string.button_continue));
        assertFalse(home.isFinishing());
        assertTrue(texts(latest()).contains(context.getString(R.string.button_great)));
        assertTrue(prefs.getLong("bitpit.launcher.key.INTERACTED_WITH_INVITE_TIP_DATE", 0) > 0);
        // Opening the same link again and continuing reports that the invite was already accepted.
        openLink(LINK);
        tap(latest(), context.getString(R.string.button_continue));
        assertTrue(texts(latest()).contains(context.getString(R.string.invite_accepting_failed_already_accepted)));
        // Once the interaction time is cleared, the redeem dialog returns with its title first and
        // its two buttons last. Declining and then dismissing stores the interaction time again.
        prefs.edit().remove("bitpit.launcher.key.INTERACTED_WITH_INVITE_TIP_DATE").commit();
        openLink(LINK);
        List<String> texts = texts(latest());
        assertEquals(List.of(context.getString(R.string.redeem_invite_title), context.getString(R.string.button_no_thanks), context.getString(R.string.button_continue)),
                List.of(texts.get(0), texts.get(texts.size() - 2), texts.get(texts.size() - 1)));
        tap(latest(), context.getString(R.string.button_no_thanks));
        tap(latest(), context.getString(R.string.button_dismiss));
        assertTrue(prefs.getLong("bitpit.launcher.key.INTERACTED_WITH_INVITE_TIP_DATE", 0) > 0);
    }

    @Test
    public void inviteLinkWithoutReferrerIsInvalid() throws Exception {
        // With no referrer service bound, the link cannot be matched to the install, so the
        // failure dialog opens instead.
        openLink(LINK);
        assertEquals(context.getString(R.string.invite_accepting_failed_title), texts(latest()).get(0));
    }

    /**
     * Starts the one-time upload through the secret command, then polls its unique work.
     */
    private WorkInfo reportRun() throws Exception {
        SecretCommandsTest.type(Start.launch(), "uploadusagereportinternal");
        WorkInfo info = null;
        // Polls every 20 ms, up to 200 times (about 4 seconds). Polling stops once the work is
        // neither missing nor running, and is not still enqueued for its first attempt. An
        // ENQUEUED state with one attempt or more means a retry is scheduled, which also ends the
        // wait. The last WorkInfo seen, or null, is returned.
        for (int i = 0; i < 200 && (info == null || info.getState() == WorkInfo.State.RUNNING || info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() == 0); i++) {
            Thread.sleep(20);
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UsageReportUploadWork.OneTime").get();
            info = infos.isEmpty() ? null : infos.get(0);
        }
        return info;
    }

    @Test
    public void usageReportIsSkippedUnlessAllowedAndStartedAndRetriedWhenTheServerIsDown() throws Exception {
        // With consent but no allow flag stored, the job still succeeds, and
        // NEXT_USAGE_REPORT_TIME stays at 1, so nothing was reported.
        prefs.edit().putBoolean(AnalyticsController.KEY_CONSENT, true).putLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", 1).commit();
        assertEquals(WorkInfo.State.SUCCEEDED, reportRun().getState());
        assertEquals(1, prefs.getLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", 0));

        // With upload allowed but the next report time at 0, the job succeeds without sending
        // anything.
        prefs.edit().putString(PreferenceStore.KEY, "{\"allow_usage_report_upload\":true}").putLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", 0).commit();
        // pruneWork drops the finished unique work, so the next poll only sees the new run.
        WorkManager.getInstance(context).pruneWork();
        assertEquals(WorkInfo.State.SUCCEEDED, reportRun().getState());
        assertTrue(server.uploads().isEmpty());

        // With both gates open and the server closed, the upload fails. The job is re-enqueued
        // after one attempt and the next report time stays at 1, so the report is tried again.
        prefs.edit().putLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", 1).commit();
        server.close();
        WorkManager.getInstance(context).pruneWork();
        WorkInfo retried = reportRun();
        assertEquals(WorkInfo.State.ENQUEUED, retried.getState());
        assertEquals(1, retried.getRunAttemptCount());
        assertEquals(1, prefs.getLong("bitpit.launcher.key.NEXT_USAGE_REPORT_TIME", 0));
    }

    @Test
    public void joiningStartsTheReportWindowAndTheAppsOpenedReachTheReport() throws Exception {
        List<String> apps = List.of("org.example.lumen", "org.example.otter");
        apps.forEach(bitpit.launcher.ui.IconDialogsTest::install);
        android.app.Activity home = Start.launch();
        prefs.edit().putString(PreferenceStore.KEY, "{\"allow_usage_report_upload\":true}").commit();
        // Joining from the analytics menu enqueues the periodic report work. The apps are then
        // opened from the app list in the order given.
        tap(open(home, R.id.menu_analytics), context.getString(R.string.button_count_me_in));
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(context).getWorkInfosForUniqueWork("UsageReportUploadWork").get().get(0).getState());
        for (String app : apps) {
            bitpit.launcher.ui.Windows.find(home.requireViewById(R.id.app_list), app).performClick();
        }
        Thread.sleep(5);
        reportRun();
        List<Object> launched = new java.util.ArrayList<>();
        // The first upload's launches list must name the packages in the order they were opened.
        for (Object launch : (List<?>) ((java.util.Map<?, ?>) server.uploads().get(0)).get("launches")) {
            launched.add(((java.util.Map<?, ?>) launch).get("packageName"));
        }
        assertEquals(apps, launched);
    }

    /**
     * Runs the suspend restriction check to completion with runBlocking, passing its continuation,
     * and casts the result to Boolean.
     */
    private boolean restrictedSettingsOpen(Activity home) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SystemUtils.restrictionChecker.checkRestrictedSettings(home,
                new DialogHost(home), new PreferenceSettings(new PreferenceStore(context, prefs)), continuation));
    }

    @Test
    public void restrictedSettingsAreOpenForStoreInstallsOrWhenTheExplanationIsOff() throws Exception {
        Activity home = Start.launch();
        // Installed from the store package, the check passes. From another installer it passes
        // only because the stored preferences switch the explanation off.
        shadowOf(home.getPackageManager()).setInstallSourceInfo(home.getPackageName(), "com.android.vending", "com.android.vending");
        assertTrue(restrictedSettingsOpen(home));
        shadowOf(home.getPackageManager()).setInstallSourceInfo(home.getPackageName(), "org.example.store", "org.example.store");
        prefs.edit().putString(PreferenceStore.KEY, "{\"disable_restricted_settings_explanation\":true}").commit();
        assertTrue(restrictedSettingsOpen(home));
    }

    @Test
    public void smsAppIsTheFirstMessengerInstalled() throws Exception {
        AppRepository apps = DependencyContainers.current().get(AppRepository.class);
        // With no candidate messenger installed, the lookup returns null.
        Object none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SystemUtils.messengerFinder.findSmsApp(apps, continuation));
        assertNull(none);
        // Both packages are installed, but the lookup returns the second. Being installed alone
        // does not make a package the chosen SMS app.
        for (String app : new String[]{"com.google.android.gm", "org.telegram.messenger"}) {
            ActivityInfo info = new ActivityInfo();
            info.packageName = app;
            info.name = app + ".Main";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            Start.installActivity(info);
        }
        AppEntry found = (AppEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SystemUtils.messengerFinder.findSmsApp(apps, continuation));
        assertEquals("org.telegram.messenger", found.component.getPackageName());
    }

    @Test
    public void chooserOpensWithItsFlagsOrToasts() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Started from the application context, the chooser gets FLAG_ACTIVITY_NEW_TASK, which the
        // platform requires for starts made outside an activity.
        SystemUtils.startChooserActivity(context, share, null, 8);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // checkActivities(true) makes starts that resolve to no activity throw. The second call
        // therefore cannot open the chooser and shows the unknown-error toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SystemUtils.startChooserActivity(Start.launch(), share, null, 4);
        assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyTokenIsTheBuildKeyAndAStoredIdWithTheDevice() throws Exception {
        // Fixing ANDROID_ID makes the device part of the token predictable.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device");
        KeyToken first = SystemUtils.createKeyToken(context, prefs);
        KeyToken second = SystemUtils.createKeyToken(context, prefs);
        assertEquals("RSA", first.publicKey.getAlgorithm());
        // The public key is the fixed RSA key whose Base64 encoding matches the KeyString(1) text.
        assertEquals(new KeyString(1).toString(), Base64.encodeToString(first.publicKey.getEncoded(), Base64.NO_WRAP));
        assertEquals(first.token, second.token);
        // The token is 36 characters followed by the device id. Both calls return the same token,
        // so the leading part is kept between calls rather than made anew.
        assertEquals(36 + "device".length(), first.token.length());
        assertTrue(first.token.endsWith("device"));
    }

    @Test
    public void rootShellFallsBackToShAndItsDenialIsShown() throws Exception {
        // With no root available, the factory falls back to a plain sh process. That process
        // reports status 0 and is cached in the first slot of MainShellCache.
        ShellProcess shell = SystemUtils.rootShellFactory.getRootShell();
        assertEquals(0, shell.status);
        assertSame(shell, MainShellCache.shells[0]);
        // Destroying the process keeps the spawned shell from outliving the test.
        shell.process.destroy();

        Start.launch();
        // The denial dialog shows both messages joined by a blank line, plus a help button, and it
        // cannot be cancelled.
        DependencyContainers.current().get(bitpit.launcher.dialog.DialogManagerImpl.class).show(RootAccessDeniedAction.INSTANCE);
        Start.settle();
        assertEquals(List.of(context.getString(R.string.root_access_denied) + "\n\n" + context.getString(R.string.root_access_denied_lock_screen_text),
                context.getString(R.string.button_help)), texts(latest()));
        assertFalse(shadowOf(latest()).isCancelable());
    }

    @Test
    public void serviceConfigMakesSessionsAndSupportsNoPackage() {
        // Null for every other dependency is enough to create sessions. Each session's operation
        // carries the given id and points back at this config, and the app's own package is
        // reported as unsupported.
        ServiceConfig config = new ServiceConfig(null, context, null, null, null);
        assertEquals("s1", config.createSession("s1", "origin").operation.sessionId);
        assertSame(config, config.createSession("s1", "origin").operation.config);
        assertFalse(config.isSupported(context.getPackageName()));
    }
}
