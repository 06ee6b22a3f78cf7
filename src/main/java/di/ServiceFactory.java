/*
 * Builds launcher services on demand from a dependency scope. Each ServiceFactory instance is
 * fixed to one integer index, and create turns that index into exactly one concrete object: it
 * asks the scope for every constructor argument by type, then calls the matching constructor.
 * invoke is the two-argument entry point; it casts its first argument to DependencyScope and drops
 * the second. Some products are requested by type in other cases (Scheduler,
 * LauncherDatabaseHelper, PageStore, AppRepository), so building one index can lead to lookups for
 * objects another case constructs. The only state is the index, and every call to create
 * constructs a new object.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import app.iconpack.*;

import bitpit.launcher.savesystem.Database;

/**
 * Because index is the only state, one instance can be reused to create its kind repeatedly, but
 * each kind needs its own instance.
 */
public final class ServiceFactory extends ArityFunction implements BinaryFunction {

   /**
    * Selects the branch of create. Values 0 to 28 each map to one class, and any other value,
    * negative ones included, falls to the default branch and yields a FallbackProvider. It is
    * final, so an instance never switches kinds after construction.
    */
   public final int index;

   public ServiceFactory(final int index) {
      // Passes 2 to ArityFunction, matching the two arguments that invoke accepts.
      super(2);
      this.index = index;
   }

   /**
    * The parameters argument is never read. If scope is not a DependencyScope, the cast throws
    * ClassCastException before any lookup runs.
    */
   @Override
   public final Object invoke(Object scope, Object parameters) {
      return create((DependencyScope) scope);
   }

