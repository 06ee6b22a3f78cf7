/*
 * Bundles many small zero-argument behaviours into one class, choosing the behaviour by an integer
 * kind and handing it a single payload object. create() is the entry point: each branch casts
 * payload to the type that kind expects and builds or fetches a value. Kinds that only cause side
 * effects call perform() and return Unit.INSTANCE, and kinds 8 and 10 return the Boolean from
 * evaluate(). Kind 23 goes through getSingletonInstance(), which lazily builds a process-wide
 * ServiceComponent under a class lock. The same kind value drives all three switches, so a kind
 * and its payload type must stay paired across them.
 */
package app.iconpack;

import android.app.AlarmManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import bitpit.launcher.R;
import bitpit.launcher.backend.weather.model.DailyTemperatures;
import bitpit.launcher.backend.weather.model.DailyWeatherDataPoint;
import bitpit.launcher.notification.batching.BatchedNotificationsActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.math.BigInteger;
import java.util.Set;
import kotlin.Unit;

public final class ResultProvider extends Lambda implements Task {

    /**
     * Argument for the chosen behaviour. Its runtime type must match kind, because every branch
     * casts it without checking, so a mismatch fails with ClassCastException.
     */
    public final Object payload;
    /**
     * Fixed per instance; selects the branch in create(), perform() and evaluate().
     */
    public final int kind;

