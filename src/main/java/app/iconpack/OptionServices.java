/*
 * Bundles the services that an options sheet's presenter needs into one object of public final
 * fields, so they can be handed on as a single value. The constructor only copies each argument
 * into the field of the same name, in declaration order, and nothing here reads or changes them
 * afterwards. OptionsPresenter's constructor takes the same services in the same order after its
 * sheet-specific arguments. Of these, it keeps only the option factory, the coroutine scope it
 * calls dialogs, and the context behind its lazy texts.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** What an options sheet's presenter works with, each from the container. */
public class OptionServices {
    public final PageStore pageStore;
    public final PopupController popupController;
    public final WidgetRepository widgetRepository;
    public final WidgetStore widgetStore;
    public final WidgetPageRepository widgetPageRepository;
    public final LauncherStateStore launcherStateStore;
    public final EventDispatcher eventDispatcher;
    public final DeviceStateProvider deviceStateProvider;
    public final LauncherScope launcherScope;
    public final ShortcutRepository shortcutRepository;
    public final FeedRepository feedRepository;
    /**
     * The preferences object handed in, held as that same object, so writes through it reach every
     * other holder of the instance.
     */
    public final SharedPreferences prefs;
    public final InviteTipHost inviteTipHost;
    public final Context context;
    public final CacheHolder cacheHolder;
    public final IconPackManager iconPackManager;
    public final AppLauncher appLauncher;
    public final ProfileManager profileManager;
    public final UsageTracker usageTracker;
    public final Scope scope;
    public final AppCoroutineScope appCoroutineScope;
    public final ErrorHandler errorHandler;
    public final NotificationRepository notificationRepository;
    public final GestureSettings gestureSettings;
    public final OptionFactory optionFactory;
    public final LayoutSettings layoutSettings;

    /**
     * Stores each reference exactly as given, with no null check and no copy, so this object
     * shares every instance with the code that passed it and a null argument is kept as null.
     */
    public OptionServices(PageStore pageStore, PopupController popupController, WidgetRepository widgetRepository, WidgetStore widgetStore,
            WidgetPageRepository widgetPageRepository, LauncherStateStore launcherStateStore, EventDispatcher eventDispatcher,
            DeviceStateProvider deviceStateProvider, LauncherScope launcherScope, ShortcutRepository shortcutRepository, FeedRepository feedRepository,
            SharedPreferences prefs, InviteTipHost inviteTipHost, Context context, CacheHolder cacheHolder, IconPackManager iconPackManager,
            AppLauncher appLauncher, ProfileManager profileManager, UsageTracker usageTracker, Scope scope, AppCoroutineScope appCoroutineScope,
            ErrorHandler errorHandler, NotificationRepository notificationRepository, GestureSettings gestureSettings, OptionFactory optionFactory,
            LayoutSettings layoutSettings) {
        this.pageStore = pageStore;
        this.popupController = popupController;
        this.widgetRepository = widgetRepository;
        this.widgetStore = widgetStore;
        this.widgetPageRepository = widgetPageRepository;
        this.launcherStateStore = launcherStateStore;
        this.eventDispatcher = eventDispatcher;
        this.deviceStateProvider = deviceStateProvider;
        this.launcherScope = launcherScope;
        this.shortcutRepository = shortcutRepository;
        this.feedRepository = feedRepository;
        this.prefs = prefs;
        this.inviteTipHost = inviteTipHost;
        this.context = context;
        this.cacheHolder = cacheHolder;
        this.iconPackManager = iconPackManager;
        this.appLauncher = appLauncher;
        this.profileManager = profileManager;
        this.usageTracker = usageTracker;
        this.scope = scope;
        this.appCoroutineScope = appCoroutineScope;
        this.errorHandler = errorHandler;
        this.notificationRepository = notificationRepository;
        this.gestureSettings = gestureSettings;
        this.optionFactory = optionFactory;
        this.layoutSettings = layoutSettings;
    }
}
