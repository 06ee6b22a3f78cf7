package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import bitpit.launcher.dialog.DialogManagerImpl;
import bitpit.launcher.savesystem.Database;

// Creates the instance for one of the dependency definitions, chosen by the index given at construction.
public final class DefinitionFactory extends Lambda implements Function2 {
    /**
     * Fixed at construction, and the only input that selects a branch in invoke and create. Values
     * 0 to 28 each have a case of their own. Any other value, negative ones included, falls to
     * default and builds a DialogManagerImpl.
     */
    public final int definitionIndex;

    /**
     * The index is not range-checked. A value with no matching case is not rejected here; it only
     * shows up later, when invoking the definition returns a DialogManagerImpl.
     */
    public DefinitionFactory(int index) {
        // The 2 given to Lambda is the arity. It has to match Function2, whose invoke takes two
        // arguments.
        super(2);

        this.definitionIndex = index;
    }

    /**
     * The first argument must be a Container and the second an Args, or either may be null.
     * Anything else makes a cast throw ClassCastException before any instance is built. Every
     * branch, default included, performs the same two casts and passes only the container on to
     * create.
     */
    @Override
    public final  Object invoke(Object object, Object object2) {
        // Every branch in this switch behaves the same way. The type that gets built is decided
        // only by the switch in create.
        switch (this.definitionIndex) {
            case 0: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 1: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 2: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 3: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 4: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 5: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 6: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 7: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 8: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 9: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 10: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 11: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 12: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 13: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 14: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 15: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 16: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 17: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 18: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 19: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 20: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 21: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 22: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 23: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 24: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 25: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 26: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 27: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            case 28: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
            // Reached for any index above 28 or below 0, and behaves exactly like the numbered
            // cases.
            default: {
                Container $this$single = (Container) object;
                Args it = (Args) object2;

                return this.create($this$single);
            }
        }
    }