    public ResultProvider(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The first call creates the shared ServiceComponent from the payload's context. Every later
     * call reuses it, whatever context its payload holds, and returns the AppService from the
     * component's lazy provider.
     */
    private AppService getSingletonInstance() {
        Context context = ((ServiceOwner) this.payload).context;
        ServiceComponent component;
        // The class-level lock makes the null check and the assignment atomic, so concurrent first
        // calls cannot build two components.
        synchronized (ServiceComponentHolder.class) {
            if (ServiceComponentHolder.component == null) {
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context so the long-lived component does not hold an
                // activity or service context. It falls back to the given context when
                // getApplicationContext() returns null.
                ContextModule contextModule = new ContextModule(applicationContext != null ? applicationContext : context, 0);
                ServiceComponentHolder.component = new ServiceComponent(contextModule);
            }
            component = ServiceComponentHolder.component;
        }
        return (AppService) ((LazyProvider) component.serviceProvider).get();
    }

    @Override
    public final Object create() {
        Object value;
        // Kinds not listed, such as 29 or a negative value, reach default, which runs perform()
        // and hands Unit to a ResultCallback payload.
        switch (this.kind) {
            case 0:
                // Registers the produced file's absolute path in a shared set, so a second
                // registration of the same path throws instead of letting two stores share one
                // file.
                File file = (File) ((FileDataStore) this.payload).produceFile.create();
                String path = file.getAbsolutePath();
                Object obj = FileDataStore.activeFilesLock;
                synchronized (obj) {
                    Set set = FileDataStore.activeFiles;
                    // The double negation reduces to set.contains(path), so the exception fires
                    // only when the path is already registered.
                    if (!(!set.contains(path))) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    set.add(path);
                }
                return file;
            case 1:
                return Resolvers.resolve((ResolveRequest) this.payload);
            case 2:
                NamedLookup lookup = (NamedLookup) this.payload;
                String nameOrigin = lookup.getName();
                return ((NameResolver) lookup.source).resolve(nameOrigin);
            case 3:
                DatabaseConfig config = (DatabaseConfig) this.payload;
                // Only on API 23 and up, and only for a named database that asks for it, is the
                // file placed under the no-backup directory. Otherwise config.name is passed
                // through unchanged.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (config.name != null && config.useNoBackupDirectory) {
                        DatabaseOpenHelper noBackupHelper = new DatabaseOpenHelper(config.context, new File(config.context.getNoBackupFilesDir(), config.name).getAbsolutePath(), new RefHolder(5, null), config.callback, config.allowDataLossOnRecovery);
                        noBackupHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                        return noBackupHelper;
                    }
                }
                DatabaseOpenHelper openHelper = new DatabaseOpenHelper(config.context, config.name, new RefHolder(5, null), config.callback, config.allowDataLossOnRecovery);
                // Both paths apply the write-ahead-logging flag, so the setting does not depend on
                // where the file lives.
                openHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return openHelper;
            case 4:
                // packs the three components into one number, 32 bits apart
                VersionNumber version = (VersionNumber) this.payload;
                // Example: major 1, minor 2, patch 3 gives ((1<<32 | 2)<<32) | 3 =
                // 18446744082299486211. BigInteger keeps the 64-bit shift of major from
                // overflowing.
                return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
            case 5:
                DailyTemperatures dailyTemperatures = ((DailyWeatherDataPoint) this.payload).temperatures;
                // Each of the six readings goes through CompatUtils.toFahrenheit, and the results
                // are passed in the same field order as they were read: day, min, max, night,
                // evening, morning.
                return new DailyTemperatures(CompatUtils.toFahrenheit(dailyTemperatures.day), CompatUtils.toFahrenheit(dailyTemperatures.min), CompatUtils.toFahrenheit(dailyTemperatures.max), CompatUtils.toFahrenheit(dailyTemperatures.night), CompatUtils.toFahrenheit(dailyTemperatures.evening), CompatUtils.toFahrenheit(dailyTemperatures.morning));
            case 6:
                return TileViews.create(((CalendarTile) this.payload).context, R.layout.calendar_widget_tile_event);
            case 7:
                // Kinds 7, 9, 11, 12, 18, 21, 24 and 28 do their work in perform() and return
                // Unit, because create() must return an Object.
                perform();
                return Unit.INSTANCE;
            case 8:
                return evaluate();
            case 9:
                perform();
                return Unit.INSTANCE;
            case 10:
                return evaluate();
            case 11:
                perform();
                return Unit.INSTANCE;
            case 12:
                perform();
                return Unit.INSTANCE;
            case 13:
                return IconStoreFactory.create(((IconStoreHost) this.payload).config);
            case 14:
                // kind is 14 here, so the inner switch takes its case 14 and returns the payload
                // itself as the Drawable.
                switch (this.kind) {
                    case 14:
                        value = (Drawable) this.payload;
                        break;
                    default: {
                        AppIconSource iconSource = (AppIconSource) this.payload;
                        value = iconSource.info.loadIcon(iconSource.packageManager);
                        break;
                    }
                }
                break;
            case 15:
                // getSystemService returns Object, so the result is cast. It can be null if the
                // service is unavailable.
                return (ConnectivityManager) ((NetworkMonitor) this.payload).context.getSystemService("connectivity");
            case 16:
                // kind is 16 here, so the inner switch falls to default and loads the icon from
                // the payload's info through its PackageManager.
                switch (this.kind) {
                    case 14:
                        value = (Drawable) this.payload;
                        break;
                    default: {
                        AppIconSource iconSource = (AppIconSource) this.payload;
                        value = iconSource.info.loadIcon(iconSource.packageManager);
                        break;
                    }
                }
                break;
            case 17:
                return ((ProviderHolder) this.payload).provider.get();
            case 18:
                perform();
                return Unit.INSTANCE;
            case 19:
                return (AlarmManager) ((AlarmScheduler) this.payload).context.getSystemService("alarm");
            case 20:
                if (SdkLevels.atLeastP) {
                    // On API 28 and up the sender comes from a parcelable Person, read through
                    // BundleReader's class-typed call on API 33 and up and through the untyped
                    // getParcelable otherwise. A missing Person yields null.
                    Person person = SdkLevels.atLeastT ? (Person) BundleReader.readParcelable((Bundle) this.payload, Person.class) : (Person) ((Bundle) this.payload).getParcelable("android.messagingUser");
                    if (person != null) {
                        return ChatPersons.fromPlatform(person);
                    }
                    return null;
                }
                // Below API 28 only a display name is available, so a ChatPerson is built with
                // just the name set. A missing name yields null.
                CharSequence charSequence = ((Bundle) this.payload).getCharSequence("android.selfDisplayName");
                if (charSequence != null) {
                    ChatPersonBuilder personBuilder = new ChatPersonBuilder();
                    personBuilder.name = charSequence;
                    return new ChatPerson(personBuilder);
                }
                return null;
            case 21:
                perform();
                return Unit.INSTANCE;
            case 22:
                ContextHolder contextHolder = (ContextHolder) this.payload;
                Context context = contextHolder.context;
                Context applicationContext = context.getApplicationContext();
                // Uses the application context when available, as in getSingletonInstance, so the
                // store does not hold a shorter-lived context.
                return new StoreWrapper(new ContextBackedStore(applicationContext != null ? applicationContext : context));
            case 23:
                return getSingletonInstance();
            case 24:
                perform();
                return Unit.INSTANCE;
            case 25:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ((LoadingScreen) this.payload).rootView.findViewById(R.id.loading_animation_view);
                // Makes a missing animation view fail here rather than at a later use of the
                // returned view.
                NullChecks.checkNotNull(lottieAnimationView);
                return lottieAnimationView;
            case 26:
                String text = ((InputText) this.payload).value;
                // The capacity is only a starting size capped at 16. The builder grows as
                // characters are appended.
                StringBuilder sb = new StringBuilder(text.length() <= 16 ? text.length() : 16);
                int length = text.length();
                // drops ETB (0x17) control characters
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    // Example: "a", char 23, "b" becomes "ab". Every other character, including
                    // other control characters, is kept in order.
                    if (charAt != 23) {
                        sb.append(charAt);
                    }
                }
                return sb.toString();
            case 27:
                DeepSearchSources sources = (DeepSearchSources) this.payload;
                // Builds five deep-search engines, each with a numeric id, a short prefix key, a
                // label resource, a query URL template with a %s slot and the component of the
                // matching app. It then returns them as a new list sorted by ItemComparator(15).
                return IterableUtils.sortedWith((Iterable) ListUtils.listOf(new DeepSearchEngine[]{
                        sources.engineFactory.create(1, "yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"), YoutubeEngine.INSTANCE),
                        sources.engineFactory.create(2, "t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), TranslateEngine.INSTANCE),
                        sources.engineFactory.create(3, "w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), WolframAlphaEngine.INSTANCE),
                        sources.engineFactory.create(4, "kb", R.string.deep_search_niagara_help, "https://help.app.example/search?query=%s", new ComponentName("bitpit.launcher", "bitpit.launcher.ui.HomeActivity"), HelpCenterEngine.INSTANCE),
                        sources.engineFactory.create(5, "i", R.string.deep_search_niagara_issues, "https://github.com/example-org/example-issues/issues?q=is:issue+is:open+%s", new ComponentName("bitpit.launcher", "bitpit.launcher.ui.HomeActivity"), IssueTrackerEngine.INSTANCE)
                }), new ItemComparator(15));
            case 28:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
        return value;
    }

