/*
 * Runs one of many small callback bodies, chosen by an integer label, against the argument passed
 * to invokeSuspend and a single state object captured at construction. invokeSuspend switches on
 * the label and either handles the case inline or delegates to one of five helpers
 * (handleException, showDialog, configureHaptics, playEffect, applyEntries), which switch on the
 * same label again. Label and state never change after construction, so the state's runtime type
 * must match what the chosen label casts it to, or a ClassCastException is thrown. The bodies fill
 * dialogs and settings screens, read calendar rows, settle cache and pending-result failures, and
 * write a backup of icon entries, items, folders and widgets. Most cases return Unit; label 14
 * returns a Boolean and label 15 returns whatever the filter returns.
 */
package app.iconpack;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.UserHandle;
import android.os.Vibrator;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import bitpit.launcher.R;
import bitpit.launcher.savesystem.Database;
import bitpit.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import java.util.Objects;

public final class CallbackLambda extends Lambda implements Callback {
    /**
     * Selects the body to run; invokeSuspend and every helper switch on it, and each helper's
     * default branch takes any label it does not name.
     */
    public final int label;
    /**
     * Captured context whose concrete type depends on the label, for example an IconCache for
     * label 0, a Vibrator for label 6, or a possibly null Long timestamp for label 14.
     */
    public final Object state;

    public CallbackLambda(int label, Object state) {
        super(1);
        this.label = label;
        this.state = state;
    }

