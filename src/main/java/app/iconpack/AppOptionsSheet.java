/*
 * Builds the options sheet for one launcher item and fills its list and header. The constructor
 * hands the many services to an OptionsPresenter and then joins three option lists: a fixed
 * launcher menu, options for the sheet's target (a pop-up child or the floating button), and
 * options chosen by the item's runtime type. Options in one ordinal range are moved into a group
 * behind a single overflow entry, and the rest goes into the adapter. The header icon and title
 * become clickable when the item allows editing or renaming. onShown starts a deferred job once,
 * and animateReveal springs the header into view.
 */
package app.iconpack;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bitpit.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppOptionsSheet extends OptionsSheetBase {
    public static final AppOptionsSheetCompanion Companion = new AppOptionsSheetCompanion();
    public final ChipModel widgetId;
    public final ItemInfo itemInfo;
    public final OptionFlags flags;
    public final OptionsPresenter presenter;
    /**
     * The same item the base-class title comes from, read again from behavior.target.
     */
    public final ReportCacheEntry item;
    public final OptionsAdapter adapter;
    /**
     * The final main list shown by the adapter, with any overflow entry at its end.
     */
    public final List optionList;

    public AppOptionsSheet(ViewGroupHost container, SheetBehavior behavior, LauncherRoot root, ChipModel widgetId, SheetCallbacks callbacks, ItemInfo itemInfo, OptionFlags flags, OptionServices services) {
        // The item's label is passed up as the sheet title before any field of this class is set.
        super(container, behavior, callbacks, behavior.target.getItem().label);

        this.widgetId = widgetId;
        this.itemInfo = itemInfo;
        this.flags = flags;
        this.item = behavior.target.getItem();
        SheetActions sheetActions = new SheetActions(2, this);
        PageStore pageStore = services.pageStore;
        PopupController popupController = services.popupController;
        WidgetRepository widgetRepository = services.widgetRepository;
        WidgetStore widgetStore = services.widgetStore;
        WidgetPageRepository widgetPageRepository = services.widgetPageRepository;
        LauncherStateStore launcherStateStore = services.launcherStateStore;
        EventDispatcher eventBus = services.eventDispatcher;
        DeviceStateProvider deviceStateProvider = services.deviceStateProvider;
        LauncherScope launcherScope = services.launcherScope;
        ShortcutRepository shortcutRepository = services.shortcutRepository;
        FeedRepository feedRepository = services.feedRepository;
        SharedPreferences prefs = services.prefs;
        InviteTipHost inviteTipHost = services.inviteTipHost;
        Context context = services.context;
        CacheHolder cacheHolder = services.cacheHolder;
        IconPackManager iconPackManager = services.iconPackManager;
        AppLauncher appLauncher = services.appLauncher;
        ProfileManager profileManager = services.profileManager;
        UsageTracker usageTracker = services.usageTracker;
        Scope servicesScope = services.scope;
        AppCoroutineScope appCoroutineScope = services.appCoroutineScope;
        ErrorHandler errorHandler = services.errorHandler;
        NotificationRepository notificationRepository = services.notificationRepository;
        GestureSettings gestureSettings = services.gestureSettings;
        OptionFactory optionFactory = services.optionFactory;
        LayoutSettings layoutSettings = services.layoutSettings;
        // Every service is passed straight through, so the presenter owns the option logic while
        // this constructor only decides which options to build and in what order.
        this.presenter = new OptionsPresenter(this, root, behavior, widgetId, sheetActions, pageStore, popupController, widgetRepository, widgetStore, widgetPageRepository, launcherStateStore, eventBus, deviceStateProvider, launcherScope, shortcutRepository, feedRepository, prefs, inviteTipHost, context, cacheHolder, iconPackManager, appLauncher, profileManager, usageTracker, servicesScope, appCoroutineScope, errorHandler, notificationRepository, gestureSettings, optionFactory, layoutSettings);
        // Adapter clicks reach the presenter through this wrapper, not this sheet.
        PresenterActions presenterActions = new PresenterActions(0, this.presenter);
        this.adapter = new OptionsAdapter(presenterActions);

        // The item type picks the item options. Types are tested in this order, and an item that
        // matches none keeps the empty list.
        ReportCacheEntry iconState = this.presenter.item;
        boolean isSimpleItem = iconState instanceof SimpleItem;
        // One empty list is the default for both the item options and the target options.
        List options = EmptyOptionList.INSTANCE;
        OptionsTarget target = this.presenter.target;
        List appendGestureOptions = options;

        if (isSimpleItem) {
            appendGestureOptions = new ArrayList();
            this.presenter.addItemOptions(iconState, appendGestureOptions);
        } else if (iconState instanceof AppIconItem) {
            AppIconItem appIconState = (AppIconItem) iconState;
            ArrayList sortAppOptions = new ArrayList();
            // Prominent edit entries are added before the generic item options so they lead the
            // list. The pop-up edit is left out when the sheet was opened from inside a pop-up.
            if (appIconState.isEditable()) {
                if (!(target instanceof PopUpChildTarget)) {
                    sortAppOptions.add(this.presenter.createPopUpOption(OptionId.EDIT_POP_UP_PROMINENT, appIconState));
                }
                sortAppOptions.add(this.presenter.createOption(OptionId.EDIT_ICON_OR_NAME_PROMINENT));
            }
            this.presenter.addItemOptions(iconState, sortAppOptions);
            // A pinned shortcut already in the app list only gets "remove". A pinned one outside
            // it gets "add" plus "remove from feeds". Anything unpinned gets "add".
            if (appIconState.isPinnedShortcut()) {
                if (appIconState.isInAppList()) {
                    sortAppOptions.add(this.presenter.createOption(OptionId.SHORTCUT_REMOVE_FROM_APP_LIST));
                } else {
                    sortAppOptions.add(this.presenter.createOption(OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                    sortAppOptions.add(this.presenter.createOption(OptionId.SHORTCUT_REMOVE_FROM_FEEDS));
                }
            } else {
                sortAppOptions.add(this.presenter.createOption(OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
            }
            appendGestureOptions = sortAppOptions;
        } else if (iconState instanceof WidgetItem) {
            boolean isWidget = iconState instanceof WidgetItem;
            ArrayList addApps = new ArrayList();
            if (!isWidget) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Favorites editing appears only when the favorites cache already holds this exact
            // widget item.
            if (((FavoritesCache) cacheHolder).favorites.contains(iconState)) {
                addApps.add(this.presenter.createOption(OptionId.FAVORITES_EDIT));
            }

            if (iconState.hasAppInfo()) {
                addApps.add(this.presenter.createOption(OptionId.APP_INFO));
            }

            WidgetItem widgetState = (WidgetItem) iconState;
            // Moving, resizing and editing are only offered when none of the low six flag bits is set
            if ((widgetState.flags & 0x3f) == 0) {
                if (widgetState.isFixedPosition()) {
                    addApps.add(this.presenter.createOption(OptionId.WIDGET_RESIZE));
                } else {
                    addApps.add(this.presenter.createOption(OptionId.WIDGET_MOVE_AND_RESIZE));
                }

                // With no widget manager, the provider lookup is skipped, reconfigurable stays
                // false, and no edit entry is offered.
                AppWidgetManager appWidgetManager = ((WidgetStoreImpl) widgetStore).appWidgetManager;
                AppWidgetProviderInfo providerInfo = null;
                if (appWidgetManager != null) {
                    providerInfo = appWidgetManager.getAppWidgetInfo(widgetState.widgetId);
                }

                boolean reconfigurable = false;
                // widgetFeatures flag 1 marks a widget that can be reconfigured
                if (providerInfo != null && ApiLevels.supportsWidgetFeatures) {
                    int features = providerInfo.widgetFeatures;
                    if ((features & 1) == 1) {
                        reconfigurable = true;
                    }
                }
                if (reconfigurable) {
                    addApps.add(this.presenter.createOption(OptionId.WIDGET_EDIT));
                }
            }

            // Only widgets without a fixed position get the layout options, and two columns also
            // depends on the layout settings for this context.
            if (!widgetState.isFixedPosition()) {
                if (layoutSettings.supportsTwoColumns(this.context)) {
                    addApps.add(this.presenter.createOption(OptionId.WIDGET_TWO_COLUMNS));
                }
                addApps.add(this.presenter.createOption(OptionId.WIDGET_FILL_SCREEN));
                addApps.add(this.presenter.createOption(OptionId.WIDGET_REPLACE_CLOCK));
            }

            // Add and remove close every widget's list, whatever its flags or position.
            addApps.add(this.presenter.createOption(OptionId.WIDGET_ADD));
            addApps.add(this.presenter.createOption(OptionId.WIDGET_REMOVE));
            appendGestureOptions = addApps;
        } else if (iconState instanceof ShortcutItem) {
            // Plain and deep shortcuts get the same two pin options.
            appendGestureOptions = ListBuilders.listOf(new OptionItem[]{this.presenter.createOption(OptionId.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createOption(OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});
        } else if (iconState instanceof DeepShortcutItem) {
            appendGestureOptions = ListBuilders.listOf(new OptionItem[]{this.presenter.createOption(OptionId.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createOption(OptionId.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)});
        }

        List gestureOptions = options;
        // Target options depend on where the sheet opened. A pop-up child can edit its parent
        // pop-up when that parent's pop-up is editable. The floating button gets three options
        // with explicit icons and strings.
        if (target instanceof PopUpChildTarget) {
            PopUpChildTarget childTarget = (PopUpChildTarget) target;
            if (childTarget.parent.hasEditablePopUp()) {
                gestureOptions = Collections.singletonList(this.presenter.createPopUpOption(OptionId.EDIT_PARENT_POP_UP, childTarget.parent));
            }
        } else if (target instanceof FabTarget) {
            ArrayList fabOptions = new ArrayList();
            fabOptions.add(OptionFactory.createOption(optionFactory, OptionId.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, null, 1012));
            fabOptions.add(OptionFactory.createOption(optionFactory, OptionId.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, null, 1012));
            fabOptions.add(OptionFactory.createOption(optionFactory, OptionId.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_bitpit_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, null, 1012));
            gestureOptions = fabOptions;
        }

        ArrayList menuOptions = new ArrayList();
        // The divider takes a fresh id from the shared atomic counter, so each divider stays
        // distinct from every other option id.
        menuOptions.add(new OptionItem(OptionId.LAUNCHER_DIVIDER, OptionIdGenerator.nextId.getAndIncrement(), OptionViewType.DVT_DIVIDER));
        menuOptions.add(this.presenter.createOption(OptionId.LAUNCHER_SETTINGS));

        // The pro entry's label and description both come from one lazily computed presenter
        // value.
        if (((DefaultDeviceStateProvider) deviceStateProvider).shouldShowProOption()) {
            OptionId proScreenId = OptionId.LAUNCHER_PRO_SCREEN;
            LazyValue proText = this.presenter.proOptionText;
            OptionItem proOption = OptionFactory.createOption(
                optionFactory, 
                proScreenId, 
                R.drawable.ic_ip_act_niagara_pro, 
                0, 
                ((ProOptionText) proText.getValue()).label, 
                0, 
                ((ProOptionText) proText.getValue()).description, 
                null, 
                940
            );
            menuOptions.add(proOption);
        }

        // The final order is menu, then target options, then item options. For a widget inside a
        // pop-up, that is divider, settings, optional pro entry, edit parent pop-up, then the
        // widget options.
        List allOptions = ListConcat.plus(menuOptions, ListConcat.plus(gestureOptions, appendGestureOptions));

        // Options with ordinals 35 to 38 form their own group, reached through a single overflow entry
        Iterable iterable = (Iterable) allOptions;
        ArrayList filteredOptions = new ArrayList();
        for (Object element : iterable) {
            // For example, an option with ordinal 36 joins the group, while 34 or 39 stays in the
            // main list.
            if (((OptionItem) element).id.ordinal() >= 35 && ((OptionItem) element).id.ordinal() < 39) {
                filteredOptions.add(element);
            }
        }

        // The main list drops the ordinals 35 to 38 that the group holds.
        if (!filteredOptions.isEmpty()) {
            ArrayList heading = new ArrayList();
            for (Object element : iterable) {
                int id = ((OptionItem) element).id.ordinal();
                if (id >= 35) {
                    if (id < 39) continue;
                }
                heading.add(element);
            }
            // The overflow entry is fetched lazily from the presenter and always placed last.
            heading.add(this.presenter.overflowOption.getValue());
            allOptions = heading;
        }

        // The main list, with the overflow entry when a group formed, is kept as optionList and
        // fills the adapter.
        ListPair partition = new ListPair(allOptions, filteredOptions, 2);
        this.optionList = (List) partition.first;
        // The adapter's items are replaced before it is attached, so the list is full when the
        // adapter is attached.
        this.adapter.items.replaceWith(this.optionList);
        recyclerView.setAdapter(this.adapter);
        optionsContainer.setVisibility(0);

        // The icon loads asynchronously in sheetScope whenever the view exists. Its click handler
        // and description are set only when the item allows icon editing.
        ImageView editIconImageView = this.iconView;
        if (editIconImageView != null) {
            editIconImageView.setVisibility(0);
            CoroutineJobs.launch(this.sheetScope, null, new IconLoadBlock(editIconImageView, this, null), 3);
            if (this.item.canEditIcon()) {
                editIconImageView.setContentDescription(editIconImageView.getContext().getString(R.string.app_options_edit_icon));
                // The same listener class serves both header views, told apart by index 0 here and
                // 1 for the title.
                editIconImageView.setOnClickListener(new HeaderClickListener(this, 0));
            }
        }

        TextView renameTextView = this.titleView;
        // The title is always enabled and shows the label, but it becomes clickable and focusable
        // only when the item can be renamed.
        renameTextView.setEnabled(true);
        renameTextView.setText(this.item.label);
        if (this.item.canRename()) {
            renameTextView.setContentDescription(renameTextView.getContext().getString(R.string.app_options_rename, this.item.label));
            renameTextView.setOnClickListener(new HeaderClickListener(this, 1));
            renameTextView.setClickable(true);
            renameTextView.setFocusable(true);
        }
    }

    /**
     * The pending job runs at most once per request, because the flag is cleared right after the
     * launch and later shows skip it.
     */
    @Override
    public final void onShown() {
        super.onShown();
        SheetBehavior behavior = (SheetBehavior) this.behavior;
        if (behavior.pendingOnShow) {
            OnShowBlock onShowBlock = new OnShowBlock(this, null);
            int i = 3;
            CoroutineJobs.launch(this.sheetScope, null, onShowBlock, i);
            behavior.pendingOnShow = false;
        }
    }

    /**
     * Both header axes spring to scale 1 with the same spring, and the returned object is the
     * Y-axis animator. The start velocity falls as the header grows: a 300×400 px view at density
     * 2 has a 500 px, or 250 dp, diagonal, giving 350 / 250 = 1.4.
     */
    public static final SpringAnimator animateReveal(AppOptionsSheet sheet, View framePopupHeaderView) {
        sheet.getClass();
        SpringConfig spring = new SpringConfig();
        // A damping ratio below 1 lets the scale overshoot and bounce before settling at 1.
        spring.setDampingRatio(0.25f);
        spring.setStiffness(200.0f);
        float c = (float) 350;

        float diagonal = (float) Math.hypot(framePopupHeaderView.getHeight(), framePopupHeaderView.getWidth());

        Context context = sheet.context;
        float displayDensity = context.getResources().getDisplayMetrics().density;

        float d = c / (diagonal / displayDensity);
        SpringAnimator scaleX = new SpringAnimator(framePopupHeaderView, SpringAnimator.SCALE_X);
        scaleX.spring = spring;
        scaleX.startVelocity = d;
        scaleX.animateTo(1.0f);

        SpringAnimator scaleY = new SpringAnimator(framePopupHeaderView, SpringAnimator.SCALE_Y);
        scaleY.spring = spring;
        scaleY.startVelocity = d;
        scaleY.animateTo(1.0f);

        return scaleY;
    }
}
