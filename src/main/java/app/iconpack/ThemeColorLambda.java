/*
 * Routes each call by classId to one behavior, using the object captured at construction as that
 * behavior's context. invoke either handles a case inline or passes the argument to a helper
 * (syncShortcuts, onError, onViewClicked, showDialog, buildSettings), and each helper switches on
 * classId again to pick the matching branch. The helpers cover error cleanup, view clicks, dialog
 * setup, settings screens, and a reconciliation of stored shortcut rows against the shortcuts
 * currently reported for each package and user. The theme color branch builds candidate color
 * lists; populateColorGrid, updateSelection and createColorDrawable then draw them as a grid and
 * share one ColorSelection to track and redraw the chosen color.
 */
package app.iconpack;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import bitpit.launcher.R;
import bitpit.launcher.shortcut.AddItemActivity;
import bitpit.launcher.theming.BackgroundTintView;
import bitpit.launcher.theming.WallpaperColorPalette;
import bitpit.launcher.theming.WallpaperPaletteProvider;
import bitpit.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import java.util.Objects;

/**
 * One function object serves many call sites. classId selects the behavior and fixes the runtime
 * types expected for captured and for the argument; a mismatch fails with ClassCastException. Most
 * branches return Unit.INSTANCE. Branch 11 returns an adapter, 14 returns loaded settings,
 * and 15, 18 and the default branch return a Boolean.
 */
public final class ThemeColorLambda extends Lambda implements Callback {
    /**
     * Selects the branch in invoke and again inside whichever helper invoke calls, so one id must
     * mean the same behavior in every switch that handles it.
     */
    public final int classId;
    /**
     * Context object for the chosen branch; each branch casts it to its own type, and some
     * branches (3, 7 and 9 in invoke, for example) never read it there.
     */
    public final Object captured;

