/*
 * Builds one object per call, choosing the type from an index fixed when the factory is
 * constructed. invoke treats its first argument as a Container, ignores the second, and passes the
 * container to create. create switches on the index, asks the container for each constructor input
 * with resolve(null, ClassNameUtils.keyOf(X.class), null), casts each result and passes it
 * positionally. The only state is the final index, so one instance builds the same type on every
 * call, and indices outside 0 to 28 reach the default branch.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import bitpit.launcher.dialog.DialogManagerImpl;
import bitpit.launcher.savesystem.Database;

// Creates the instance for one of the dependency definitions, chosen by the index given at construction.
public final class DefinitionFactory extends Lambda implements Function2 {
    /**
     * Read only by create. It is final and never checked, so every later call takes the same
     * branch, and any value outside 0 to 28, negatives included, selects DialogManagerImpl.
     */
    public final int definitionIndex;

    /**
     * Any int is accepted. For example, 4 later yields a WidgetRepository, 14 a Placeholder, and
     * 29 or -1 a DialogManagerImpl.
     */
    public DefinitionFactory(int index) {
        // Passes 2 to the superclass constructor, the same count as the parameters invoke takes.
        super(2);

        // Stored once. Because it cannot change, the built type depends only on the index given
        // here.
        this.definitionIndex = index;
    }

    /**
     * The first argument must be a Container, or null. Anything else makes the cast throw
     * ClassCastException before any instance is built. The type that gets built is decided only by
     * the switch in create.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return this.create((Container) object);
    }

    /**
     * Public, so callers holding a Container can skip invoke and its cast. Branch 14 never touches
     * the container; every other branch dereferences it on its first resolve, so a null container
     * throws NullPointerException there. Java evaluates constructor arguments left to right, so in
     * each branch the resolve calls run in the order the parameters are written. An exception from
     * one resolve or cast stops the later lookups and the constructor.
     */
    public final Object create(Container container) {
        // Each case returns directly, so there is no fall-through. A new object is constructed on
        // every call, even for the same index.
        switch (this.definitionIndex) {
            // Index 0 resolves four keys in order (Context, Settings, SharedPreferences, AppHost).
            // A resolved value of the wrong type fails at its cast with ClassCastException before
            // ReferrerRepository is built.
            case 0: {
                return new ReferrerRepository(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Settings) container.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null));
            }
            // Index 1 resolves eight keys. Navigator and TaskScope come between Dispatcher and
            // Settings, and AppHost is last, matching ShortcutRepository's parameter order.
            case 1: {
                return new ShortcutRepository(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (ReferrerSource) container.resolve(null, ClassNameUtils.keyOf(ReferrerSource.class), null),
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (Navigator) container.resolve(null, ClassNameUtils.keyOf(Navigator.class), null),
                        (TaskScope) container.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (Settings) container.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null));
            }
            // Index 2 resolves six keys, including Database, CoinFlipOptions, IconLoader and
            // InviteRepository after Context and SharedPreferences. The order of the casts must
            // follow ContextFileStore's constructor.
            case 2: {
                return new ContextFileStore(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Database) container.resolve(null, ClassNameUtils.keyOf(Database.class), null),
                        (CoinFlipOptions) container.resolve(null, ClassNameUtils.keyOf(CoinFlipOptions.class), null),
                        (IconLoader) container.resolve(null, ClassNameUtils.keyOf(IconLoader.class), null),
                        (InviteRepository) container.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null));
            }
            // Index 3 needs only three inputs (Context, IconLoader, ReferrerSource), so it makes
            // three container lookups per call.
            case 3: {
                return new ThemeRepository(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (IconLoader) container.resolve(null, ClassNameUtils.keyOf(IconLoader.class), null),
                        (ReferrerSource) container.resolve(null, ClassNameUtils.keyOf(ReferrerSource.class), null));
            }
            // Index 4 resolves five keys, including the Repository, Scheduler and Database types,
            // and passes them positionally to WidgetRepository.
            case 4: {
                return new WidgetRepository(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Repository) container.resolve(null, ClassNameUtils.keyOf(Repository.class), null),
                        (TaskScope) container.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (Scheduler) container.resolve(null, ClassNameUtils.keyOf(Scheduler.class), null),
                        (Database) container.resolve(null, ClassNameUtils.keyOf(Database.class), null));
            }
            // Index 5 resolves Context, SharedPreferences, Logger and DeviceStateProvider in that
            // order for StateHolder.
            case 5: {
                return new StateHolder(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Logger) container.resolve(null, ClassNameUtils.keyOf(Logger.class), null),
                        (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null));
            }
            // Index 6 is one of the smallest branches: two lookups, Context then AppHost.
            case 6: {
                return new AppListStore(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null));
            }
            // Index 7 makes two lookups: Context, then ContextualProvider.
            case 7: {
                return new TagProvider(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (ContextualProvider) container.resolve(null, ClassNameUtils.keyOf(ContextualProvider.class), null));
            }
            case 8: {
                // Unlike most branches, this one stores its inputs in locals first. Statement
                // order, not argument order, fixes the sequence: the three values that are used
                // are resolved before the four that are not.
                SharedPreferences preferences = (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null);
                ContextualProvider contextualProvider = (ContextualProvider) container.resolve(null, ClassNameUtils.keyOf(ContextualProvider.class), null);
                DeviceStateProvider deviceStateProvider = (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null);
                // These are resolved but not passed on.
                container.resolve(null, ClassNameUtils.keyOf(SessionScope.class), null);
                container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null);
                container.resolve(null, ClassNameUtils.keyOf(PageStore.class), null);
                container.resolve(null, ClassNameUtils.keyOf(SettingsSync.class), null);

                // Only the first three lookups reach SettingsHolder. The four lookups above still
                // run each time index 8 is taken, so an exception from any of them stops
                // construction here.
                return new SettingsHolder(preferences, contextualProvider, deviceStateProvider);
            }
            // Index 9 resolves no Context. AppHost comes first, then SharedPreferences,
            // CacheHolder and Appearance.
            case 9: {
                return new FolderStore(
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (CacheHolder) container.resolve(null, ClassNameUtils.keyOf(CacheHolder.class), null),
                        (Appearance) container.resolve(null, ClassNameUtils.keyOf(Appearance.class), null));
            }
            // Index 10 resolves seven keys and asks for Context last rather than first, so a
            // failing Context lookup happens only after the other six have succeeded.
            case 10: {
                return new TakeoutRequestState(
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Settings) container.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (ServerConfig) container.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (ErrorHandler) container.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null),
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null));
            }
            // Index 11 begins with Owner, then Context, TaskScope, ProfileStore, Resolver and
            // Mapper: six lookups in ChangeOwner's parameter order.
            case 11: {
                return new ChangeOwner(
                        (Owner) container.resolve(null, ClassNameUtils.keyOf(Owner.class), null),
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (TaskScope) container.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (ProfileStore) container.resolve(null, ClassNameUtils.keyOf(ProfileStore.class), null),
                        (Resolver) container.resolve(null, ClassNameUtils.keyOf(Resolver.class), null),
                        (Mapper) container.resolve(null, ClassNameUtils.keyOf(Mapper.class), null));
            }
            // Index 12 makes eleven lookups, from PageStore through BackgroundWorker. SessionScope
            // and SharedPreferences are among the last, so earlier failures skip them.
            case 12: {
                return new BackupWorker(
                        (PageStore) container.resolve(null, ClassNameUtils.keyOf(PageStore.class), null),
                        (Navigator) container.resolve(null, ClassNameUtils.keyOf(Navigator.class), null),
                        (Owner) container.resolve(null, ClassNameUtils.keyOf(Owner.class), null),
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (Database) container.resolve(null, ClassNameUtils.keyOf(Database.class), null),
                        (LazyAppSettings) container.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (SessionScope) container.resolve(null, ClassNameUtils.keyOf(SessionScope.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (BackgroundWorker) container.resolve(null, ClassNameUtils.keyOf(BackgroundWorker.class), null));
            }
            // Index 13 resolves seven keys for ExportController, with Flags and Notifier as the
            // final two.
            case 13: {
                return new ExportController(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Owner) container.resolve(null, ClassNameUtils.keyOf(Owner.class), null),
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (TaskScope) container.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (LazyAppSettings) container.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (Flags) container.resolve(null, ClassNameUtils.keyOf(Flags.class), null),
                        (Notifier) container.resolve(null, ClassNameUtils.keyOf(Notifier.class), null));
            }
            // The only branch that makes no container call, which is why a null container does not
            // throw for index 14.
            case 14: {
                return new Placeholder();
            }
            // Index 15 makes ten lookups. Dispatcher is resolved last, after Vault, Loader and
            // TaskExecutor.
            case 15: {
                return new SyncController(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (ErrorHandler) container.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null),
                        (InviteRepository) container.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null),
                        (Helper) container.resolve(null, ClassNameUtils.keyOf(Helper.class), null),
                        (TaskScope) container.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (Vault) container.resolve(null, ClassNameUtils.keyOf(Vault.class), null),
                        (Loader) container.resolve(null, ClassNameUtils.keyOf(Loader.class), null),
                        (TaskExecutor) container.resolve(null, ClassNameUtils.keyOf(TaskExecutor.class), null),
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            // Index 16 resolves a single key, Dispatcher, and wraps it in a Holder.
            case 16: {
                return new Holder((Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            // Index 17 resolves PageStore before Context, then ChipModel and IconPackSession.
            case 17: {
                return new IconPackStore(
                        (PageStore) container.resolve(null, ClassNameUtils.keyOf(PageStore.class), null),
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (ChipModel) container.resolve(null, ClassNameUtils.keyOf(ChipModel.class), null),
                        (IconPackSession) container.resolve(null, ClassNameUtils.keyOf(IconPackSession.class), null));
            }
            // Index 18 resolves eight keys and no Context. InviteRepository, ServerConfig and
            // Keeper come first, then ConfigStore, Settings, SharedPreferences and Pager, with
            // Dispatcher last.
            case 18: {
                return new PageRepository(
                        (InviteRepository) container.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null),
                        (ServerConfig) container.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (Keeper) container.resolve(null, ClassNameUtils.keyOf(Keeper.class), null),
                        (ConfigStore) container.resolve(null, ClassNameUtils.keyOf(ConfigStore.class), null),
                        (Settings) container.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Pager) container.resolve(null, ClassNameUtils.keyOf(Pager.class), null),
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            // Index 19 resolves five keys and no Context. PackChangeListener is first and
            // ServiceComponents last.
            case 19: {
                return new ServiceLauncher(
                        (PackChangeListener) container.resolve(null, ClassNameUtils.keyOf(PackChangeListener.class), null),
                        (LazyAppSettings) container.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (ServiceComponents) container.resolve(null, ClassNameUtils.keyOf(ServiceComponents.class), null));
            }
            // Index 20 makes eight lookups for IconPackRepository, including TimeSource, Shelf and
            // Factory. The order of the casts mirrors the constructor.
            case 20: {
                return new IconPackRepository(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (IconPackSession) container.resolve(null, ClassNameUtils.keyOf(IconPackSession.class), null),
                        (TimeSource) container.resolve(null, ClassNameUtils.keyOf(TimeSource.class), null),
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (Shelf) container.resolve(null, ClassNameUtils.keyOf(Shelf.class), null),
                        (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (Factory) container.resolve(null, ClassNameUtils.keyOf(Factory.class), null));
            }
            // Index 21 makes two lookups, Context and SharedPreferences.
            case 21: {
                return new PreferenceStore(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null));
            }
            // Index 22 makes thirteen lookups, the most passed straight into a constructor in this
            // switch. Context comes first and LaunchController last, so an error in any earlier
            // lookup means LaunchController is never requested.
            case 22: {
                return new LaunchGraph(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (UserGate) container.resolve(null, ClassNameUtils.keyOf(UserGate.class), null),
                        (PackChangeListener) container.resolve(null, ClassNameUtils.keyOf(PackChangeListener.class), null),
                        (Gatekeeper) container.resolve(null, ClassNameUtils.keyOf(Gatekeeper.class), null),
                        (LazyAppSettings) container.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (Frontend) container.resolve(null, ClassNameUtils.keyOf(Frontend.class), null),
                        (Terminal) container.resolve(null, ClassNameUtils.keyOf(Terminal.class), null),
                        (Zone) container.resolve(null, ClassNameUtils.keyOf(Zone.class), null),
                        (ItemState) container.resolve(null, ClassNameUtils.keyOf(ItemState.class), null),
                        (Journal) container.resolve(null, ClassNameUtils.keyOf(Journal.class), null),
                        (Router) container.resolve(null, ClassNameUtils.keyOf(Router.class), null),
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (LaunchController) container.resolve(null, ClassNameUtils.keyOf(LaunchController.class), null));
            }
            // Index 23 resolves six keys and no Context. Settings and SharedPreferences come
            // first, and IconLoader is last.
            case 23: {
                return new ItemRegistry(
                        (Settings) container.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (ServerConfig) container.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (InviteRepository) container.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null),
                        (ConfigStore) container.resolve(null, ClassNameUtils.keyOf(ConfigStore.class), null),
                        (IconLoader) container.resolve(null, ClassNameUtils.keyOf(IconLoader.class), null));
            }
            // Index 24 resolves Context, AppCoroutineScope, ServerConfig, BackupListener and
            // Dispatcher for ErrorListener.
            case 24: {
                return new ErrorListener(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (ServerConfig) container.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (BackupListener) container.resolve(null, ClassNameUtils.keyOf(BackupListener.class), null),
                        (Dispatcher) container.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            // Index 25 gets PackageManager from the container like every other input, as the
            // fourth of five lookups.
            case 25: {
                return new AppScanner(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (PackageManager) container.resolve(null, ClassNameUtils.keyOf(PackageManager.class), null),
                        (UserGate) container.resolve(null, ClassNameUtils.keyOf(UserGate.class), null));
            }
            // Index 26 makes six lookups for BackupController, starting with AppCoroutineScope and
            // ending with BackupListener.
            case 26: {
                return new BackupController(
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (BackupFileStore) container.resolve(null, ClassNameUtils.keyOf(BackupFileStore.class), null),
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (ErrorHandler) container.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null),
                        (BackupListener) container.resolve(null, ClassNameUtils.keyOf(BackupListener.class), null));
            }
            case 27: {
                // The thirteen values used by index 27 are held in locals. The ThemeStore lookup
                // falls between Repository and CoinFlipOptions in statement order.
                Context context = (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null);
                SharedPreferences preferences = (SharedPreferences) container.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null);
                ContextualProvider contextualProvider = (ContextualProvider) container.resolve(null, ClassNameUtils.keyOf(ContextualProvider.class), null);
                DeviceStateProvider deviceStateProvider = (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null);
                SessionScope sessionScope = (SessionScope) container.resolve(null, ClassNameUtils.keyOf(SessionScope.class), null);
                TaskExecutor taskExecutor = (TaskExecutor) container.resolve(null, ClassNameUtils.keyOf(TaskExecutor.class), null);
                AppCoroutineScope appCoroutineScope = (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null);
                AppHost appHost = (AppHost) container.resolve(null, ClassNameUtils.keyOf(AppHost.class), null);
                Repository repository = (Repository) container.resolve(null, ClassNameUtils.keyOf(Repository.class), null);
                // Resolved but not passed on.
                container.resolve(null, ClassNameUtils.keyOf(ThemeStore.class), null);
                CoinFlipOptions coinFlipOptions = (CoinFlipOptions) container.resolve(null, ClassNameUtils.keyOf(CoinFlipOptions.class), null);
                Transport transport = (Transport) container.resolve(null, ClassNameUtils.keyOf(Transport.class), null);
                Exporter exporter = (Exporter) container.resolve(null, ClassNameUtils.keyOf(Exporter.class), null);
                ErrorHandler errorHandler = (ErrorHandler) container.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null);

                // PrefsHost receives thirteen arguments, every local in the order they were
                // resolved. The ThemeStore result is not among them.
                return new PrefsHost(context, preferences, contextualProvider, deviceStateProvider, sessionScope,
                        taskExecutor, appCoroutineScope, appHost, repository, coinFlipOptions, transport, exporter,
                        errorHandler);
            }
            // Index 28 resolves six keys and no Context, with AppCoroutineScope first and Gate
            // last.
            case 28: {
                return new ChipRepository(
                        (AppCoroutineScope) container.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (UserGate) container.resolve(null, ClassNameUtils.keyOf(UserGate.class), null),
                        (Launcher) container.resolve(null, ClassNameUtils.keyOf(Launcher.class), null),
                        (PackChangeListener) container.resolve(null, ClassNameUtils.keyOf(PackChangeListener.class), null),
                        (ChipModel) container.resolve(null, ClassNameUtils.keyOf(ChipModel.class), null),
                        (Gate) container.resolve(null, ClassNameUtils.keyOf(Gate.class), null));
            }
            // Every index not matched above lands here, for example 29, 100 or -1, and each one
            // builds a DialogManagerImpl from four lookups.
            default: {
                return new DialogManagerImpl(
                        (Context) container.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Inspector) container.resolve(null, ClassNameUtils.keyOf(Inspector.class), null),
                        (DeviceStateProvider) container.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (ThemeStore) container.resolve(null, ClassNameUtils.keyOf(ThemeStore.class), null));
            }
        }
    }
}
