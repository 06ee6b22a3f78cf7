/*
 * Builds the option rows of one item's options sheet and acts on a tapped row. The item and target
 * come from the sheet behavior's target at construction. Options are made by the option factory
 * from each id's own icon and title resources, and the overflow row and pro texts come from lazy
 * values. On a tap the option is recorded and the sheet's close action runs. The branch for the
 * option's id then dispatches a dialog on the dialogs scope, opens a system page, or writes to the
 * database and refreshes the home activity.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;

import bitpit.launcher.R;

import java.util.List;

/** An options sheet's presenter: makes its option rows and takes their taps. */
public class OptionsPresenter {
    public final OptionsSheetBase sheet;
    public final ReportCacheEntry item;
    public final OptionsTarget target;
    public final LazyValue proOptionText;
    public final LazyValue overflowOption;
    public final OptionFactory optionFactory;
    public final AppCoroutineScope dialogs;
    private final kotlin.jvm.functions.Function0 sheetActions;
    public OptionItem lastOption;

    public OptionsPresenter(OptionsSheetBase sheet, LauncherRoot root, SheetBehavior behavior, ChipModel widgetId, SheetActions sheetActions,
            PageStore pageStore, PopupController popupController, WidgetRepository widgetRepository, WidgetStore widgetStore,
            WidgetPageRepository widgetPageRepository, LauncherStateStore launcherStateStore, EventDispatcher eventBus,
            DeviceStateProvider deviceStateProvider, LauncherScope launcherScope, ShortcutRepository shortcutRepository, FeedRepository feedRepository,
            SharedPreferences prefs, InviteTipHost inviteTipHost, Context context, CacheHolder cacheHolder, IconPackManager iconPackManager,
            AppLauncher appLauncher, ProfileManager profileManager, UsageTracker usageTracker, Scope servicesScope,
            AppCoroutineScope appCoroutineScope, ErrorHandler errorHandler, NotificationRepository notificationRepository,
            GestureSettings gestureSettings, OptionFactory optionFactory, LayoutSettings layoutSettings) {
        this.sheet = sheet;
        this.item = behavior.target.getItem();
        this.target = behavior.target;
        this.optionFactory = optionFactory;
        this.dialogs = appCoroutineScope;
        this.sheetActions = sheetActions;
        // The lambda reads the two launcher_pro strings from the context only when it runs, so
        // construction reads no resources.
        this.proOptionText = ContextualResolver.lazy(LazyMode.NONE,
                () -> new ProOptionText(context.getText(R.string.launcher_pro), context.getText(R.string.launcher_pro_description)));
        this.overflowOption = ContextualResolver.lazy(LazyMode.NONE, () -> {
            // The overflow row reuses the LAUNCHER_DIVIDER id but has the DVT_OVERFLOW view type,
            // so the adapter draws it as a text row. Its number comes from the shared counter, so
            // it differs from every other option numbered that way.
            OptionItem more = new OptionItem(OptionId.LAUNCHER_DIVIDER, OptionIdGenerator.nextId.getAndIncrement(), OptionViewType.DVT_OVERFLOW);
            more.title = context.getText(R.string.app_options_more);
            return more;
        });
    }

    public OptionItem createOption(OptionId id) {
        // Only the id's icon and title resources are filled in; every remaining argument is null
        // or 0.
        return OptionFactory.createOption(optionFactory, id, id.iconRes, id.titleRes, null, 0, null, null, 0);
    }

    /** An option about an app's pop-up, which names the app. */
    public OptionItem createPopUpOption(OptionId id, AppIconItem app) {
        OptionItem option = createOption(id);
        option.description = app.label;
        return option;
    }

    /** The item's own options: its app's info page, where it has one; an app can be added to a category. */
    public void addItemOptions(ReportCacheEntry entry, List options) {
        // Adding to a category comes first, and an entry can get both rows; an entry that is not
        // an AppIconItem and has no app info gets none.
        if (entry instanceof AppIconItem) {
            options.add(createOption(OptionId.ADD_TO_CATEGORY));
        }
        if (entry.hasAppInfo()) {
            options.add(createOption(OptionId.APP_INFO));
        }
    }

    /**
     * A tapped option: kept as the last, and the sheet closes; Launcher settings opens their list, editing the icon or name tells how,
     * App info opens the system's page of the app, pinning marks it in the stored app list (removing undoes it), Edit pop-up chooses
     * the shortcuts shown above its options, Launcher Pro opens the membership sheet.
     */
    public void onOptionClick(OptionItem option) {
        lastOption = option;
        // The option is stored and the close action runs before any branch, so an id that matches
        // no branch does only these two steps.
        sheetActions.invoke();
        if (option.id == OptionId.LAUNCHER_SETTINGS) {
            Events.dispatch(dialogs, new LauncherSettings(DependencyContainers.current().get(SettingsHost.class)));
        } else if (option.id == OptionId.ADD_TO_CATEGORY) {
            Container container = DependencyContainers.current();
            Events.dispatch(dialogs, new ActionLambda(new CategoryHolder(), new ItemPresenter(container.get(CacheHolder.class), item),
                    new Folders(container.get(bitpit.launcher.savesystem.Database.class)).load(), new Blacklist(item.label), 3));
        } else if (option.id == OptionId.EDIT_ICON_OR_NAME_PROMINENT) {
            Events.dispatch(dialogs, new CallbackLambda(5, new EditIconState(item)));
        } else if (option.id == OptionId.APP_INFO) {
            LauncherApps apps = sheet.context.getSystemService(LauncherApps.class);
            // Looks up the item's launcher activities for the user this process runs as, then
            // opens the details page of the first one.
            LauncherActivityInfo app = apps.getActivityList(item.appItem.packageName, android.os.Process.myUserHandle()).get(0);
            apps.startAppDetailsActivity(app.getComponentName(), app.getUser(), null, null);
        } else if (option.id == OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST || option.id == OptionId.SHORTCUT_REMOVE_FROM_APP_LIST) {
            // The statement clears FLAG_PINNED and then ORs back either the flag or 0. With flags
            // 0b011 and the flag 0b010, pinning gives 0b011 and removing gives 0b001. Every App
            // row with the item's package changes.
            DependencyContainers.current().get(bitpit.launcher.savesystem.Database.class).getWritableDatabase().execSQL(
                    "UPDATE App SET flags = (flags & ~?) | ? WHERE package_name = ?", new Object[]{ShortcutData.FLAG_PINNED,
                            option.id == OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST ? ShortcutData.FLAG_PINNED : 0, item.appItem.packageName});
            ((bitpit.launcher.ui.HomeActivity) sheet.host).refresh(DependencyContainers.current());
        } else if (option.id == OptionId.EDIT_POP_UP_PROMINENT) {
            // The editor gets the database so that its switches read and toggle that app's
            // Shortcut rows.
            Events.dispatch(dialogs, new PopUpEditor(item, DependencyContainers.current().get(bitpit.launcher.savesystem.Database.class)));
        } else if (option.id == OptionId.LAUNCHER_PRO_SCREEN) {
            ((bitpit.launcher.ui.HomeActivity) sheet.host).membership();
        }
    }
}