    public ThemeColorLambda(int classId, Object captured) {
        super(1);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // A single shared Unit is returned by every branch that has no result of its own.
        Unit done = Unit.INSTANCE;
        Object capturedValue = this.captured;
        // Besides the results listed in the class comment, branch 16 returns a WebSuggestion and
        // branch 18 returns a Boolean.
        switch (this.classId) {
            case 0:
                onError((Throwable) arg);
                return done;
            case 1:
                syncShortcuts((ItemTransaction) arg);
                return done;
            case 2: {
                List updatedPackages = (List) arg;
                PackageUpdater updater = (PackageUpdater) capturedValue;
                // Runs the package update as a task on the updater's own scope, so invoke returns
                // before that work finishes.
                LangUtils.launchTask(
                        updater.scope,
                        null,
                        new PackageUpdateTask(updater, updatedPackages, null),
                        3);
                return done;
            }
            case 3: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 4: {
                PointHandler handler = (PointHandler) arg;
                handler.handle((PointTarget) capturedValue);
                return done;
            }

            case 5: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 6: {
                PurchaseResult purchaseResult = (PurchaseResult) arg;
                purchaseResult.acknowledge();
                return done;
            }
            case 7: {
                View it = (View) arg;
                onViewClicked(it);
                return done;
            }

            case 8: {
                // The argument is passed to setShowTint unchanged, so a null Boolean would fail
                // only when it is unboxed, if setShowTint takes a primitive.
                Boolean show = (Boolean) arg;
                BackgroundTintView view = (BackgroundTintView) capturedValue;
                view.setShowTint(show);
                return done;
            }

            case 9: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 10: {
                ListItem it = (ListItem) arg;
                ItemListController controller = (ItemListController) capturedValue;
                // pendingRemoval is cleared before the REMOVE change is applied, so the controller
                // no longer holds the item when applyChange runs.
                controller.pendingRemoval = null;
                controller.applyChange(it, ChangeType.REMOVE);
                return done;
            }
            case 11: {
                GridSpec grid = (GridSpec) arg;
                AdapterFactory binder = (AdapterFactory) capturedValue;
                // Builds a new adapter on every call from the factory's context and host together
                // with the grid's layout info; nothing is cached here.
                return new ItemGridAdapter(binder.context, grid.layoutInfo, (ItemHost) binder.host);
            }

            case 12: {
                SettingsSection preferenceGroup = (SettingsSection) arg;
                buildSettings(preferenceGroup);
                return done;
            }
            case 13: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 14: {
                KeyedEntry entry = (KeyedEntry) arg;
                SettingsProvider provider = (SettingsProvider) capturedValue;
                ItemKey itemKey = (ItemKey) entry.key;
                // Uses the entry's key, cast to ItemKey, to load settings from the provider, which
                // must be a LazyAppSettings or the cast throws.
                return ((LazyAppSettings) provider).loadSettings(itemKey, true);
            }


            case 15: {
                String packageName = (String) arg;
                WebSuggestion suggestion = (WebSuggestion) capturedValue;

                // True when there is no suggestion or when the name differs from the suggestion
                // text, comparing both lowercased with Locale.ROOT so the result does not depend
                // on the device locale; "Maps" against "maps" yields false.
                return suggestion == null || !packageName.toLowerCase(Locale.ROOT).equals(suggestion.text.toLowerCase(Locale.ROOT));
            }
            case 16: {
                String it = (String) arg;
                SearchEngine engine = (SearchEngine) capturedValue;
                // The query is trimmed and then percent-encoded, so "  a b " becomes "a%20b"
                // before it is placed into the engine's format string.
                CharSequence charSequence = Uri.encode(StringSearch.trim(it).toString());
                // The untrimmed input stays the suggestion text, and the encoded query fills the
                // single format argument of urlFormat to form the second field.
                return new WebSuggestion(it, String.format(engine.urlFormat, Arrays.copyOf(new Object[]{charSequence}, 1)));
            }
            case 17: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 18: {
                boolean visible = (Boolean) arg;
                SearchHolder stub = (SearchHolder) capturedValue;
                SearchBar search = (SearchBar) stub.searchBar;
                // When the bar is already in the requested state, there is nothing to do and the
                // call reports true.
                if (search.isVisible() == visible) {
                    return true;
                } else if (((SearchBar) stub.searchBar).attached && visible) {
                    SearchBar current = (SearchBar) stub.searchBar;
                    BackupCoroutines.postTo(current.host,
                            new RunnableLambda(17, current));
                    return false;
                } else  {
                    return true;
                }
            }

            case 19: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 20: {
                ItemTransaction shortcutEntities = (ItemTransaction) arg;
                syncShortcuts(shortcutEntities);
                return done;
            }
            case 21: {
                View it = (View) arg;
                onViewClicked(it);
                return done;
            }

            case 22: {
                SettingsSection preferenceGroup = (SettingsSection) arg;
                buildSettings(preferenceGroup);
                return done;
            }

            case 23: {
                View it = (View) arg;
                onViewClicked(it);
                return done;
            }
            case 24: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 25: {
                // Any boxed numeric type is accepted; intValue truncates, so only Integer
                // arguments keep their exact value.
                int color = ((Number) arg).intValue();
                ((List) ((ColorListBuilder) capturedValue).items).add(new ColorItem(color));
                return done;
            }
            case 26: {
                DialogBuilder dialog = (DialogBuilder) arg;
                showDialog(dialog);
                return done;
            }
            case 27: {
                Throwable throwable = (Throwable) arg;
                onError(throwable);
                return done;
            }
            case 28: {
                Throwable throwable = (Throwable) arg;
                onError(throwable);
                return done;
            }
            default: {
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) arg;
                // Objects.equals returns true when both package names are null and never throws on
                // a null name; info.provider itself must be non-null.
                return Objects.equals(info.provider.getPackageName(), ((PackageFilter) capturedValue).packageName);
            }
        }
    }
    public final void syncShortcuts(ItemTransaction shortcutEntities) {
        switch (this.classId) {
            case 1: {
                AppItem appItem = (AppItem) this.captured;
                // Works on a copy of the stored item's settings, which becomes visible only
                // through updateSettings below.
                ItemSettings settings = ((StoredItem) shortcutEntities.get(appItem.key)).copySettings();
                LabelInfo labelInfo = appItem.labelSource.current();
                boolean disabled = !appItem.enabled;
                // Flag 0x1000 marks an item that is not enabled
                int flags = settings.flags;
                // Sets or clears the bit to match the current state: flags 0x1001 on an enabled
                // app become 0x0001, and flags 0x0001 on a disabled app become 0x1001.
                settings.flags = disabled ? flags | 0x1000 : flags & ~0x1000;
                settings.label = labelInfo.text;
                shortcutEntities.updateSettings(settings);
                return;
            }
            default: {
                LogHolder.logger.debug("updatingShortcuts of packages: " + ((ShortcutUpdater)this.captured).packages);
                // Each element pairs a package name with a user serial, so the same package is
                // handled once for every user it belongs to.
                for (PackageUserKey pair : (Set<PackageUserKey>) ((ShortcutUpdater)this.captured).packages) {
                    long userSerial = pair.userSerial;
                    // A null handle means the serial maps to no known user; that pair is then
                    // skipped entirely after the database query.
                    UserHandle userHandle = ((UserCache)((ShortcutUpdater)this.captured).userCache).getUserHandle(userSerial);
                    List<ShortcutData> sQueryShortcuts;
                    try {
                        // A failed query is reported and only that pair is skipped; the loop moves
                        // on to the next package and user.
                        sQueryShortcuts = ((ShortcutDatabase)((ShortcutUpdater)this.captured).shortcutStore).queryShortcuts(pair.packageName, userSerial);
                    } catch (Exception e) {
                        CrashReporter.report(e);
                        continue;
                    }
                    if (userHandle != null) {
                        ItemState itemState = ((ShortcutUpdater)this.captured).itemState;
                        ItemRepository repository = (ItemRepository) itemState;
                        // The 24 here and the 8 and 12 passed to createEntity below are passed
                        // through unchanged; the shortcuts found become the working list of
                        // current shortcuts.
                        List<ShortcutData> appShortcuts = ItemRepository.findShortcuts(repository, repository.shortcutCache, pair.packageName, userHandle, null, 24);
                        // Nothing is reconciled when the package reports no shortcuts and the
                        // repository has no pinned shortcuts, so stale rows for that package are
                        // left in place.
                        if (appShortcuts.isEmpty() && !((ItemRepository) itemState).hasPinnedShortcuts()) {
                            continue;
                        }
                        // A mutable copy: each current shortcut that matches a stored one is
                        // removed, so whatever remains at the end has no stored row and is new.
                        List<ShortcutData> addedShortcuts = new ArrayList<>(appShortcuts);
                        for (ShortcutData shortcutDiff : sQueryShortcuts) {
                            int itemIndex = -1;
                            for (int index = 0; index < addedShortcuts.size(); index++) {
                                ShortcutData appShortcut = addedShortcuts.get(index);
                                if (Objects.equals(shortcutDiff.getId(), appShortcut.getId())) {
                                    // A matched shortcut is rewritten only when its enabled or
                                    // pinned state changed, or on every match when forceUpdate is
                                    // set.
                                    if (shortcutDiff.isEnabled() != appShortcut.isEnabled()
                                            || shortcutDiff.isPinned() != appShortcut.isPinned()
                                            || ((ShortcutUpdater) this.captured).forceUpdate) {
                                        try {
                                            ShortcutEntity oldShortcut = ((ShortcutDatabase)((ShortcutUpdater)this.captured).shortcutStore).findShortcut(shortcutDiff.getUserSerial(), shortcutDiff.getPackageName(), shortcutDiff.getId());
                                            if (oldShortcut != null) {
                                                // The new entity is built from the current shortcut,
                                                // and migrate carries data over from the old row
                                                // before the result is put into the transaction.
                                                ShortcutEntity newShortcut = ShortcutItemFactory.createEntity(((ShortcutUpdater)this.captured).factory, appShortcut, 8);
                                                ((ShortcutUpdater)this.captured).factory.migrate(oldShortcut, newShortcut);
                                                shortcutEntities.put(newShortcut);
                                            } else {
                                                // A matched id that has no stored entity is reported
                                                // as an error and the shortcut is not rewritten, but
                                                // it still counts as matched below.
                                                CrashReporter.report(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e) {
                                            CrashReporter.report(e);
                                        }
                                    }
                                    // If two current shortcuts share an id, the last match wins
                                    // and only that one is removed from the list.
                                    itemIndex = index;
                                }
                            }
                            if (itemIndex >= 0) {
                                // Example: current shortcuts A, B, C and stored rows A, D; A
                                // matches and is dropped from the list, D finds no match and is
                                // removed below, leaving B and C to be added.
                                addedShortcuts.remove(itemIndex);
                            } else {
                                try {
                                    Integer itemId = ((ShortcutDatabase)((ShortcutUpdater)this.captured).shortcutStore).findItemId(shortcutDiff.getUserSerial(), shortcutDiff.getPackageName(), shortcutDiff.getId());
                                    // A stored shortcut with no current counterpart has its item
                                    // removed when an item id is found; when none is found there
                                    // is nothing to remove.
                                    if (itemId != null) shortcutEntities.remove(new ItemKey(itemId, 2));
                                } catch (SQLException e) {
                                    CrashReporter.report(e);
                                }
                            }
                        }
                        if (!addedShortcuts.isEmpty()) {
                            LogHolder.logger.debug("added: %s", addedShortcuts);
                            for (ShortcutData newShortcut : addedShortcuts) {
                                try {
                                    // Each leftover shortcut becomes a new entity; a failure to
                                    // create one is reported and the remaining ones are still
                                    // added.
                                    shortcutEntities.put(ShortcutItemFactory.createEntity(((ShortcutUpdater)this.captured).factory, newShortcut, 12));
                                } catch (Exception e) {
                                    CrashReporter.report(e);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
    public final void onError(Throwable throwable) {
        switch (this.classId) {
            case 0: {
                ReferrerClientImpl service = (ReferrerClientImpl) this.captured;
                // The state is set before cleanup, so the client is already marked with state 3
                // while the connection is being released.
                service.clientState = 3;
                if (service.serviceConnection != null) {
                    Log.isLoggable("InstallReferrerClient", 2);
                    // The connection is unbound while the reference is still held and is then
                    // cleared, so a second error skips the unbind.
                    service.context.unbindService(service.serviceConnection);
                    service.serviceConnection = null;
                }
                service.service = null;
                return;
            }
            case 27: {
                ViewPropertyAnimator animator = (ViewPropertyAnimator) this.captured;
                // The listener is detached before cancel, so the cancel does not deliver cancel or
                // end callbacks to it.
                animator.setListener(null);
                animator.cancel();
                return;
            }
            default: {
                ((CancellationSignal) this.captured).cancel();
                return;
            }
        }
    }

    public final void onViewClicked(View view) {
        switch (this.classId) {
            case 7: {
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                // The clicked view is passed with the intent so the starter can use it when
                // opening the system date settings.
                ActivityStarter.start(((ClockView) this.captured).context, intent, view);
                return;
            }
            case 21: {
                TipCard card = (TipCard) this.captured;
                TipAction action = new TipAction(card.tip, card, 0);
                // The tip action is posted to the card's host instead of being run inside the
                // click handler.
                BackupCoroutines.postTo(card.host, action);
                return;
            }
            default: {
                ((TakeoutRequestState) ((TakeoutCard) this.captured).state).setRequested(false);
                return;
            }
        }
    }

    public final void showDialog(DialogBuilder dialog) {
        switch (this.classId) {
            case 3: {
                // The message joins two string resources, and the positive button runs an action
                // bound to the captured profile state.
                BackupCoroutines.setMessage(dialog, SafeFormat.joinStrings(dialog, R.string.account_please_enter_email, R.string.purchase_email_required), false, false, 6);
                BackupCoroutines.setPositiveButton(dialog, dialog.getString(R.string.button_continue), null, false, false, false, new ActionLambda2((ProfileState)this.captured, null, 10), 30);
                return;
            }
            case 5: {
                dialog.setTitle(dialog.getString(R.string.pro_feature_discovered));
                dialog.setImage((FeaturePreview) this.captured, false);
                dialog.show(null);
                return;
            }
            case 9: {
                final FavoritesManager favoritesManager = (FavoritesManager) this.captured;
                BackupCoroutines.setMessage(dialog, SafeFormat.joinStrings(dialog,
                        R.string.dialog_no_favorites_title, R.string.add_to_favorites_explanation), false, false, 6);
                BackupCoroutines.setPositiveButton(dialog, dialog.getString(R.string.dialog_no_favorites_positive), null, false, false, false, null, 62);
                // Only the negative button gets an action, which is bound to the captured
                // favorites manager; the positive button is added with no action.
                BackupCoroutines.setNegativeButton(dialog, dialog.getString(R.string.dialog_no_favorites_negative), new DialogActionLambda(favoritesManager, null, 5), 2);
                return;
            }
            case 13: {
                // Expanded is set before the message and image are added, and the dialog is shown
                // last.
                dialog.expanded = true;
                BackupCoroutines.setMessage(dialog, SafeFormat.joinStrings(dialog, R.string.deep_search, R.string.deep_search_description), false, false, 6);
                final DeepSearchInfo deepSearchInfo = (DeepSearchInfo) this.captured;
                dialog.setImage(deepSearchInfo.image, false);
                dialog.show(null);
                return;
            }


            case 17: {
                dialog.setTitle(dialog.getString(R.string.dialog_app_link_title));
                BackupCoroutines.addTextInput(dialog, null, null, "https://app.example/app-link/test", 0, 0, false, null, null,
                        new InputLambda(2, (AppLinkTester) this.captured), null, 1531);
                return;
            }
            case 19: {
                dialog.setTitle(dialog.getString(R.string.app_options_add_to_home_screen));
                AddItemActivity activity = (AddItemActivity) captured;
                // The content layout depends on the pin request type; any type other than widget
                // or shortcut throws before a button is added or the dialog is shown.
                switch (activity.pinRequest.getRequestType()) {
                    case LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET: {
                        dialog.setContentView(R.layout.dialog_content_widget_preview, new PreviewBinder(activity, 1));
                        break;
                    }
                    case LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT: {
                        dialog.setContentView(R.layout.dialog_content_shortcut_preview, new PreviewBinder(activity, 0));
                        break;
                    }
                    default: {
                        throw new SwitchCaseException(activity.pinRequest.getRequestType());
                    }
                }
                BackupCoroutines.setPositiveButton(dialog, dialog.getString(R.string.button_okay), null, false, false, false, null, 62);
                dialog.show(null);
                return;
            }
            case 24: {
                dialog.setTitle(dialog.getString(R.string.analytics_request_data));
                // The dialog cannot be dismissed by the user, and the captured request state's
                // action runs once the dialog is shown.
                dialog.options.dismissible = false;
                dialog.onShow(new ActionLambda2((TakeoutRequestState) this.captured, null, 13));
                return;
            }
            default: {
                dialog.setTitle(dialog.getString(R.string.deep_links_check_title));
                // The captured object is added to the message through string concatenation, so its
                // toString decides what the user sees, and null shows as "null".
                BackupCoroutines.setMessage(dialog, "Verification status for domains: " + this.captured, false, true, 2);
                BackupCoroutines.setPositiveButton(dialog, "Change open by default", null, false, false, false, new ButtonLambda(3, null), 30);
                dialog.show(null);
                return;
            }
        }
    }
    public final void buildSettings(SettingsSection preferenceGroup) {
        switch (this.classId) {
            case 12: {
                final WebSuggestionSettings service = (WebSuggestionSettings) this.captured;
                preferenceGroup.setTitle(preferenceGroup.getString(R.string.web_search_suggestions));
                preferenceGroup.key = "webSearchSuggestions";
                BackupCoroutines.addDescription(preferenceGroup, preferenceGroup.getString(R.string.web_search_suggestions_description_sentence), false, 14);
                // Exactly three engines, looked up with keys -1, 0 and 1, are offered in that
                // order.
                List<SearchEngine> engines = ListUtils.arrayListOf(
                        service.engines.get(-1),
                        service.engines.get(0),
                        service.engines.get(1)
                );

                // The radio item whose engine id equals the stored value starts checked; with no
                // stored value the default -1 is used.
                int selectedIndex = service.preferences.getInt("bitpit.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                for (SearchEngine engine : engines) {
                    BackupCoroutines.addRadioItem(
                            preferenceGroup,
                            engine.id,
                            preferenceGroup.getString(engine.nameRes),
                            null,
                            new EngineIcon(
                                    engine.iconId,
                                    engine.iconTint,
                                    null
                            ),
                            null,
                            engine.id == selectedIndex,
                            false,
                            null,
                            436
                    );

                }
                // Selection changes go to a handler bound to the same service; nothing is saved
                // here while the list is built.
                BackupCoroutines.setOnItemSelected(preferenceGroup, new TipLambda(23, service));
                return;
            }

            default: {
                preferenceGroup.setTitle(preferenceGroup.getString(R.string.pref_theme_color));
                preferenceGroup.key = "themeColor";
                preferenceGroup.fullWidth = true;
                TipContent tipContent = (TipContent) captured;
                final ColorSelection selection = new ColorSelection();
                // 0 means no saved override, both when the key is absent and after it has been
                // cleared.
                selection.color = ((SharedPreferences) tipContent.preferences).getInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 0);

                // List colors
                int currentColor = ThemeColors.resolveThemeColor(
                        preferenceGroup.context, ((WallpaperPaletteProvider) tipContent.paletteSource).getPalette()
                );
                List<ColorOption> topColors = new ArrayList<>();
                WallpaperColorPalette colors = ((WallpaperPaletteProvider) tipContent.paletteSource).getPalette();
                if (colors.primary != currentColor)
                    topColors.add(new ColorOption(colors.primary, "Wallpaper color 1"));
                // Secondary and tertiary may be null and are null-checked first, because comparing
                // a null value with an int would unbox it and throw.
                if (colors.secondary != null && colors.secondary != currentColor)
                    topColors.add(new ColorOption(colors.secondary, "Wallpaper color 2"));
                if (colors.tertiary != null && colors.tertiary != currentColor)
                    topColors.add(new ColorOption(colors.tertiary, "Wallpaper color 3"));
                if (DeviceInfo.supportsDynamicColors) {
                    int monetColor1 = AccentColors.accent1(preferenceGroup.context);
                    int monetColor3 = MonetColors.accent3(preferenceGroup.context);
                    int monetColor2 = MonetColors.accent2(preferenceGroup.context);
                    if (monetColor1 != currentColor)
                        topColors.add(new ColorOption(monetColor1, "Material You color 1"));
                    if (monetColor2 != currentColor)
                        topColors.add(new ColorOption(monetColor2, "Material You color 2"));
                    if (monetColor3 != currentColor) {
                        boolean add = true;
                        // Skip the third color when its hue is too close to the first one
                        HctColor color1 = AndroidUtils.colorToHct(monetColor1);
                        HctColor color3 = AndroidUtils.colorToHct(monetColor3);
                        // Hue difference on the color wheel, taken the short way round and scaled
                        // to 0..1; hues 10 and 350 give min(20, 340) / 180 = 0.111, so color 3 is
                        // kept, while 10 and 20 give 10 / 180 = 0.056, at or under 0.063, so it is
                        // dropped.
                        double deltaHueAbs = Math.abs(color1.hue - color3.hue);
                        double deltaHueNormal = Math.min(360 - deltaHueAbs, deltaHueAbs) / 180;
                        if (deltaHueNormal <= 0.063)
                            add = false;
                        if (add)
                            topColors.add(new ColorOption(monetColor3, "Material You color 3"));
                    }
                }
                // The fixed swatches are always built, whatever the wallpaper: gray followed by
                // eight named hues, nine entries in all.
                final List<ColorOption> basicColors = new ArrayList<>();
                {
                    HctColor grayColor = new HctColor(0.83, 0, 0);
                    int color = grayColor.toArgb();
                    basicColors.add(new ColorOption(color, "Gray"));
                }
                {
                    HueName[] basicColorsHue = {
                            new HueName(29, "Red"),
                            new HueName(63, "Orange"),
                            new HueName(102, "Yellow"),
                            new HueName(131, "Green"),
                            new HueName(181, "Turquoise"),
                            new HueName(240, "Blue"),
                            new HueName(273, "Indigo"),
                            new HueName(321, "Purple")
                    };
                    // One buffer is reused for every hue to hold the HSL form of each starting
                    // color.
                    float[] hsl = new float[3];
                    for (HueName basicColorData : basicColorsHue) {
                        // Fix saturation and lightness in HSL, then restore the hue in HCT
                        ColorConversions.colorToHsl(
                                new HctColor(0.6, 0.1, basicColorData.hue).toArgb(),
                                hsl
                        );
                        // Forcing both components gives every generated swatch the same HSL
                        // saturation and lightness, so the swatches differ mainly in hue.
                        hsl[1] = 0.75f;
                        hsl[2] = 0.64f;
                        int generatedColor;
                        {
                            HctColor generated = AndroidUtils.colorToHct(ColorConversions.hslToColor(hsl));
                            // The hue put back is the table value rather than the one produced by
                            // the HSL round trip.
                            HctColor finalColor = HctColor.copy(generated, 0.0, 0.0, basicColorData.hue, 3);
                            generatedColor = finalColor.toArgb();
                        }

                        basicColors.add(new ColorOption(generatedColor, basicColorData.name));
                    }
                }
                // Check if prev color is in the suggested list
                boolean prevColorFound = false;
                // With no saved override there is nothing to look for, and the lists stay as
                // built.
                if (selection.color != 0) {
                    if (!topColors.isEmpty()) {
                        for (ColorOption topColor : topColors) {
                            if (topColor.color == selection.color) {
                                prevColorFound = true;
                                break;
                            }
                        }
                    }
                    if (!prevColorFound) {
                        if (!basicColors.isEmpty()) {
                            for (ColorOption basicColor : basicColors) {
                                if (basicColor.color == selection.color) {
                                    prevColorFound = true;
                                    break;
                                }
                            }
                        }
                    }
                    // A saved color found in neither list is appended to topColors, so it stays
                    // selectable; this includes an override equal to currentColor that was
                    // filtered out above, unless it matches a basic swatch.
                    if (!prevColorFound)
                        topColors.add(new ColorOption(selection.color, "Previous wallpaper color"));
                }

                // Insertion-ordered map from color to its swatch image, filled when the grid is
                // populated and used by updateSelection to redraw the old and new choices.
                final Map<Integer, ImageView> colorImages = new LinkedHashMap<>();
                final List<View> grid = new ArrayList<>();
                // The grid is not built here; the binder receives both lists, the shared selection
                // and the lookup collections to fill when the content view is bound.
                preferenceGroup.setContentView(R.layout.content_view_theme_color_grid, new ColorGridBinder(
                        colorImages, grid, topColors, basicColors, currentColor,
                        selection, preferenceGroup, tipContent));

                return;
            }
        }

    }

    public static final void populateColorGrid(Map<Integer, ImageView> colorImages, List<View> grid,
                                                int currentColor, ColorSelection selection, SettingsSection preferenceGroup,
                                                TipContent tipContent, ConstraintLayout layout, List<ColorOption> colors, TaskScope coroutineScope) {
        Flow flow = layout.findViewById(R.id.grid_flow);
        // One generated id per color, in list order, so Flow arranges the swatches in the same
        // order as the colors.
        int[] viewIds = new int[colors.size()];
        int i = 0;
        for (Object item : colors) {
            int index = i + 1;
            // The index starts at 0 and only grows, so this check fails only if the counter wraps
            // past Integer.MAX_VALUE.
            if (i < 0) {
                BackupCoroutines.throwIndexOverflow();
                throw null;
            }
            ColorOption entry = (ColorOption) item;
            int color = entry.color;
            // Inflated with attachToRoot false and added explicitly below, so the item is a direct
            // child of the layout that Flow can reference.
            View gridItem = LayoutInflater.from(layout.getContext()).inflate(R.layout.theme_color_grid_item, layout, false);
            viewIds[i] = View.generateViewId();
            gridItem.setId(viewIds[i]);
            ImageView imageView = (ImageView) gridItem.findViewById(R.id.color_image_view);
            imageView.setContentDescription(entry.name);
            imageView.setImageDrawable(createColorDrawable(currentColor, selection, color));
            // Keyed by color value, so when two entries share a color, the later image replaces
            // the earlier one in the map.
            colorImages.put(color, imageView);
            layout.addView(gridItem);
            View view = gridItem;
            view.setOnClickListener(new ColorClickListener(color,
                    currentColor, tipContent, preferenceGroup, grid, colorImages, selection, coroutineScope));
            grid.add(view);
            i = index;
        }
        // Ids are handed to Flow only after every item has been added to the layout.
        flow.setReferencedIds(viewIds);
    }

    public static final void updateSelection(int currentColor, int color, TipContent tipContent,
                                              SettingsSection preferenceGroup, List<View> grid, Map<Integer, ImageView> colorImages,
                                              ColorSelection selection, TaskScope coroutineScope) {
        // Every swatch stops taking clicks before the save task starts; nothing in this method
        // turns clicks back on.
        for (View item : grid) {
            item.setClickable(false);
        }
        int prevColor = selection.color;
        // Choosing the color that is already selected skips the redraw, but the save task below
        // still runs.
        if (color != prevColor) {
            selection.color = color;
            ImageView colorImage = colorImages.get(color);
            if (colorImage != null)
                colorImage.setImageDrawable(createColorDrawable(currentColor, selection, selection.color));
            ImageView prevImage = colorImages.get(prevColor);
            if (prevImage != null)
                prevImage.setImageDrawable(createColorDrawable(currentColor, selection, prevColor));
        }
        // The save runs as a task on the given scope and reads the shared selection that was
        // updated above.
        LangUtils.launchTask(coroutineScope, null, new ThemeColorSaveTask(preferenceGroup, tipContent, selection, null), 3);
    }

    public static final Drawable createColorDrawable(int color, ColorSelection selection, int colorForBg) {
        if (colorForBg != 0) {
            // A nonzero swatch color replaces the fallback, so a swatch color of 0 is drawn in the
            // first argument's color instead.
            color = colorForBg;
        }
        // Selection is decided by the swatch color, not by the drawn color: with no override (0)
        // and a 0 swatch, the swatch counts as selected and is drawn in the fallback color.
        return colorForBg == selection.color
                ? new SelectedColorDrawable(color)
                : new ScaledColorDrawable(color, 0.9166667f);

    }

}
