/*
 * Builds the app's dependency container. Each entry ties a class key to a definition that makes
 * its instance; start fills the registry, then installs the container as the current one.
 * Definitions that need other objects look them up from the container when they run, not while
 * start registers them. Four class tables drive most registrations, and their order matters, since
 * the factories are chosen by position and the implemented table is read in pairs. After the
 * tables, some keys point to nodes already registered.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import bitpit.launcher.dialog.DialogManagerImpl;
import bitpit.launcher.savesystem.Database;

import di.ServiceFactory;

/** The app's module: registers every definition in a new container. */
public final class Modules {
    /** What DefinitionFactory builds at each index; the last is its default. */
    static final Class[] DEFINITIONS = {
            ReferrerRepository.class, ShortcutRepository.class, ContextFileStore.class,
            ThemeRepository.class, WidgetRepository.class, StateHolder.class, AppListStore.class,
            TagProvider.class, SettingsHolder.class, FolderStore.class, TakeoutRequestState.class,
            ChangeOwner.class, BackupWorker.class, ExportController.class, Placeholder.class,
            SyncController.class, Holder.class, IconPackStore.class, PageRepository.class,
            ServiceLauncher.class, IconPackRepository.class, PreferenceStore.class, LaunchGraph.class,
            ItemRegistry.class, ErrorListener.class, AppScanner.class, BackupController.class,
            PrefsHost.class, ChipRepository.class, DialogManagerImpl.class};

    /** What di.ServiceFactory builds at each index; the last is its default. */
    static final Class[] SERVICES = {
            ContextBridge.class, AccountSettings.class, ShortcutCache.class, DeviceInfo.class,
            Scheduler.class, CacheWrapper.class, FileStorage.class, Logger.class, NetworkClient.class,
            EventDispatcher2.class, PackLoader.class, AlarmScheduler.class, SyncEngine.class,
            ThemeProvider.class, TimeSource.class, ViewModelBinder.class, LaunchController.class,
            WidgetUpdater.class, ShortcutManager.class, IconLoader.class, BackupStore.class,
            AppRepository.class, PageStore.class, GestureHandler.class, ConfigStore.class,
            LauncherDatabaseHelper.class, di.WidgetRepository.class, DataCoordinator.class,
            PreferenceSync.class, FallbackProvider.class};

    /** Types that the definitions look up and none of them builds: made by their constructor. */
    static final Class[] PLAIN = {
            AccountSession.class, AppConfig.class, AppHost.class, Appearance.class,
            ApplicationScope.class, BackgroundScope.class, BackgroundWorker.class, BackupFileStore.class,
            BackupListener.class, ChipModel.class, Clipboard.class, Clock.class,
            ContextualProvider.class, DataSource.class,
            Dispatcher.class, EventSource.class, Exporter.class, Factory.class,
            FirstComponent.class, Flags.class, FourthComponent.class, Frontend.class, Gate.class,
            Gatekeeper.class, Haptics.class, Helper.class, Inspector.class,
            Journal.class, Keeper.class, LaunchConfig.class,
            Launcher.class, LazyAppSettings.class, LazyValueHolder.class, Loader.class, LocaleProvider.class,
            Mapper.class, Navigator.class, Notifier.class, ObserverRegistry.class, Owner.class,
            PackChangeListener.class, Pager.class, Pending.class, ProfileStore.class, ReferrerSource.class,
            Registry.class, Repository.class, ResolvedDependency.class, Resolver.class, Router.class,
            SecondComponent.class, ServiceEngine.class, ServiceHandler.class,
            SessionScope.class, SettingsStore.class, SettingsSync.class, Shelf.class,
            ShortcutLoader.class, ShortcutResolver.class, Store.class, TaskExecutor.class, TaskScope.class,
            Terminal.class, ThemeStore.class, TimerSource.class, Transport.class, UiState.class,
            UserGate.class, Vault.class, ViewHost.class, Zone.class, di.IconResolver.class,
            PurchaseManagerImpl.class, LayoutSettings.class, OptionFactory.class, OptionServices.class, PopupController.class,
            WidgetPageRepository.class, LauncherStateStore.class, LauncherScope.class, FeedRepository.class, InviteTipHost.class,
            IconPackManager.class, AppLauncher.class, ProfileManager.class, UsageTracker.class, NotificationRepository.class,
            GestureSettings.class, HeightSettings.class, ArcadeOptions.class, ThemeSettings.class, ThemeColorStore.class,
            IconShapeProvider.class, PopupWidgetManager.class, OnboardingPrefs.class, IconLabelRefresher.class, WebSearchSource.class,
            WebSuggestionSettings.class, SurveyProvider.class, NotificationsSettings.class, MorningModeSettings.class, TipBoard.class, TipHost.class,
            ReferrerClient.class, InviteTip.class, LauncherShortcutProvider.class, UserProfiles.class, SesameIntegration.class, ShortcutSettings.class};