    /**
     * Side-effect branch of create(). Kinds without a case here, including those that reach
     * create()'s default, treat payload as a ResultCallback.
     */
    public final void perform() {
        Object obj;
        switch (this.kind) {
            case 7:
                DisposableResource resource = (DisposableResource) this.payload;
                // The disposed check makes repeat calls a no-op, so dispose() runs at most once
                // through this path.
                if (!resource.disposed) {
                    resource.dispose();
                    return;
                }
                return;
            case 9:
                VotingScreen votingScreen = (VotingScreen) this.payload;
                // Starts the screen's block in its own scope and returns without waiting for it.
                Util.launch(votingScreen.getScope(), null, new VotingScreenBlock(votingScreen, null), 3);
                return;
            case 11:
                obj = ((TrackedView) this.payload).tracker;
                ((UpdateTracker) obj).markDirty(32768L);
                return;
            case 12:
                Binding binding = (ItemBinding) this.payload;
                BoundController controller = (BoundController) binding.target;
                // The unbind block is launched before current is cleared and the binding released.
                // Both steps run right after the launch call returns, so the block is not awaited
                // first.
                Util.launch(controller.scope, null, new UnbindBlock(controller, null, null), 3);
                controller.current = null;
                binding.release();
                return;
            case 18:
                ScreenModel screenModel = (ScreenModel) this.payload;
                Util.launch(screenModel.getScope(), null, new ScreenModelBlock(screenModel, null), 3);
                return;
            case 21:
                BatchedNotificationsActivity batchedNotificationsActivity = (BatchedNotificationsActivity) this.payload;
                // Skips finish() when the activity is already finishing, so calling this again has
                // no effect.
                if (!batchedNotificationsActivity.isFinishing()) {
                    batchedNotificationsActivity.finish();
                    return;
                }
                return;
            case 24:
                ResultsPanel panel = (ResultsPanel) this.payload;
                // 4 is View.INVISIBLE, so the container keeps its layout space. The adapter data
                // is cleared, the adapter is detached and the recycled view pool is emptied, so no
                // stale item views are reused.
                panel.container.setVisibility(4);
                panel.adapter.submit(null);
                RecyclerView recyclerView = panel.recyclerView;
                recyclerView.setAdapter(null);
                recyclerView.getRecycledViewPool().clear();
                return;
            case 28:
                ((Cancellable) this.payload).cancel();
                return;
            default:
                ((ResultCallback) this.payload).onResult(Unit.INSTANCE);
                return;
        }
    }

    /**
     * Boolean branch of create(). Only kind 8 has its own case, so every other kind, in practice
     * 10, runs the icon-pack check.
     */
    public final Boolean evaluate() {
        switch (this.kind) {
            case 8:
                // Below API 30 the check returns FALSE without querying sensors.
                if (!SdkLevels.atLeastR) {
                    return Boolean.FALSE;
                }
                Object sensorManager = SystemServices.get(((HingeSupport) this.payload).context, SensorManager.class);
                if (sensorManager != null) {
                    // 36 is the hinge angle sensor type
                    return Boolean.valueOf(((SensorManager) sensorManager).getDefaultSensor(36) != null);
                }
                // A null SensorManager throws instead of being reported as FALSE.
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                // No icon pack package configured means FALSE.
                String iconPackPackage = ((IconPackRepository) ((IconPackState) this.payload).repository).getIconPackPackage();
                if (iconPackPackage == null) {
                    return Boolean.FALSE;
                }
                LauncherItem.Companion.getClass();
                LauncherItem item = LauncherItems.parse(iconPackPackage);
                // TRUE only when the stored package string parses into an AppLauncherItem. A
                // failed parse or any other item type yields FALSE.
                return item == null ? Boolean.FALSE : Boolean.valueOf(item instanceof AppLauncherItem);
        }
    }
}
