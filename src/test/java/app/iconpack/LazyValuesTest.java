/*
 * Robolectric tests that build small holder objects directly and read their values or run their
 * callbacks. The areas covered are deep search engines, notification senders, sensors, view
 * lookups, system services, a DataStore file, SQLite helpers, unique WorkManager work, and a final
 * group of conversions plus a dispose-once guard. Each holder is built fresh, so every check reads
 * a value made from the state the test has just set up.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.backend.weather.model.DailyTemperatures;
import bitpit.launcher.backend.weather.model.DailyWeatherDataPoint;
import bitpit.launcher.ui.Windows;
import bitpit.launcher.usage.report.UsageReportUploadWorker;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** The lazy values and callbacks of ResultProvider and TaskRunnable, read as their owners read them. */
@RunWith(RobolectricTestRunner.class)
public class LazyValuesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deepSearchEnginesAreSortedByKey() {
        // Keys are sorted as strings, so yt comes last and index 4 is the YouTube entry.
        List<DeepSearchEngine> engines = (List<DeepSearchEngine>) new DeepSearchSources(new EngineFactory()).getEngines();
        List<String> keys = new ArrayList<>();
        for (DeepSearchEngine engine : engines) {
            keys.add(engine.key);
        }
        assertEquals(List.of("i", "kb", "t", "w", "yt"), keys);
        DeepSearchEngine youtube = engines.get(4);
        assertEquals(R.string.deep_search_youtube, youtube.title);
        assertEquals("https://www.youtube.com/results?search_query=%s", youtube.urlTemplate);
        assertEquals(new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"), youtube.component);
        assertSame(YoutubeEngine.INSTANCE, youtube.type);
    }

    @Test
    public void notificationSenderIsItsMessagingUser() {
        Bundle extras = new Bundle();
        // An empty extras bundle gives no sender instead of failing.
        assertNull(new ResultProvider(20, extras).create());
        extras.putParcelable("android.messagingUser", new Person.Builder().setName("Ann").setKey("ann").build());
        // The Person stored under the platform messagingUser key becomes a ChatPerson with the
        // same name and key.
        ChatPerson sender = (ChatPerson) new ResultProvider(20, extras).create();
        assertEquals("Ann", sender.name.toString());
        assertEquals("ann", sender.key);
    }

    @Test
    public void hingeIsAHingeAngleSensor() {
        assertEquals(false, new HingeSupport(context).getHasHinge());
        // 36 is the platform value of Sensor.TYPE_HINGE_ANGLE; a HingeSupport built after such a
        // sensor exists reports a hinge.
        shadowOf(context.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(36));
        assertEquals(true, new HingeSupport(context).getHasHinge());
    }

    @Test
    public void loadingViewIsItsAnimationOrMissing() {
        FrameLayout root = new FrameLayout(context);
        // When no view under the root has that id, the getter throws NullPointerException instead
        // of returning null.
        assertThrows(NullPointerException.class, () -> new LoadingScreen(root).getAnimationView());
        LottieAnimationView animation = new LottieAnimationView(context);
        // The animation is found by its loading_animation_view id, so the id must be set before
        // the view is added.
        animation.setId(R.id.loading_animation_view);
        root.addView(animation);
        assertSame(animation, new LoadingScreen(root).getAnimationView());
    }

    @Test
    public void serviceGettersGiveTheSystemServicesAndOneAppService() {
        assertTrue(new NetworkMonitor(context).getConnectivityManager() instanceof ConnectivityManager);
        // The alarm manager is a lazy value read through getValue on the scheduler from the
        // current container.
        assertTrue(DependencyContainers.current().get(AlarmScheduler.class).alarmManager.getValue() instanceof AlarmManager);
        assertEquals("made", new ProviderHolder(new LazyProvider(() -> "made")).getValue());
        // Even when given a ContextWrapper, the store holds the application context itself, not
        // the wrapper.
        assertSame(context, ((StoreWrapper) new ContextHolder(new android.content.ContextWrapper(context)).getStore()).store.context);
        AppService service = (AppService) new ServiceOwner(context).getService();
        // Owners built from two different contexts return the same AppService instance, and that
        // service holds the application context.
        assertSame(service, new ServiceOwner(new android.content.ContextWrapper(context)).getService());
        assertSame(context, service.context);
    }

    @Test
    public void dataStoreFileIsOneStoreOnly() {
        Task file = new LauncherTask2(context, 0, new PreferenceDataStoreSpec("settings"));
        // The path is files/datastore/ plus the spec name plus .preferences_pb, so settings gives
        // settings.preferences_pb there.
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"), new FileDataStore(file).getFile());
        // A second FileDataStore over the same task throws IllegalStateException, so one task
        // backs only one store file.
        assertThrows(IllegalStateException.class, () -> new FileDataStore(file).getFile());
    }