    // One shared lambda class; the label selects which callback body runs.
    @Override
    public final Object invokeSuspend(Object defer) {
        int i = this.label;
        Object obj = this.state;
        Unit unitResult = Unit.INSTANCE;
        // Labels that share a helper are routed to it by the type of their argument; any label
        // above 28 falls into default and is handled like 29, with the argument cast to
        // EntryTarget.
        switch (i) {
            case 0:
                handleException((Throwable) defer);
                return unitResult;
            case 1:
                handleException((Throwable) defer);
                return unitResult;
            case 2:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 3: {
                // Each row with a non-null _id becomes one CalendarInfo appended to the captured
                // list; a null name or account becomes an empty string and a null color becomes 0.
                // The list is only appended to, so calling this twice with the same list
                // accumulates rows.
                Cursor cursor = (Cursor) defer;
                int idIndex = cursor.getColumnIndex("_id");
                int nameIndex = cursor.getColumnIndex("calendar_displayName");
                int accountIndex = cursor.getColumnIndex("account_name");
                int colorIndex = cursor.getColumnIndex("calendar_color");
                while (cursor.moveToNext()) {
                    Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                    if (id != null) {
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String displayName = name == null ? "" : name;
                        String account = cursor.isNull(accountIndex) ? null : cursor.getString(accountIndex);
                        if (account == null) {
                            account = "";
                        }
                        Integer color = cursor.isNull(colorIndex) ? null : cursor.getInt(colorIndex);
                        ((ArrayList) obj).add(new CalendarInfo(color != null ? color.intValue() : 0, id.longValue(), displayName, account));
                    }
                }
                return unitResult;
            }
            case 4: {
                ListenerRequest request = (ListenerRequest) defer;
                ListenerHost host = (ListenerHost) obj;
                ListenerRegistry registry = host.visible;
                // Registers two HostCallback instances under the request's label, told apart only
                // by their last argument, 0 and 1.
                registry.addListener(request.label, new HostCallback(host, request, 0), new HostCallback(host, request, 1));
                return unitResult;
            }
            case 5:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 6:
                configureHaptics((HapticsBuilder) defer);
                return unitResult;
            case 7:
                configureHaptics((HapticsBuilder) defer);
                return unitResult;
            case 8:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 9:
                playEffect((PatternBuilder) defer);
                return unitResult;
            case 10:
                playEffect((PatternBuilder) defer);
                return unitResult;
            case 11:
                ((UpdateHandler) obj).onUpdate((UpdateEvent) defer);
                return unitResult;
            case 12:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 13: {
                Set set = (Set) defer;
                // Copies each dependency out of the trigger and passes them, together with the
                // received set, to the SyncTask constructor; that constructor call is all this
                // case does.
                SyncDependencies dependencies = ((SyncTrigger) obj).dependencies;
                ItemState itemState = dependencies.itemState;
                TaskScope scope = dependencies.scope;
                LazyAppSettings lazyAppSettings = dependencies.appSettings;
                Database database = dependencies.database;
                IconSink iconSink = dependencies.iconSink;
                IconEnvironment iconEnvironment = dependencies.iconEnvironment;
                AppRegistry appRegistry = dependencies.appRegistry;
                PackageManager packageManager = dependencies.packageManager;
                SharedPreferences sharedPreferences = dependencies.prefs;
                new SyncTask(set, itemState, scope, lazyAppSettings, database, iconSink, iconEnvironment, appRegistry, packageManager, sharedPreferences);
                return unitResult;
            }
            case 14: {
                ExpiryPolicy policy = (ExpiryPolicy) defer;
                Long l = (Long) obj;
                // A null timestamp counts as fresh. Otherwise the result is whether elapsed time
                // since l is within maxAgeMillis: with maxAgeMillis 60000 and l set 30000 ms ago,
                // 60000 >= 30000 gives true; set 90000 ms ago it gives false.
                defer = Boolean.valueOf(l != null ? policy.maxAgeMillis >= System.currentTimeMillis() - l.longValue() : true);
                return defer;
            }
            case 15: {
                BackupWriter writer = (BackupWriter) defer;
                return ((BackupFilter) obj).accept(writer);
            }
            case 16: {
                BackupWriter writer = (BackupWriter) defer;
                BackupJob job = (BackupJob) obj;
                // Builds the backup in a fixed order through one writer: icon entries first, then
                // items for ALL_LABELS or ALL_ICONS, then folders for ALL_LABELS only, then
                // widgets for ALL_ICONS only.
                EntryDao entryDao = job.database.entryDao();
                AppListSource appList = (AppListSource) job.appList;
                Iterable activities = (Iterable) appList.getActivities();
                // Indexes installed activities by component key so each stored entry is matched
                // with one lookup; the initial capacity comes from the activity count and is never
                // below 16. If two activities produce the same key, the later one wins.
                int capacity = MapSizing.mapCapacity(CollectionSizing.collectionSizeOrDefault(activities, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap activitiesByKey = new LinkedHashMap(capacity);
                for (Object next : activities) {
                    activitiesByKey.put(ComponentKeyFactory.fromActivityInfo((LauncherActivityInfo) next), next);
                }
                IconEntry[] entries = entryDao.getEntries();
                long timestamp = job.timestamp;
                IconEnvironment environment = job.iconEnvironment;
                IconRenderer renderer = new IconRenderer(environment.context, environment.sink, environment.iconRepo, environment.fileStorage, environment.deviceState, timestamp);
                BackupMode mode = job.mode;
                // Entries with no matching installed activity are written unchanged. For a match,
                // ordinal 0 refreshes the entry in place, ordinal 1 replaces iconData with an
                // empty array, and ordinal 2 replaces the array slot with a freshly rendered entry
                // that uses any icon override for the package.
                for (int index = 0; index < entries.length; index++) {
                    IconEntry entry = entries[index];
                    String packageName = entry.packageName;
                    // The stored user serial is turned into a UserHandle because the lookup keys
                    // include a user, so an entry from another profile only matches that profile's
                    // activity.
                    UserHandle user = ((UserProfileManager) job.userManager).getUserForSerial(entry.userSerial);
                    String className = entry.className;
                    LauncherActivityInfo info = (LauncherActivityInfo) activitiesByKey.get(new ComponentKey(packageName, className, user));
                    if (info != null) {
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    entries[index] = renderer.renderEntry(info, IconOverrideLookup.get(job.iconOverrides, entry.packageName), entry, true);
                                }
                            } else {
                                entry.iconData = new byte[0];
                            }
                        } else {
                            renderer.updateEntry(info, entry);
                            // A dpi at or above the renderer's limit is reset to its default dpi;
                            // a dpi just below the limit is kept.
                            if (entry.dpi >= renderer.dpiLimit) {
                                entry.dpi = renderer.defaultDpi;
                            }
                        }
                    }
                }
                // Writing starts only after every entry is processed, so slots replaced in ordinal
                // 2 are the ones written.
                for (IconEntry entry : entries) {
                    writer.writeEntry(entry);
                }
                IconRepository iconRepository = job.iconRepository;
                if (mode == BackupMode.ALL_LABELS || mode == BackupMode.ALL_ICONS) {
                    ArrayList items = ((ItemDaoImpl) job.database.itemDao()).getAll();
                    job.shortcutLoader.ensureLoaded();
                    Map shortcutsByKey;
                    // Live shortcuts are queried only when the SDK flag is set and shortcut
                    // permission is held; otherwise the map is empty, so every type-0 item finds
                    // no shortcut.
                    if (SdkSupport.hasAppFilter && appList.hasShortcutPermission()) {
                        ArrayList profiles = ((UserProfileManager) appList.userManager).getProfiles();
                        Iterable shortcuts;
                        // A single profile needs one query; with several, each profile's results
                        // are appended into one list.
                        if (profiles.size() == 1) {
                            shortcuts = AppListSource.queryShortcuts(appList, appList.launcherApps, null, (UserHandle) CollectionHelpers.first(profiles), null, 24);
                        } else {
                            ArrayList collected = new ArrayList<>();
                            for (UserHandle handle : (ArrayList<UserHandle>) profiles) {
                                ListAppender.addAll(AppListSource.queryShortcuts(appList, appList.launcherApps, null, handle, null, 24), collected);
                            }
                            shortcuts = collected;
                        }
                        int shortcutCapacity = MapSizing.mapCapacity(CollectionSizing.collectionSizeOrDefault(shortcuts, 10));
                        if (shortcutCapacity < 16) {
                            shortcutCapacity = 16;
                        }
                        shortcutsByKey = new LinkedHashMap<>(shortcutCapacity);
                        for (Object next : shortcuts) {
                            ShortcutRecord shortcut = (ShortcutRecord) next;
                            String shortcutPackage = shortcut.getPackageName();
                            long userSerial = shortcut.getUserSerial();
                            String shortcutId = shortcut.getShortcutId();
                            // Keyed by user serial, package and shortcut id, the same triple built
                            // from each item below; a repeated triple keeps the last record.
                            shortcutsByKey.put(new ShortcutKey(userSerial, shortcutPackage, shortcutId), next);
                        }
                    } else {
                        shortcutsByKey = EmptyMapHolder.INSTANCE;
                    }
                    for (ItemRecord item : (ArrayList<ItemRecord>) items) {
                        ShortcutRecord shortcut = (ShortcutRecord) shortcutsByKey.get(new ShortcutKey(item.userSerial, item.packageName, item.shortcutId));
                        // A type-0 item is expected to have a live shortcut; when none matches,
                        // its lastUpdated is reset to 0.
                        boolean isShortcut = item.type == 0;
                        if (isShortcut && shortcut == null) {
                            item.lastUpdated = 0L;
                        }
                        // Items handle only ordinals 0 and 1: ordinal 1 empties both icon arrays,
                        // ordinal 0 refreshes labels from the shortcut and resolves label and icon
                        // from the title. Any other ordinal throws SwitchCaseException and stops
                        // the rest of the backup.
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new SwitchCaseException(mode);
                            }
                            item.primaryIcon = new byte[0];
                            item.secondaryIcon = new byte[0];
                        } else {
                            if (shortcut != null) {
                                // A non-type-0 item whose key still matches a live shortcut throws
                                // IllegalArgumentException.
                                if (!isShortcut) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                // Flag 0x80 marks an item whose title was customised.
                                if ((item.flags & 0x80) == 128) {
                                    item.customTitle = shortcut.getShortLabel();
                                } else {
                                    item.title = shortcut.getShortLabel();
                                }
                                CharSequence longLabel = shortcut.getLongLabel();
                                String description = longLabel != null ? longLabel.toString() : null;
                                // The long label is stored as description only when it differs
                                // from the short label, so a null long label beside a non-null
                                // short label sets description to null.
                                if (!Objects.equals(shortcut.getShortLabel(), description)) {
                                    item.description = description;
                                }
                            }
                            // Label and icon are resolved from the title after the possible update
                            // above; a customised item keeps its old title because only
                            // customTitle was changed.
                            String title = item.title;
                            DefaultIconRepository repository = (DefaultIconRepository) iconRepository;
                            item.label = repository.getLabel(title);
                            item.icon = repository.getIcon(title);
                        }
                        writer.writeItem(item);
                    }
                }
                if (mode == BackupMode.ALL_LABELS) {
                    FolderRepository folderRepository = (FolderRepository) job.folderRepository;
                    ArrayList folders;
                    // The folder list is copied while holding the repository's monitor, and
                    // records are built from that copy, so the writer runs without holding the
                    // lock.
                    synchronized (folderRepository) {
                        folders = new ArrayList<>(folderRepository.folders);
                    }
                    ArrayList records = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(folders, 10));
                    for (FolderEntity folder : (ArrayList<FolderEntity>) folders) {
                        records.add(folder.toRecord());
                    }
                    for (FolderRecord record : (ArrayList<FolderRecord>) records) {
                        String title = record.title;
                        DefaultIconRepository repository = (DefaultIconRepository) iconRepository;
                        record.label = repository.getLabel(title);
                        record.icon = repository.getIcon(title);
                        writer.writeFolder(record);
                    }
                }
                if (mode == BackupMode.ALL_ICONS) {
                    // Each number in this fixed list is turned into a widget by the writer's
                    // factory and written in list order.
                    for (Number number : (List<Number>) Events.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 20, 24, 21, 90, 18})) {
                        int widgetType = number.intValue();
                        writer.writeWidget(writer.widgetFactory.create(widgetType));
                    }
                }
                return unitResult;
            }
            case 17:
                showDialog((DialogBuilder) defer);
                return unitResult;
            // Puts the value under the version key in the given editor; committing or applying it
            // is left to whoever supplied the editor.
            case 18:
                ((SharedPreferences.Editor) defer).putInt("bitpit.launcher.key.VERSION_NAME", 1105);
                return unitResult;
            // Hands over a weak reference, so the callback does not keep the activity reachable;
            // label 20 is the side that dereferences it.
            case 19:
                ((Callback) defer).invokeSuspend(new WeakReference<>((HostActivity) obj));
                return unitResult;
            case 20: {
                HostActivity activity = (HostActivity) ((WeakReference) defer).get();
                // Nothing runs when the activity was collected or is finishing; otherwise the
                // action is launched in the activity's lifecycle scope, which cancels it once that
                // lifecycle is destroyed.
                if (activity != null && !activity.isFinishing()) {
                    LifecycleCoroutineScopeImpl scope = LifecycleScopes.getScope(activity);
                    LangUtils.launchTask(scope, null, new ActivityActionRunner((ActivityAction) obj, activity, null), 3);
                }
                return unitResult;
            }
            case 21: {
                View view = (View) defer;
                ((PanelController) obj).setVisible(false);
                return unitResult;
            }
            case 22:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 23: {
                IntentReceiver receiver = (IntentReceiver) defer;
                Intent intent = (Intent) obj;
                String action = intent.getAction();
                // An intent without an action is dropped before reaching the receiver.
                if (action != null) {
                    receiver.onIntent(intent, action);
                }
                return unitResult;
            }
            case 24: {
                PromptListener listener = (PromptListener) defer;
                ReferrerRepository repository = (ReferrerRepository) obj;
                // The suppress flag reads as false when it was never stored.
                listener.onPromptState(repository.status, repository.prefs.getBoolean("bitpit.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                return unitResult;
            }
            case 25:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 26:
                handleException((Throwable) defer);
                return unitResult;
            case 27:
                showDialog((DialogBuilder) defer);
                return unitResult;
            case 28:
                applyEntries((EntryTarget) defer);
                return unitResult;
            default:
                applyEntries((EntryTarget) defer);
                return unitResult;
        }
    }

    /**
     * Reached by labels 0 and 1 and, through default, label 26.
     */
    public final void handleException(Throwable th) {
        Object obj = this.state;
        switch (this.label) {
            case 0:
                // A null throwable means normal completion, so only real failures are offered to
                // the channel; in both cases the cache entry keyed by the file's absolute path is
                // removed under the class-wide lock, so a later lookup builds a fresh entry.
                if (th != null) {
                    ((IconCache) obj).channel.offer(new Failure(th));
                }
                IconCache iconCache = (IconCache) obj;
                synchronized (IconCache.lock) {
                    IconCache.cache.remove(iconCache.getFile().getAbsolutePath());
                }
                return;
            case 1:
                PendingResult pendingResult = (PendingResult) obj;
                // On completion the deferred must already be done, or IllegalArgumentException is
                // thrown.
                if (th == null) {
                    if (!(pendingResult.deferred.isDone())) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                }
                // A cancellation cancels the deferred with interruption allowed; any other failure
                // is unwrapped by one level, so a wrapper whose cause is an IOException fails the
                // deferred with that IOException.
                if (!(th instanceof CancellationException)) {
                    Completer completer = pendingResult.deferred;
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        th = cause;
                    }
                    completer.fail(th);
                    return;
                }
                pendingResult.deferred.cancel(true);
                return;
            // Label 26 lands here; the state is an ObjectAnimator, cancelled whatever the
            // throwable is.
            default:
                ((ObjectAnimator) obj).cancel();
                return;
        }
    }

    /**
     * Labels 2, 5, 8, 12, 17, 22 and 25 each fill the builder with their own content; label 27
     * reaches the default pro-feature dialog.
     */
    public final void showDialog(DialogBuilder builder) {
        Object obj = this.state;
        switch (this.label) {
            case 2:
                Events.addParagraph(builder, SafeFormat.joinStrings(builder, R.string.hide_apps_optimize_app_list, R.string.hide_apps_explanation_v2), false, false, 6);
                Events.addButton(builder, builder.getString(R.string.hide_apps_title), null, false, false, false, null, 62);
                HideAppsState hideAppsState = (HideAppsState) obj;
                Events.addNegativeButton(builder, builder.getString(R.string.button_cancel), new ClickListener(hideAppsState, null, 0), 2);
                // On dismissal a TipLambda with label 1 receives the same state.
                builder.setOnDismiss(new TipLambda(1, hideAppsState));
                return;
            case 5:
                builder.setTitle(builder.getString(R.string.app_options_edit_icon_or_name));
                Events.addParagraph(builder, builder.context.getString(R.string.app_options_edit_icon_or_name_explanation_v2, ((EditIconState) obj).target.label), false, false, 6);
                Events.addButton(builder, builder.getString(R.string.button_show_me_how), null, false, false, false, null, 62);
                return;
            case 8:
                builder.setTitle(builder.getString(R.string.error_unknown));
                Events.addParagraph(builder, builder.context.getString(R.string.error_icon_not_found, ((IconNotFoundState) obj).packageName), false, false, 6);
                Events.addButton(builder, builder.getString(R.string.button_okay), null, false, false, false, null, 62);
                return;
            case 12:
                Events.addParagraph(builder, SafeFormat.joinStrings(builder, R.string.invite_accepted_success_title, R.string.invite_accepted_success), false, false, 6);
                Events.addButton(builder, builder.getString(R.string.button_great), null, false, false, false, new ActionLambda2((InviteTip) obj, null, 8), 30);
                // Marks the invite tip accepted and lets the dialog be cancelled by the user.
                builder.tipState = InviteTip.ACCEPTED;
                builder.options.cancelable = true;
                return;
            case 17:
                builder.setTitle(builder.getString(R.string.pref_lock_screen_implementation));
                builder.persistent = true;
                builder.setContentView(R.layout.dialog_content_enable_setting, ContentDefaults.DEFAULT);
                Events.addParagraph(builder, AndroidUtils.getStringWithDefaults(builder.context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2, R.string.accessibility_service_summary_v2, null, null, 24), false, false, 6);
                AccessibilityState accessibilityState = (AccessibilityState) obj;
                Events.addButton(builder, builder.getString(R.string.button_i_understand), null, false, false, false, new NavigationListener(accessibilityState, null, 2), 30);
                // The negative button text follows the current state: the disable text when the
                // service is enabled, the keep-disabled text otherwise.
                Events.addNegativeButton(builder, builder.getString(accessibilityState.isEnabled() ? R.string.button_disable : R.string.button_keep_disabled), new ClickListener(accessibilityState, null, 2), 2);
                return;
            case 22:
                Events.addParagraph(builder, SafeFormat.joinStrings(builder, R.string.samsung_recent_gesture_title, R.string.samsung_recent_gesture_description), false, false, 6);
                Events.addButton(builder, builder.getString(R.string.button_i_understand), null, false, false, false, new ClickListener((RecentGestureTip) obj, null, 3), 30);
                return;
            case 25:
                Events.addParagraph(builder, SafeFormat.joinStrings(builder, R.string.morning_mode_no_notifications, R.string.please_enable_notifications), false, false, 6);
                Events.addButton(builder, builder.getString(R.string.button_change_settings), null, false, false, false, new NavigationListener((NotificationState) obj, null, 3), 30);
                builder.setTip(null);
                return;
            default:
                builder.setTitle(builder.getString(R.string.pro_feature_discovered));
                builder.addItem(((ProState) obj).feature, false);
                builder.setTip(null);
                return;
        }
    }

    /**
     * Label 6 builds a haptics test screen around the captured Vibrator; the default, label 7,
     * builds the icon shape picker from IconShapeSettings.
     */
    public final void configureHaptics(HapticsBuilder hapticsBuilder) {
        Object obj = this.state;
        switch (this.label) {
            case 6:
                hapticsBuilder.enabled = false;
                hapticsBuilder.addHeader("Haptics Playground");
                hapticsBuilder.addSubheader("Primitives");
                if (SdkSupport.hasAndroid12) {
                    List primitives = Events.listOf(new PrimitiveItem[]{new PrimitiveItem("Click", 1), new PrimitiveItem("Tick", 7), new PrimitiveItem("Low Tick", 8), new PrimitiveItem("Thud", 2), new PrimitiveItem("Spin", 3), new PrimitiveItem("Slow Rise", 5), new PrimitiveItem("Quick Rise", 4), new PrimitiveItem("Quick Fall", 6)});
                    Vibrator vibrator = (Vibrator) obj;
                    ArrayList arrayList = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(primitives, 10));
                    for (PrimitiveItem primitive : (Iterable<PrimitiveItem>) primitives) {
                        arrayList.add(Integer.valueOf(((Number) primitive.value).intValue()));
                    }
                    int[] intArray = CollectionHelpers.toIntArray(arrayList);
                    // arePrimitivesSupported returns one flag per id in input order, so
                    // supported[i] belongs to primitives.get(i); an unsupported primitive is added
                    // disabled with the "Unsupported" summary.
                    boolean[] supported = vibrator.arePrimitivesSupported(Arrays.copyOf(intArray, intArray.length));
                    int size = primitives.size();
                    for (int i = 0; i < size; i++) {
                        PrimitiveItem primitiveItem = (PrimitiveItem) primitives.get(i);
                        boolean isSupported = supported[i];
                        String name = (String) primitiveItem.name;
                        int primitiveId = ((Number) primitiveItem.value).intValue();
                        Events.addPrimitiveItem(hapticsBuilder, name, name, isSupported ? null : "Unsupported", new StaticText(name, null, 0), new VibrationAction(primitiveId, vibrator), isSupported, false, 144);
                    }
                } else {
                    Events.addNotice(hapticsBuilder, "Only fully available on Android 12+", false, 14);
                }
                hapticsBuilder.addSubheader("Predefined Effects");
                if (SdkSupport.hasAndroid10) {
                    for (PrimitiveItem effect : (List<PrimitiveItem>) Events.listOf(new PrimitiveItem[]{new PrimitiveItem("Click (2)", 0), new PrimitiveItem("Double Click", 1), new PrimitiveItem("Heavy Click", 5), new PrimitiveItem("Tick (2)", 2)})) {
                        String name = (String) effect.name;
                        int effectId = ((Number) effect.value).intValue();
                        Events.addPrimitiveItem(hapticsBuilder, name, name, null, new StaticText(name, null, 0), new VibrationAction((Vibrator) obj, effectId), false, false, 212);
                    }
                } else {
                    Events.addNotice(hapticsBuilder, "Only available on Android 10+", false, 14);
                }
                hapticsBuilder.addSubheader("Predefined View Effects");
                for (ViewEffectItem viewEffect : (List<ViewEffectItem>) Events.listOf(new ViewEffectItem[]{new ViewEffectItem(21, "Long Press", 0), new ViewEffectItem(21, "Clock Tick", 4), new ViewEffectItem(23, "Context Click", 6), new ViewEffectItem(21, "Keyboard Tap", 3), new ViewEffectItem(27, "Keyboard Press", 3), new ViewEffectItem(27, "Keyboard Release", 7), new ViewEffectItem(21, "Virtual Key", 1), new ViewEffectItem(27, "Virtual Key Release", 8), new ViewEffectItem(27, "Text Handle Move", 9), new ViewEffectItem(30, "Confirm", 16), new ViewEffectItem(30, "Reject", 17), new ViewEffectItem(30, "Gesture Start", 12), new ViewEffectItem(30, "Gesture End", 13), new ViewEffectItem(34, "Gesture Threshold Activate", 23), new ViewEffectItem(34, "Gesture Threshold Deactivate", 24), new ViewEffectItem(34, "Drag Start", 25), new ViewEffectItem(34, "Toggle On", 21), new ViewEffectItem(34, "Toggle Off", 22), new ViewEffectItem(34, "Segment Tick", 26), new ViewEffectItem(34, "Segment Frequent Tick", 27)})) {
                    int minSdk = ((Number) viewEffect.minSdk).intValue();
                    String name = (String) viewEffect.name;
                    int effectId = ((Number) viewEffect.effectId).intValue();
                    // Each view effect is enabled only when the running SDK reaches its minSdk:
                    // one with minSdk 34 on SDK 33 is disabled with the summary "Only available on
                    // Android SDK 34+", while on SDK 34 it is enabled with no summary.
                    boolean isAvailable = Build.VERSION.SDK_INT >= minSdk;
                    String summary = isAvailable ? null : "Only available on Android SDK " + minSdk + "+";
                    Events.addPrimitiveItem(hapticsBuilder, name, name, summary, new StaticText(name, null, 0), new ViewHapticAction(effectId, 1), isAvailable, false, 144);
                }
                return;
            default:
                hapticsBuilder.addHeader(hapticsBuilder.getString(R.string.icon_shape));
                IconShapeSettings shapeSettings = (IconShapeSettings) obj;
                // The notice appears only while an icon pack package is set.
                if (((IconPackRepository) shapeSettings.iconPackSource).getIconPackPackage() != null) {
                    Events.addNotice(hapticsBuilder, hapticsBuilder.getString(R.string.icon_shape_notice), false, 14);
                }
                ShapePreviewHelper previewHelper = new ShapePreviewHelper(3);
                int index = 0;
                // Shapes appear in the order 2, 3, 4, 1; index counts positions from 0 and is
                // passed to each preview factory.
                for (Object shapeValue : Events.listOf(new Integer[]{2, 3, 4, 1})) {
                    int nextIndex = index + 1;
                    // index starts at 0 and grows by one per shape, so this only triggers after
                    // int overflow.
                    if (index < 0) {
                        Events.throwIndexOverflow();
                        throw null;
                    }
                    int shape = ((Number) shapeValue).intValue();
                    // Shape 1 has no preview drawable.
                    Integer previewIcon;
                    if (shape != 1) {
                        if (shape != 2) {
                            if (shape != 3) {
                                if (shape != 4) {
                                    throw new SwitchCaseException(shape);
                                }
                                previewIcon = R.drawable.ic_ip_act_rounded_rectangle;
                            } else {
                                previewIcon = R.drawable.ic_ip_act_squircle;
                            }
                        } else {
                            previewIcon = R.drawable.ic_ip_act_circle;
                        }
                    } else {
                        previewIcon = null;
                    }
                    // Shape 3 is labelled as the default, matching the fallback of 3 used when
                    // ICON_SHAPE was never stored.
                    CharSequence summary = shape == 3 ? hapticsBuilder.getString(R.string.option_default) : null;
                    Events.addRadioItem(hapticsBuilder, shape, hapticsBuilder.getString(IconShapeSettings.getShapeTitle(shapeSettings, shape)), summary, previewIcon != null ? new ShapeIconFactory(previewIcon, previewHelper, index, shapeSettings, shape, null) : null, null, false, false, null, 496);
                    index = nextIndex;
                }
                IconSettings settings = shapeSettings.settings;
                int selectedShape = ((IconSettingsImpl) settings).prefs.getInt("bitpit.launcher.key.ICON_SHAPE", 3);
                hapticsBuilder.setShape(selectedShape);
                boolean reshape = ((IconSettingsImpl) settings).reshapeIcons;
                // Integer.MIN_VALUE as the switch id keeps it apart from the shape ids 1 to 4 used
                // by the radio items.
                Events.addSwitch(hapticsBuilder, Integer.MIN_VALUE, hapticsBuilder.getString(R.string.icon_shape_reshape_toggle_title), hapticsBuilder.getString(R.string.icon_shape_reshape_toggle_summary), null, null, reshape, false, 184);
                // The handler captures the selected shape and reshape flag as they were when the
                // screen was built.
                hapticsBuilder.onShapeChange = new ShapeChangeHandler(selectedShape, reshape, shapeSettings);
                hapticsBuilder.hasPreview = false;
                return;
        }
    }

    /**
     * Label 9 reads TapFeedback and any other label reads ClickFeedback; both map ordinal 0 to one
     * step (0.2f, 1, 0), ordinal 1 to that step plus (0.3f, 1, 150), and any other ordinal to
     * nothing.
     */
    public final void playEffect(PatternBuilder patternBuilder) {
        Object obj = this.state;
        int i = this.label;
        if (i != 9) {
            int ordinal = ((ClickFeedback) obj).ordinal();
            if (ordinal == 0) {
                patternBuilder.addVibration(0.2f, 1, 0);
                return;
            }
            if (ordinal == 1) {
                patternBuilder.addVibration(0.2f, 1, 0);
                patternBuilder.addVibration(0.3f, 1, 150);
            }
            return;
        }
        int ordinal = ((TapFeedback) obj).ordinal();
        if (ordinal == 0) {
            patternBuilder.addVibration(0.2f, 1, 0);
        } else {
            if (ordinal != 1) {
                return;
            }
            patternBuilder.addVibration(0.2f, 1, 0);
            patternBuilder.addVibration(0.3f, 1, 150);
        }
    }

    /**
     * Label 28 puts one map entry's key and value with flag true; any other label, such as 29 from
     * invokeSuspend, applies the captured EntryUpdate.
     */
    public final void applyEntries(EntryTarget entryTarget) {
        Object obj = this.state;
        switch (this.label) {
            case 28:
                Map.Entry entry = (Map.Entry) obj;
                entryTarget.put((EntryKey) entry.getKey(), (EntryValue) entry.getValue(), true);
                return;
            default:
                entryTarget.apply((EntryUpdate) obj);
                return;
        }
    }
}