    /** Types that the container gives as an implementation of theirs: each type, then its implementation. */
    static final Class[] IMPLEMENTED = {
            CacheHolder.class, FavoritesCache.class, DeviceStateProvider.class, DefaultDeviceStateProvider.class,
            WidgetStore.class, WidgetStoreImpl.class, Settings.class, SettingsHost.class,
            InviteRepository.class, bitpit.launcher.niagarald.InviteRepositoryImpl.class, WidthSettings.class, WidthSettingsImpl.class,
            LockScreenSettings.class, LockScreenSettingsImpl.class, RemoteConfigSource.class, RemoteConfigImpl.class,
            LauncherPrompt.class, LauncherPromptManager.class, AuthService.class, AuthServiceImpl.class,
            TipBundleProvider.class, TipBundleProviderImpl.class, DemoMode.class, DemoModeImpl.class,
            HapticsPlayground.class, HapticsPlaygroundImpl.class, FontScaleProvider.class, FontScaleProviderImpl.class,
            ShortcutStore.class, SystemShortcutStore.class};

    public static Container start(Context context) {
        Container container = new Container();
        NodeRegistry registry = container.registry;
        // The file is the package name plus "_preferences", so for the package "app.x" it is
        // "app.x_preferences". It is opened once, and every lookup of SharedPreferences gets this
        // instance.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        single(registry, Context.class, (scope, parameters) -> context);
        single(registry, SharedPreferences.class, (scope, parameters) -> preferences);
        single(registry, android.content.pm.PackageManager.class, (scope, parameters) -> context.getPackageManager());
        single(registry, Vibrator.class, (scope, parameters) -> context.getSystemService(Vibrator.class));
        // Looking up Scope gives the container itself.
        single(registry, Scope.class, (scope, parameters) -> container);
        // The database file is "launcher.db" in the given context.
        single(registry, Database.class, (scope, parameters) -> new Database(context, "launcher.db"));
        // The key and the class built differ: a lookup of CoinFlipOptions gets what the
        // FontSettings constructor makes.
        single(registry, CoinFlipOptions.class, new ConstructorDefinition(FontSettings.class));
        single(registry, IconPackSession.class, (scope, parameters) -> new IconPackSession(context));
        // single returns the NodeState it registered, which is then passed to TypeFilterFunction.
        TypeFilterFunction.INSTANCE.invoke(single(registry, ServerConfig.class, (scope, parameters) -> new ServerConfig(preferences)));
        single(registry, LabelRepository.class, new ConstructorDefinition(DefaultLabelRepository.class));
        // LabelRepository is resolved inside the definition, when SearchLabelsProvider is first
        // built, not while start runs.
        single(registry, SearchLabelsProvider.class, (scope, parameters) -> new SearchLabelsProvider(
                (LabelRepository) container.resolve(null, ClassNameUtils.keyOf(LabelRepository.class), null), context, new ConfigHelper()));
        // ServerConfig is resolved when this definition runs, so it gets the node registered just
        // above.
        single(registry, CategoryLookupService.class, (scope, parameters) -> new CategoryLookupService((ServerConfig) container.resolve(null, ClassNameUtils.keyOf(ServerConfig.class), null)));
        for (Class type : PLAIN) {
            single(registry, type, new ConstructorDefinition(type));
        }
        // The table is read in pairs, so it must have an even length or the read of i + 1 throws.
        // Example: entries 0 and 1 make the CacheHolder key build a FavoritesCache.
        for (int i = 0; i < IMPLEMENTED.length; i += 2) {
            single(registry, IMPLEMENTED[i], new ConstructorDefinition(IMPLEMENTED[i + 1]));
        }
        for (int i = 0; i < DEFINITIONS.length; i++) {
            // Each factory gets the index of its class, so the table order must match the order
            // the factory builds in; swapping two classes swaps what their keys make.
            single(registry, DEFINITIONS[i], new DefinitionFactory(i));
        }
        for (int i = 0; i < SERVICES.length; i++) {
            // The same positional rule holds here, for ServiceFactory and the services table.
            single(registry, SERVICES[i], new ServiceFactory(i));
        }
        // EventDispatcher2 is looked up as EventDispatcher, and ChangeOwner as ItemState.
        registry.map.put(ClassNameUtils.keyOf(EventDispatcher.class), registry.map.get(ClassNameUtils.keyOf(EventDispatcher2.class)));
        registry.map.put(ClassNameUtils.keyOf(ItemState.class), registry.map.get(ClassNameUtils.keyOf(ChangeOwner.class)));
        // The dialog manager is the scope that dialogs are dispatched to, and the error listener the error handler.
        registry.map.put(ClassNameUtils.keyOf(AppCoroutineScope.class), registry.map.get(ClassNameUtils.keyOf(DialogManagerImpl.class)));
        registry.map.put(ClassNameUtils.keyOf(ErrorHandler.class), registry.map.get(ClassNameUtils.keyOf(ErrorListener.class)));
        // Settings was registered through the pairs as built by the SettingsHost constructor, so
        // both keys now lead to that node.
        registry.map.put(ClassNameUtils.keyOf(SettingsHost.class), registry.map.get(ClassNameUtils.keyOf(Settings.class)));
        // PurchaseManagerImpl comes from the plain table, and the interface key is pointed at its
        // node.
        registry.map.put(ClassNameUtils.keyOf(PurchaseManager.class), registry.map.get(ClassNameUtils.keyOf(PurchaseManagerImpl.class)));
        // The location source is a LocationHelper made with no listener.
        single(registry, LocationSource.class, (scope, parameters) -> new LocationHelper(null));
        // The dialog factory gets the DialogManagerImpl node built from the definitions table.
        single(registry, DialogFactory.class, (scope, parameters) -> new DialogFactory(container.get(DialogManagerImpl.class), 6, context));
        // Built over the database's queryExecutor, so DispatcherContext work runs on the executor
        // that database queries use.
        single(registry, DispatcherContext.class, (scope, parameters) -> new CoroutineDispatcher(container.get(Database.class).queryExecutor));
        // TipBoard, from the plain table, also answers lookups of TipListener and InviteHost.
        registry.map.put(ClassNameUtils.keyOf(TipListener.class), registry.map.get(ClassNameUtils.keyOf(TipBoard.class)));
        registry.map.put(ClassNameUtils.keyOf(InviteHost.class), registry.map.get(ClassNameUtils.keyOf(TipBoard.class)));
        single(registry, DependencyWrapper.class, ServiceFactoryFunction.INSTANCE);
        // ComponentRegistry adds its entries to the same registry before the container is
        // published.
        ComponentRegistry.INSTANCE.invoke(registry);
        // Set only after every registration, so code that reads the current container sees the
        // full registry; a second call to start replaces it.
        DependencyContainers.current = container;
        return container;
    }

    private static NodeState single(NodeRegistry registry, Class type, kotlin.jvm.functions.Function2 definition) {
        // Wraps the class key, the definition and 1 into a NodeState, then builds a node from it
        // for the registry.
        NodeState state = new NodeState(ClassNameUtils.keyOf(type), definition, 1);
        registry.add(NodeFactory.createNode(state, registry));
        return state;
    }
}