    @Test
    public void databaseHelperLivesOutOfBackupsWhenFlagged() {
        DatabaseCallback callback = new DatabaseCallback(1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (x INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // With the first and third flags set, the file goes to the no-backup directory with
        // write-ahead logging on. With all three flags clear, it uses the ordinary database path
        // and WAL stays off.
        DatabaseOpenHelper hidden = (DatabaseOpenHelper) new DatabaseConfig(context, "hidden.db", callback, true, false, true).getHelper();
        assertEquals(new File(context.getNoBackupFilesDir(), "hidden.db").getPath(), hidden.getWritableDatabase().getPath());
        assertTrue(hidden.getWritableDatabase().isWriteAheadLoggingEnabled());
        DatabaseOpenHelper plain = (DatabaseOpenHelper) new DatabaseConfig(context, "plain.db", callback, false, false, false).getHelper();
        assertEquals(context.getDatabasePath("plain.db").getPath(), plain.getWritableDatabase().getPath());
        assertFalse(plain.getWritableDatabase().isWriteAheadLoggingEnabled());
    }

    @Test
    public void uniqueWorkIsEnqueuedOnceUnderItsName() throws Exception {
        // One thread runs both WorkManager executors and both enqueue calls, so each submit
        // finishes before the next one starts.
        java.util.concurrent.ExecutorService background = java.util.concurrent.Executors.newSingleThreadExecutor();
        WorkScheduler work = new WorkScheduler(context, new Configuration.Builder().setExecutor(background).setTaskExecutor(background).build(),
                new WorkManagerTaskExecutor(background));
        OneTimeWorkRequest first = OneTimeWorkRequest.from(UsageReportUploadWorker.class);
        // Both requests are enqueued as unique work named report; the second is dropped, which is
        // why the stored id is the first request's.
        background.submit(() -> new TaskRunnable(new WorkRequestSpec(first), work, "report", new OperationState(), 0).invoke()).get();
        background.submit(() -> new TaskRunnable(new WorkRequestSpec(OneTimeWorkRequest.from(UsageReportUploadWorker.class)), work, "report",
                new OperationState(), 0).invoke()).get();
        List<androidx.work.WorkInfo> infos = work.getWorkInfosForUniqueWork("report").get();
        assertEquals(1, infos.size());
        assertEquals(first.getId(), infos.get(0).getId());
    }

    @Test
    public void appLinkFieldIsSetUpFromItsSpec() throws Exception {
        // Launches the home screen, types the applink command, then reads the text field of the
        // newest window.
        Activity home = Start.launch();
        SecretCommandsTest.type(home, "applink");
        EditText field = Windows.latest().requireViewById(R.id.edit_text);
        assertEquals("https://app.example/app-link/test", field.getText().toString());
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT, field.getInputType());
    }

    @Test
    public void smallRules() {
        BigInteger two = BigInteger.valueOf(2);
        // Major, minor and patch sit 32 bits apart: 1.2.3 gives 1·2^64 + 2·2^32 + 3, where 2·2^32
        // is written as 2^33.
        assertEquals(two.pow(64).add(two.pow(33)).add(BigInteger.valueOf(3)), new VersionNumber(1, 2, 3).getBigInteger());
        // Fahrenheit is C·9/5 + 32: 100 gives 212, and −40 stays −40, where the two scales meet.
        DailyTemperatures fahrenheit = (DailyTemperatures) new DailyWeatherDataPoint(new DailyTemperatures(100, -40, 0, 0, 0, 0)).getFahrenheit();
        assertEquals(212f, fahrenheit.day, 0.001f);
        assertEquals(-40f, fahrenheit.min, 0.001f);
        assertEquals("ab", new InputText("a\u0017b").getClean());

        SharedPreferences prefs = DependencyContainers.current().get(SharedPreferences.class);
        IconPackState state = new IconPackState(DependencyContainers.current().get(IconPackRepository.class));
        // A missing preference or a tilde style key is not an app pack; a package name is.
        assertEquals(false, new IconPackState(state.repository).isAppPack());
        prefs.edit().putString(IconPackActions.KEY, "~material_you~VIVID~BOLD").commit();
        assertEquals(false, new IconPackState(state.repository).isAppPack());
        prefs.edit().putString(IconPackActions.KEY, "org.example.pack").commit();
        // This state was built before the last write yet sees the package name, so isAppPack reads
        // the preference at call time.
        assertEquals(true, state.isAppPack());

        int[] disposals = {0};
        DisposableResource resource = new DisposableResource() {
            @Override
            public void dispose() {
                disposals[0]++;
                super.dispose();
            }
        };
        // The guard is a callback: invoking it twice runs dispose only once.
        resource.disposeOnce.invoke();
        resource.disposeOnce.invoke();
        assertEquals(1, disposals[0]);
    }
}