    /**
     * Builds the instance for definitionIndex by resolving each constructor argument from the
     * container under its class key. Java evaluates constructor arguments left to right, so the
     * dependencies of each case are resolved in the order they are listed, and reordering
     * parameters also reorders resolution. A new definition needs its own case ahead of default;
     * otherwise its index quietly produces a DialogManagerImpl. The result is typed Object, so the
     * caller has to cast it.
     */
    public final  Object create(Container $this$single) {
        switch (this.definitionIndex) {
            // Each cast accepts whatever the container returns for that key. An object of another
            // type throws ClassCastException, while null passes the cast and reaches the
            // constructor unchanged.
            case 0: {
                return new ReferrerRepository(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Settings) $this$single.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null));
            }
            case 1: {
                return new ShortcutRepository(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (ReferrerSource) $this$single.resolve(null, ClassNameUtils.keyOf(ReferrerSource.class), null),
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (Navigator) $this$single.resolve(null, ClassNameUtils.keyOf(Navigator.class), null),
                        (TaskScope) $this$single.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (Settings) $this$single.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null));
            }
            case 2: {
                return new ContextFileStore(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Database) $this$single.resolve(null, ClassNameUtils.keyOf(Database.class), null),
                        (CoinFlipOptions) $this$single.resolve(null, ClassNameUtils.keyOf(CoinFlipOptions.class), null),
                        (IconLoader) $this$single.resolve(null, ClassNameUtils.keyOf(IconLoader.class), null),
                        (InviteRepository) $this$single.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null));
            }
            case 3: {
                return new ThemeRepository(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (IconLoader) $this$single.resolve(null, ClassNameUtils.keyOf(IconLoader.class), null),
                        (ReferrerSource) $this$single.resolve(null, ClassNameUtils.keyOf(ReferrerSource.class), null));
            }
            case 4: {
                return new WidgetRepository(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Repository) $this$single.resolve(null, ClassNameUtils.keyOf(Repository.class), null),
                        (TaskScope) $this$single.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (Scheduler) $this$single.resolve(null, ClassNameUtils.keyOf(Scheduler.class), null),
                        (Database) $this$single.resolve(null, ClassNameUtils.keyOf(Database.class), null));
            }
            case 5: {
                return new StateHolder(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Logger) $this$single.resolve(null, ClassNameUtils.keyOf(Logger.class), null),
                        (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null));
            }
            case 6: {
                return new AppListStore(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null));
            }
            // TagProvider and the definition that follows both take a ContextualProvider. Case 27
            // uses one as well.
            case 7: {
                return new TagProvider(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (ContextualProvider) $this$single.resolve(null, ClassNameUtils.keyOf(ContextualProvider.class), null));
            }
            case 8: {
                // Case 8 resolves the three values SettingsHolder takes before the four resolve
                // calls that follow. Those four still run each time this definition is built.
                SharedPreferences preferences = (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null);
                ContextualProvider contextualProvider = (ContextualProvider) $this$single.resolve(null, ClassNameUtils.keyOf(ContextualProvider.class), null);
                DeviceStateProvider deviceStateProvider = (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null);
                // These are resolved but not passed on.
                $this$single.resolve(null, ClassNameUtils.keyOf(SessionScope.class), null);
                $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null);
                $this$single.resolve(null, ClassNameUtils.keyOf(PageStore.class), null);
                $this$single.resolve(null, ClassNameUtils.keyOf(SettingsSync.class), null);

                return new SettingsHolder(preferences, contextualProvider, deviceStateProvider);
            }
            case 9: {
                return new FolderStore(
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (CacheHolder) $this$single.resolve(null, ClassNameUtils.keyOf(CacheHolder.class), null),
                        (Appearance) $this$single.resolve(null, ClassNameUtils.keyOf(Appearance.class), null));
            }
            case 10: {
                return new TakeoutRequestState(
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Settings) $this$single.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (ServerConfig) $this$single.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (ErrorHandler) $this$single.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null),
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null));
            }
            case 11: {
                return new ChangeOwner(
                        (Owner) $this$single.resolve(null, ClassNameUtils.keyOf(Owner.class), null),
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (TaskScope) $this$single.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (ProfileStore) $this$single.resolve(null, ClassNameUtils.keyOf(ProfileStore.class), null),
                        (Resolver) $this$single.resolve(null, ClassNameUtils.keyOf(Resolver.class), null),
                        (Mapper) $this$single.resolve(null, ClassNameUtils.keyOf(Mapper.class), null));
            }
            case 12: {
                return new BackupWorker(
                        (PageStore) $this$single.resolve(null, ClassNameUtils.keyOf(PageStore.class), null),
                        (Navigator) $this$single.resolve(null, ClassNameUtils.keyOf(Navigator.class), null),
                        (Owner) $this$single.resolve(null, ClassNameUtils.keyOf(Owner.class), null),
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (Database) $this$single.resolve(null, ClassNameUtils.keyOf(Database.class), null),
                        (LazyAppSettings) $this$single.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (SessionScope) $this$single.resolve(null, ClassNameUtils.keyOf(SessionScope.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (BackgroundWorker) $this$single.resolve(null, ClassNameUtils.keyOf(BackgroundWorker.class), null));
            }
            case 13: {
                return new ExportController(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Owner) $this$single.resolve(null, ClassNameUtils.keyOf(Owner.class), null),
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (TaskScope) $this$single.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (LazyAppSettings) $this$single.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (Flags) $this$single.resolve(null, ClassNameUtils.keyOf(Flags.class), null),
                        (Notifier) $this$single.resolve(null, ClassNameUtils.keyOf(Notifier.class), null));
            }
            // Placeholder has no constructor parameters, so this definition resolves nothing from
            // the container.
            case 14: {
                return new Placeholder();
            }
            case 15: {
                return new SyncController(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (ErrorHandler) $this$single.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null),
                        (InviteRepository) $this$single.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null),
                        (Helper) $this$single.resolve(null, ClassNameUtils.keyOf(Helper.class), null),
                        (TaskScope) $this$single.resolve(null, ClassNameUtils.keyOf(TaskScope.class), null),
                        (Vault) $this$single.resolve(null, ClassNameUtils.keyOf(Vault.class), null),
                        (Loader) $this$single.resolve(null, ClassNameUtils.keyOf(Loader.class), null),
                        (TaskExecutor) $this$single.resolve(null, ClassNameUtils.keyOf(TaskExecutor.class), null),
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            case 16: {
                // Holder depends on the container for a Dispatcher alone.
                return new Holder((Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            case 17: {
                return new IconPackStore(
                        (PageStore) $this$single.resolve(null, ClassNameUtils.keyOf(PageStore.class), null),
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (ChipModel) $this$single.resolve(null, ClassNameUtils.keyOf(ChipModel.class), null),
                        (IconPackSession) $this$single.resolve(null, ClassNameUtils.keyOf(IconPackSession.class), null));
            }
            case 18: {
                return new PageRepository(
                        (InviteRepository) $this$single.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null),
                        (ServerConfig) $this$single.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (Keeper) $this$single.resolve(null, ClassNameUtils.keyOf(Keeper.class), null),
                        (ConfigStore) $this$single.resolve(null, ClassNameUtils.keyOf(ConfigStore.class), null),
                        (Settings) $this$single.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (Pager) $this$single.resolve(null, ClassNameUtils.keyOf(Pager.class), null),
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            case 19: {
                return new ServiceLauncher(
                        (PackChangeListener) $this$single.resolve(null, ClassNameUtils.keyOf(PackChangeListener.class), null),
                        (LazyAppSettings) $this$single.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (ServiceComponents) $this$single.resolve(null, ClassNameUtils.keyOf(ServiceComponents.class), null));
            }
            case 20: {
                return new IconPackRepository(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (IconPackSession) $this$single.resolve(null, ClassNameUtils.keyOf(IconPackSession.class), null),
                        (TimeSource) $this$single.resolve(null, ClassNameUtils.keyOf(TimeSource.class), null),
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (Shelf) $this$single.resolve(null, ClassNameUtils.keyOf(Shelf.class), null),
                        (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (Factory) $this$single.resolve(null, ClassNameUtils.keyOf(Factory.class), null));
            }
            case 21: {
                return new PreferenceStore(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null));
            }
            case 22: {
                return new LaunchGraph(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (UserGate) $this$single.resolve(null, ClassNameUtils.keyOf(UserGate.class), null),
                        (PackChangeListener) $this$single.resolve(null, ClassNameUtils.keyOf(PackChangeListener.class), null),
                        (Gatekeeper) $this$single.resolve(null, ClassNameUtils.keyOf(Gatekeeper.class), null),
                        (LazyAppSettings) $this$single.resolve(null, ClassNameUtils.keyOf(LazyAppSettings.class), null),
                        (Frontend) $this$single.resolve(null, ClassNameUtils.keyOf(Frontend.class), null),
                        (Terminal) $this$single.resolve(null, ClassNameUtils.keyOf(Terminal.class), null),
                        (Zone) $this$single.resolve(null, ClassNameUtils.keyOf(Zone.class), null),
                        (ItemState) $this$single.resolve(null, ClassNameUtils.keyOf(ItemState.class), null),
                        (Journal) $this$single.resolve(null, ClassNameUtils.keyOf(Journal.class), null),
                        (Router) $this$single.resolve(null, ClassNameUtils.keyOf(Router.class), null),
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null),
                        (LaunchController) $this$single.resolve(null, ClassNameUtils.keyOf(LaunchController.class), null));
            }
            case 23: {
                return new ItemRegistry(
                        (Settings) $this$single.resolve(null, ClassNameUtils.keyOf(Settings.class), null),
                        (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null),
                        (ServerConfig) $this$single.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (InviteRepository) $this$single.resolve(null, ClassNameUtils.keyOf(InviteRepository.class), null),
                        (ConfigStore) $this$single.resolve(null, ClassNameUtils.keyOf(ConfigStore.class), null),
                        (IconLoader) $this$single.resolve(null, ClassNameUtils.keyOf(IconLoader.class), null));
            }
            case 24: {
                return new ErrorListener(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (ServerConfig) $this$single.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null),
                        (BackupListener) $this$single.resolve(null, ClassNameUtils.keyOf(BackupListener.class), null),
                        (Dispatcher) $this$single.resolve(null, ClassNameUtils.keyOf(Dispatcher.class), null));
            }
            case 25: {
                return new AppScanner(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (PackageManager) $this$single.resolve(null, ClassNameUtils.keyOf(PackageManager.class), null),
                        (UserGate) $this$single.resolve(null, ClassNameUtils.keyOf(UserGate.class), null));
            }
            case 26: {
                return new BackupController(
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (BackupFileStore) $this$single.resolve(null, ClassNameUtils.keyOf(BackupFileStore.class), null),
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null),
                        (ErrorHandler) $this$single.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null),
                        (BackupListener) $this$single.resolve(null, ClassNameUtils.keyOf(BackupListener.class), null));
            }
            case 27: {
                // Case 27 resolves into locals, so the resolution order is fixed by these
                // statements rather than by the constructor signature. ThemeStore is resolved
                // between Repository and CoinFlipOptions.
                Context context = (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null);
                SharedPreferences preferences = (SharedPreferences) $this$single.resolve(null, ClassNameUtils.keyOf(SharedPreferences.class), null);
                ContextualProvider contextualProvider = (ContextualProvider) $this$single.resolve(null, ClassNameUtils.keyOf(ContextualProvider.class), null);
                DeviceStateProvider deviceStateProvider = (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null);
                SessionScope sessionScope = (SessionScope) $this$single.resolve(null, ClassNameUtils.keyOf(SessionScope.class), null);
                TaskExecutor taskExecutor = (TaskExecutor) $this$single.resolve(null, ClassNameUtils.keyOf(TaskExecutor.class), null);
                AppCoroutineScope appCoroutineScope = (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null);
                AppHost appHost = (AppHost) $this$single.resolve(null, ClassNameUtils.keyOf(AppHost.class), null);
                Repository repository = (Repository) $this$single.resolve(null, ClassNameUtils.keyOf(Repository.class), null);
                // Resolved but not passed on.
                $this$single.resolve(null, ClassNameUtils.keyOf(ThemeStore.class), null);
                CoinFlipOptions coinFlipOptions = (CoinFlipOptions) $this$single.resolve(null, ClassNameUtils.keyOf(CoinFlipOptions.class), null);
                Transport transport = (Transport) $this$single.resolve(null, ClassNameUtils.keyOf(Transport.class), null);
                Exporter exporter = (Exporter) $this$single.resolve(null, ClassNameUtils.keyOf(Exporter.class), null);
                ErrorHandler errorHandler = (ErrorHandler) $this$single.resolve(null, ClassNameUtils.keyOf(ErrorHandler.class), null);

                // PrefsHost takes thirteen values, which are every local above in declaration
                // order. Moving one of the statements above changes when that dependency is
                // resolved, but not where it is passed.
                return new PrefsHost(context, preferences, contextualProvider, deviceStateProvider, sessionScope,
                        taskExecutor, appCoroutineScope, appHost, repository, coinFlipOptions, transport, exporter,
                        errorHandler);
            }
            case 28: {
                return new ChipRepository(
                        (AppCoroutineScope) $this$single.resolve(null, ClassNameUtils.keyOf(AppCoroutineScope.class), null),
                        (UserGate) $this$single.resolve(null, ClassNameUtils.keyOf(UserGate.class), null),
                        (Launcher) $this$single.resolve(null, ClassNameUtils.keyOf(Launcher.class), null),
                        (PackChangeListener) $this$single.resolve(null, ClassNameUtils.keyOf(PackChangeListener.class), null),
                        (ChipModel) $this$single.resolve(null, ClassNameUtils.keyOf(ChipModel.class), null),
                        (Gate) $this$single.resolve(null, ClassNameUtils.keyOf(Gate.class), null));
            }
            // Handles 29 and every index not matched above. A wrong definitionIndex therefore
            // still returns an object instead of failing.
            default: {
                return new DialogManagerImpl(
                        (Context) $this$single.resolve(null, ClassNameUtils.keyOf(Context.class), null),
                        (Inspector) $this$single.resolve(null, ClassNameUtils.keyOf(Inspector.class), null),
                        (DeviceStateProvider) $this$single.resolve(null, ClassNameUtils.keyOf(DeviceStateProvider.class), null),
                        (ThemeStore) $this$single.resolve(null, ClassNameUtils.keyOf(ThemeStore.class), null));
            }
        }
    }
}