   // Builds the dependency selected by index, resolving its constructor arguments from the scope.
   public final Object create(DependencyScope scope) {

      // Locals declared in any case belong to the one block of the switch, so no two cases can
      // reuse a name. That is why repeated types carry numeric suffixes such as context1 or
      // sharedPreferences3, and a new case must pick fresh names too.
      switch (this.index) {
         case 0:

            // Every lookup in this switch asks the scope by type, with the first and third
            // arguments null, and casts the result. An object of the wrong class throws
            // ClassCastException, while a null result passes the cast and reaches the constructor
            // as null.
            Context context = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            // Case 0 needs only the Context, which is handed straight to the new ContextBridge.
            return new ContextBridge(context);

         case 1:

            Context context1 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            // Lookups run top to bottom, in the order the constructor takes its parameters. If one
            // throws, the lookups after it are never made and no object is built.
            SharedPreferences sharedPreferences = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            ReferrerSource referrerSource = (ReferrerSource) scope.get(null, ClassNameUtils.typeOf(ReferrerSource.class), null);
            // Example: new ServiceFactory(1).create(scope) makes three lookups (Context, then
            // SharedPreferences, then ReferrerSource) and returns an AccountSettings built from
            // those three values.
            return new AccountSettings(context1, sharedPreferences, referrerSource);

         case 2:

            Context context2 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            // Registry is also requested by cases 18 and 22, so whatever the scope returns for it
            // reaches ShortcutCache, ShortcutManager and PageStore alike.
            Registry registry = (Registry) scope.get(null, ClassNameUtils.typeOf(Registry.class), null);
            return new ShortcutCache(context2, registry);

         case 3:

            Context context3 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            return new DeviceInfo(context3);

         case 4:
            // Cases 4, 7 and 14 take no arguments, so they construct their objects without
            // touching the scope at all.
            return new Scheduler();

         case 5:

            // CacheHolder is requested here and again by cases 19, 26 and 27. Any change to how
            // the scope supplies it affects all four products.
            CacheHolder cacheHolder = (CacheHolder) scope.get(null, ClassNameUtils.typeOf(CacheHolder.class), null);
            return new CacheWrapper(cacheHolder);

         case 6:

            Context context4 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            return new FileStorage(context4);

         case 7:
            return new Logger();

         case 8:

            Context context5 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            AppConfig appConfig = (AppConfig) scope.get(null, ClassNameUtils.typeOf(AppConfig.class), null);
            // AppConfig is requested by cases 8, 16, 21, 25 and 27. This case pairs it with a
            // Context for NetworkClient.
            return new NetworkClient(context5, appConfig);

         case 9:

            EventSource eventSource = (EventSource) scope.get(null, ClassNameUtils.typeOf(EventSource.class), null);
            // EventDispatcher2 built here is a different class from the EventDispatcher that cases
            // 17, 19, 21, 26 and 27 look up. This case does not supply those lookups.
            return new EventDispatcher2(eventSource);

         case 10:

            Dispatcher dispatcher = (Dispatcher) scope.get(null, ClassNameUtils.typeOf(Dispatcher.class), null);
            Repository repository = (Repository) scope.get(null, ClassNameUtils.typeOf(Repository.class), null);
            SharedPreferences sharedPreferences1 = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            // Example: index 10 resolves Dispatcher, Repository and SharedPreferences, in that
            // order, and returns a PackLoader.
            return new PackLoader(dispatcher, repository, sharedPreferences1);

         case 11:

            TimerSource timerSource = (TimerSource) scope.get(null, ClassNameUtils.typeOf(TimerSource.class), null);
            // TimerSource is shared with cases 12 and 20. This case wraps it alone in an
            // AlarmScheduler.
            return new AlarmScheduler(timerSource);

         case 12:

            SettingsStore settingsStore = (SettingsStore) scope.get(null, ClassNameUtils.typeOf(SettingsStore.class), null);
            InviteRepository inviteRepository = (InviteRepository) scope.get(null, ClassNameUtils.typeOf(InviteRepository.class), null);
            LocaleProvider localeProvider = (LocaleProvider) scope.get(null, ClassNameUtils.typeOf(LocaleProvider.class), null);
            BackgroundScope backgroundScope = (BackgroundScope) scope.get(null, ClassNameUtils.typeOf(BackgroundScope.class), null);
            Dispatcher dispatcher1 = (Dispatcher) scope.get(null, ClassNameUtils.typeOf(Dispatcher.class), null);
            TimerSource timerSource1 = (TimerSource) scope.get(null, ClassNameUtils.typeOf(TimerSource.class), null);
            SharedPreferences sharedPreferences2 = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            // Case 12 resolves seven arguments, including both BackgroundScope and Dispatcher,
            // before building SyncEngine.
            return new SyncEngine(settingsStore, inviteRepository, localeProvider, backgroundScope, dispatcher1, timerSource1, sharedPreferences2);

         case 13:

            Context context6 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            return new ThemeProvider(context6);

         case 14:
            return new TimeSource();

         case 15:

            ViewHost viewHost = (ViewHost) scope.get(null, ClassNameUtils.typeOf(ViewHost.class), null);
            UiState uiState = (UiState) scope.get(null, ClassNameUtils.typeOf(UiState.class), null);
            PackChangeListener packChangeListener = (PackChangeListener) scope.get(null, ClassNameUtils.typeOf(PackChangeListener.class), null);
            ObserverRegistry observerRegistry = (ObserverRegistry) scope.get(null, ClassNameUtils.typeOf(ObserverRegistry.class), null);
            Navigator navigator = (Navigator) scope.get(null, ClassNameUtils.typeOf(Navigator.class), null);
            ItemState itemState = (ItemState) scope.get(null, ClassNameUtils.typeOf(ItemState.class), null);
            // Cases 15 and 16 share UiState, PackChangeListener, ObserverRegistry, Navigator and
            // ItemState. They differ in that case 15 adds a ViewHost, while case 16 adds a
            // LaunchConfig and more.
            return new ViewModelBinder(viewHost, uiState, packChangeListener, observerRegistry, navigator, itemState);

         case 16:

            LaunchConfig launchConfig = (LaunchConfig) scope.get(null, ClassNameUtils.typeOf(LaunchConfig.class), null);
            UiState uiState1 = (UiState) scope.get(null, ClassNameUtils.typeOf(UiState.class), null);
            PackChangeListener packChangeListener1 = (PackChangeListener) scope.get(null, ClassNameUtils.typeOf(PackChangeListener.class), null);
            ObserverRegistry observerRegistry1 = (ObserverRegistry) scope.get(null, ClassNameUtils.typeOf(ObserverRegistry.class), null);
            Navigator navigator1 = (Navigator) scope.get(null, ClassNameUtils.typeOf(Navigator.class), null);
            ItemState itemState1 = (ItemState) scope.get(null, ClassNameUtils.typeOf(ItemState.class), null);
            Context context7 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            // LauncherDatabaseHelper is the class case 25 constructs. Building index 16 therefore
            // needs the scope to supply that helper, which itself needs a Context, a Database and
            // an AppConfig.
            LauncherDatabaseHelper launcherDatabaseHelper = (LauncherDatabaseHelper) scope.get(null, ClassNameUtils.typeOf(LauncherDatabaseHelper.class), null);
            AppConfig appConfig1 = (AppConfig) scope.get(null, ClassNameUtils.typeOf(AppConfig.class), null);
            // Nine arguments are resolved for LaunchController, all before the constructor runs.
            return new LaunchController(launchConfig, uiState1, packChangeListener1, observerRegistry1, navigator1, itemState1, context7, launcherDatabaseHelper, appConfig1);

         case 17:

            EventDispatcher eventDispatcher = (EventDispatcher) scope.get(null, ClassNameUtils.typeOf(EventDispatcher.class), null);
            // Scheduler is the type case 4 builds with no arguments, so WidgetUpdater depends on
            // it being available from the scope.
            Scheduler scheduler = (Scheduler) scope.get(null, ClassNameUtils.typeOf(Scheduler.class), null);
            return new WidgetUpdater(eventDispatcher, scheduler);

         case 18:

            Registry registry1 = (Registry) scope.get(null, ClassNameUtils.typeOf(Registry.class), null);
            ShortcutLoader shortcutLoader = (ShortcutLoader) scope.get(null, ClassNameUtils.typeOf(ShortcutLoader.class), null);
            // ShortcutManager combines the shared Registry with a ShortcutLoader looked up by
            // type.
            return new ShortcutManager(registry1, shortcutLoader);

         case 19:

            EventDispatcher eventDispatcher1 = (EventDispatcher) scope.get(null, ClassNameUtils.typeOf(EventDispatcher.class), null);
            DeviceStateProvider deviceStateProvider = (DeviceStateProvider) scope.get(null, ClassNameUtils.typeOf(DeviceStateProvider.class), null);
            BackgroundScope backgroundScope1 = (BackgroundScope) scope.get(null, ClassNameUtils.typeOf(BackgroundScope.class), null);
            Clock clock = (Clock) scope.get(null, ClassNameUtils.typeOf(Clock.class), null);
            CacheHolder cacheHolder1 = (CacheHolder) scope.get(null, ClassNameUtils.typeOf(CacheHolder.class), null);
            Context context8 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            // IconLoader takes six resolved values; Clock and CacheHolder here are the same types
            // case 26 also requests.
            return new IconLoader(eventDispatcher1, deviceStateProvider, backgroundScope1, clock, cacheHolder1, context8);

         case 20:

            SharedPreferences sharedPreferences3 = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            ServerConfig serverConfig = (ServerConfig) scope.get(null, ClassNameUtils.typeOf(ServerConfig.class), null);
            TimerSource timerSource2 = (TimerSource) scope.get(null, ClassNameUtils.typeOf(TimerSource.class), null);
            // BackupStore is built from SharedPreferences, a ServerConfig and the shared
            // TimerSource.
            return new BackupStore(sharedPreferences3, serverConfig, timerSource2);

         case 21:

            Context context9 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            ApplicationScope applicationScope = (ApplicationScope) scope.get(null, ClassNameUtils.typeOf(ApplicationScope.class), null);
            SharedPreferences sharedPreferences4 = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            DeviceStateProvider deviceStateProvider1 = (DeviceStateProvider) scope.get(null, ClassNameUtils.typeOf(DeviceStateProvider.class), null);
            BackgroundScope backgroundScope2 = (BackgroundScope) scope.get(null, ClassNameUtils.typeOf(BackgroundScope.class), null);
            // ContextualProvider, Settings, ShortcutResolver and Resolver are requested only by
            // this case.
            ContextualProvider contextualProvider = (ContextualProvider) scope.get(null, ClassNameUtils.typeOf(ContextualProvider.class), null);
            AppConfig appConfig2 = (AppConfig) scope.get(null, ClassNameUtils.typeOf(AppConfig.class), null);
            Settings settings = (Settings) scope.get(null, ClassNameUtils.typeOf(Settings.class), null);
            IconResolver iconResolver = (IconResolver) scope.get(null, ClassNameUtils.typeOf(IconResolver.class), null);
            EventDispatcher eventDispatcher2 = (EventDispatcher) scope.get(null, ClassNameUtils.typeOf(EventDispatcher.class), null);
            ShortcutResolver shortcutResolver = (ShortcutResolver) scope.get(null, ClassNameUtils.typeOf(ShortcutResolver.class), null);
            Resolver resolver = (Resolver) scope.get(null, ClassNameUtils.typeOf(Resolver.class), null);
            CoinFlipOptions coinFlipOptions = (CoinFlipOptions) scope.get(null, ClassNameUtils.typeOf(CoinFlipOptions.class), null);
            UiState uiState2 = (UiState) scope.get(null, ClassNameUtils.typeOf(UiState.class), null);
            // Case 21 resolves fourteen arguments, the most of any case. A single creation here
            // makes fourteen scope lookups before AppRepository exists.
            return new AppRepository(context9, applicationScope, sharedPreferences4, deviceStateProvider1, backgroundScope2, contextualProvider, appConfig2, settings, iconResolver, eventDispatcher2, shortcutResolver, resolver, coinFlipOptions, uiState2);

         case 22:

            ApplicationScope applicationScope1 = (ApplicationScope) scope.get(null, ClassNameUtils.typeOf(ApplicationScope.class), null);
            Context context10 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            ViewHost viewHost1 = (ViewHost) scope.get(null, ClassNameUtils.typeOf(ViewHost.class), null);
            // LazyAppSettings is also requested by case 27, next to the PageStore this case
            // produces.
            LazyAppSettings lazyAppSettings = (LazyAppSettings) scope.get(null, ClassNameUtils.typeOf(LazyAppSettings.class), null);
            ItemState itemState2 = (ItemState) scope.get(null, ClassNameUtils.typeOf(ItemState.class), null);
            Clipboard clipboard = (Clipboard) scope.get(null, ClassNameUtils.typeOf(Clipboard.class), null);
            Registry registry2 = (Registry) scope.get(null, ClassNameUtils.typeOf(Registry.class), null);
            // PageStore is later looked up by case 27, so index 27 can depend on what this case
            // constructs.
            return new PageStore(applicationScope1, context10, viewHost1, lazyAppSettings, itemState2, clipboard, registry2);

         case 23:

            CoinFlipOptions coinFlipOptions1 = (CoinFlipOptions) scope.get(null, ClassNameUtils.typeOf(CoinFlipOptions.class), null);
            UiState uiState3 = (UiState) scope.get(null, ClassNameUtils.typeOf(UiState.class), null);
            // GestureHandler needs only CoinFlipOptions and UiState. Both types are also requested
            // by case 21.
            return new GestureHandler(coinFlipOptions1, uiState3);

         case 24:

            Context context11 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            SharedPreferences sharedPreferences5 = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            // ConfigStore gets a Context and SharedPreferences, in that order.
            return new ConfigStore(context11, sharedPreferences5);

         case 25:

            Context context12 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            Database database = (Database) scope.get(null, ClassNameUtils.typeOf(Database.class), null);
            AppConfig appConfig3 = (AppConfig) scope.get(null, ClassNameUtils.typeOf(AppConfig.class), null);
            // The LauncherDatabaseHelper created here is the type case 16 looks up. Its own inputs
            // include the Database imported from the save-system package.
            return new LauncherDatabaseHelper(context12, database, appConfig3);

         case 26:

            Context context13 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            EventDispatcher eventDispatcher3 = (EventDispatcher) scope.get(null, ClassNameUtils.typeOf(EventDispatcher.class), null);
            Clock clock1 = (Clock) scope.get(null, ClassNameUtils.typeOf(Clock.class), null);
            CacheHolder cacheHolder2 = (CacheHolder) scope.get(null, ClassNameUtils.typeOf(CacheHolder.class), null);
            ItemState itemState3 = (ItemState) scope.get(null, ClassNameUtils.typeOf(ItemState.class), null);
            // BackupListener and ErrorHandler are requested only by this case.
            BackupListener backupListener = (BackupListener) scope.get(null, ClassNameUtils.typeOf(BackupListener.class), null);
            ErrorHandler errorHandler = (ErrorHandler) scope.get(null, ClassNameUtils.typeOf(ErrorHandler.class), null);
            // WidgetRepository receives seven values, in the same order they were resolved.
            return new WidgetRepository(context13, eventDispatcher3, clock1, cacheHolder2, itemState3, backupListener, errorHandler);

         case 27:

            ApplicationScope applicationScope2 = (ApplicationScope) scope.get(null, ClassNameUtils.typeOf(ApplicationScope.class), null);
            AppConfig appConfig4 = (AppConfig) scope.get(null, ClassNameUtils.typeOf(AppConfig.class), null);
            Database database1 = (Database) scope.get(null, ClassNameUtils.typeOf(Database.class), null);
            EventDispatcher eventDispatcher4 = (EventDispatcher) scope.get(null, ClassNameUtils.typeOf(EventDispatcher.class), null);
            Context context14 = (Context) scope.get(null, ClassNameUtils.typeOf(Context.class), null);
            LazyValueHolder lazyValueHolder = (LazyValueHolder) scope.get(null, ClassNameUtils.typeOf(LazyValueHolder.class), null);
            CoinFlipOptions coinFlipOptions2 = (CoinFlipOptions) scope.get(null, ClassNameUtils.typeOf(CoinFlipOptions.class), null);
            IconResolver iconResolver1 = (IconResolver) scope.get(null, ClassNameUtils.typeOf(IconResolver.class), null);
            CacheHolder cacheHolder3 = (CacheHolder) scope.get(null, ClassNameUtils.typeOf(CacheHolder.class), null);
            LazyAppSettings lazyAppSettings1 = (LazyAppSettings) scope.get(null, ClassNameUtils.typeOf(LazyAppSettings.class), null);
            // PageStore is the product of case 22. If the scope must build it at this point, that
            // adds case 22's seven lookups to this creation.
            PageStore pageStore = (PageStore) scope.get(null, ClassNameUtils.typeOf(PageStore.class), null);
            DataSource dataSource = (DataSource) scope.get(null, ClassNameUtils.typeOf(DataSource.class), null);
            // DataCoordinator takes twelve resolved values, the second-largest list after case 21.
            return new DataCoordinator(applicationScope2, appConfig4, database1, eventDispatcher4, context14, lazyValueHolder, coinFlipOptions2, iconResolver1, cacheHolder3, lazyAppSettings1, pageStore, dataSource);

         case 28:

            SharedPreferences sharedPreferences6 = (SharedPreferences) scope.get(null, ClassNameUtils.typeOf(SharedPreferences.class), null);
            DeviceStateProvider deviceStateProvider2 = (DeviceStateProvider) scope.get(null, ClassNameUtils.typeOf(DeviceStateProvider.class), null);
            Pending pending = (Pending) scope.get(null, ClassNameUtils.typeOf(Pending.class), null);
            Store store = (Store) scope.get(null, ClassNameUtils.typeOf(Store.class), null);
            // Vibrator is the Android platform type, yet it is obtained from the scope like every
            // other argument, not from a Context.
            Vibrator vibrator = (Vibrator) scope.get(null, ClassNameUtils.typeOf(Vibrator.class), null);
            Haptics haptics = (Haptics) scope.get(null, ClassNameUtils.typeOf(Haptics.class), null);
            // AppRepository is the product of case 21. Resolving it can mean its fourteen inputs
            // are looked up during this creation too.
            AppRepository appRepository = (AppRepository) scope.get(null, ClassNameUtils.typeOf(AppRepository.class), null);
            return new PreferenceSync(sharedPreferences6, deviceStateProvider2, pending, store, vibrator, haptics, appRepository);

         default:

            // Reached for every index outside 0 to 28. It looks up Scope, a type distinct from the
            // DependencyScope passed in, and wraps it.
            Scope fallbackScope = (Scope) scope.get(null, ClassNameUtils.typeOf(Scope.class), null);

            return new FallbackProvider(fallbackScope);
      }
   }
}
