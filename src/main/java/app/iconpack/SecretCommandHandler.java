/*
 * Runs hidden text commands against the home screen activity: debug dialogs, preference toggles,
 * maintenance jobs and internal tools. Text arrives through testLink, from an app link, or through
 * dispatchCommand. dispatchCommand runs the command at once when its hash matches a per-install
 * key; otherwise it hands the command to the dialog manager. executeCommand strips spaces and
 * hyphens, then tries prefix commands, dotted commands with arguments, and finally exact names in
 * one large switch. Services come from the lazily resolved fields, the helper, or the global
 * container's root scope, and longer work runs as coroutines on the scope built in the
 * constructor.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import bitpit.launcher.R;
import bitpit.launcher.dialog.DialogManagerImpl;
import bitpit.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import bitpit.launcher.niagarald.InviteRepositoryImpl;
import bitpit.launcher.notification.NotificationListener;
import bitpit.launcher.notification.batching.BatchedNotificationsActivity;
import bitpit.launcher.ui.HomeActivity;
import bitpit.launcher.usage.report.UsageReportUploadWorker;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Implements IconProvider and AppLinkTester. Only getKoin and testLink are overrides here;
 * testLink is the entry point for incoming links.
 */
public final class SecretCommandHandler implements IconProvider, AppLinkTester {
    /**
     * Shared companion instance. It holds no state of this handler.
     */
    public static final SecretCommandCompanion Companion = new SecretCommandCompanion();

    /**
     * homeActivity and activityContext hold the same object, the constructor's easy argument. The
     * code uses the first for activity calls such as recreateActivity and the second wherever a
     * plain Context is enough.
     */
    public final HomeActivity homeActivity;
    public final HomeActivity activityContext;
    /**
     * Built once from the activity by IconStoreFactory.create. Most switch cases launch their
     * action coroutines on this scope, so those actions are bound to its lifecycle.
     */
    public final LifecycleCoroutineScopeImpl scope;
    /**
     * Each lazy field is built in SYNCHRONIZED mode, so its initializer runs at most once even if
     * several threads read it first. The getters below cast getValue() to the expected type, so a
     * wrong initializer fails only on first use.
     */
    public final LazyValue dialogManagerLazy;
    public final LazyValue onboardingPrefs;
    public final LazyValue iconLabelRefresher;
    public final LazyValue featureFlags;
    public final LazyValue inviteRepository;
    public final LazyValue popupWidgets;
    public final LazyValue settings;
    public final LazyValue preferences;
    public final LazyValue surveyProvider;
    public final LazyValue purchaseLazy;
    public final LazyValue debugTools;
    public final LazyValue launcherConfig;
    /**
     * Wraps the same activity. The debug-display cases (token, crash id, links, vibration, dialog
     * manager) go through it rather than through this class's own getters.
     */
    public final CommandHelper commandHelper;

    /**
     * Resolves nothing eagerly apart from the scope and helper. The numeric arguments passed to
     * the initializers select what each lazy value produces, and nothing here depends on those
     * numbers beyond their order.
     */
    public SecretCommandHandler(HomeActivity easy) {
        this.homeActivity = easy;
        this.activityContext = easy;

        this.scope = IconStoreFactory.create(easy);
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.dialogManagerLazy = ContextualResolver.lazy(lazyMode, new LazyInitializer(this, 27));
        this.onboardingPrefs = ContextualResolver.lazy(lazyMode, new LazyInitializer(this, 28));
        this.iconLabelRefresher = ContextualResolver.lazy(lazyMode, new LazyInitializer(this, 29));
        this.featureFlags = ContextualResolver.lazy(lazyMode, new IndexedLazyInitializer(this, 0));
        this.inviteRepository = ContextualResolver.lazy(lazyMode, new IndexedLazyInitializer(this, 1));
        this.popupWidgets = ContextualResolver.lazy(lazyMode, new IndexedLazyInitializer(this, 2));
        this.settings = ContextualResolver.lazy(lazyMode, new IndexedLazyInitializer(this, 3));
        this.preferences = ContextualResolver.lazy(lazyMode, new IndexedLazyInitializer(this, 4));
        this.surveyProvider = ContextualResolver.lazy(lazyMode, new IndexedLazyInitializer(this, 5));
        this.purchaseLazy = ContextualResolver.lazy(lazyMode, new LazyInitializer(this, 24));
        this.debugTools = ContextualResolver.lazy(lazyMode, new LazyInitializer(this, 25));
        this.launcherConfig = ContextualResolver.lazy(lazyMode, new LazyInitializer(this, 26));
        this.commandHelper = new CommandHelper(easy);
    }

    /**
     * Prefixes a check mark or a cross to the localized enabled or disabled string and shows it as
     * a short toast. Several toggle commands report the new state this way.
     */
    public final void showStateToast(boolean enabled) {
        String concat;
        Context context = this.activityContext;
        if (enabled) {
            concat = "\u2705 " + context.getString(R.string.state_enabled);
        } else {
            concat = "\u274c " + context.getString(R.string.state_disabled);
        }
        Toast.makeText(context, concat, Toast.LENGTH_SHORT).show();
    }

    /**
     * Normalizes the command in two stages. Here it is lowercased with Locale.ROOT and each run of
     * whitespace or hyphens becomes one space, so "Share-Icon Pack" becomes "share icon pack".
     * executeCommand later removes those spaces as well.
     */
    public final void dispatchCommand(String commandArg, Integer hash) {
        boolean confirmed = false;
        String format = commandArg.toLowerCase(Locale.ROOT);
        // The root locale keeps lowercasing independent of the device language; with a Turkish
        // locale, for example, "I" would not lowercase to "i".
        String sanitizedCommand = Pattern.compile("(\\s|-)+").matcher(format).replaceAll(" ");
        if (hash != null) {
            // A matching hash of the command and the per-install key skips the confirmation dialog
            String secretCommandKey = getPreferences().getString("bitpit.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
            if (secretCommandKey == null) {
                // The key is created lazily on the first hashed request and then persisted. Every
                // later hash on this install is checked against the same key, and a hash made
                // before the key existed cannot match it.
                secretCommandKey = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = getPreferences().edit();
                editor.putString("bitpit.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", secretCommandKey);
                editor.apply();
            }
            // The hash covers the raw commandArg, not the lowercased and sanitized text. Any
            // difference in case, spacing or hyphens therefore changes the hash and sends the
            // command down the dialog path.
            int computedHash = Objects.hash(commandArg, secretCommandKey);
            if (computedHash == hash.intValue()) {
                confirmed = true;
            }
        }
        // Only a matching hash runs the command directly, confirmed. A null or mismatched hash
        // sends the sanitized command through the dialog manager instead.
        if (confirmed) {
            // The true flag lets executeCommand show a status message if no branch handles the
            // command.
            executeCommand(sanitizedCommand, true);
        } else {
            // The unconfirmed path hands only the sanitized command to the dialog manager;
            // executeCommand is not called here.
            BackupCoroutines.dispatch(getDialogManager(), new ErrorDialogBlock(sanitizedCommand, 25, this));
        }
    }

    /** A secret command's link, …/app-link/secret-command?cmd=…, asks to run its command. */
    @Override
    public final boolean testLink(String link) {
        // Only the path is compared, so any scheme and host whose path is exactly
        // /app-link/secret-command is accepted. Other paths, and links without a cmd parameter,
        // return false and dispatch nothing.
        android.net.Uri uri = android.net.Uri.parse(link);
        String command = "/app-link/secret-command".equals(uri.getPath()) ? uri.getQueryParameter("cmd") : null;
        if (command != null) {
            // Links never carry a hash, so a link command always goes through the dialog path. An
            // empty cmd value is not null and is still dispatched.
            dispatchCommand(command, null);
        }
        return command != null;
    }

    public final OnboardingPrefs getOnboardingPrefs() {
        return (OnboardingPrefs) onboardingPrefs.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    public final AppCoroutineScope getDialogManager() {
        return (AppCoroutineScope) this.dialogManagerLazy.getValue();
    }

    /**
     * Returns true only when a branch recognized and acted on the command. It returns false
     * without any toast or message when the launcher config is disabled or an internal-only
     * command fails the eligibility check. z controls whether an unrecognized command produces a
     * status message.
     */
    public final boolean executeCommand(String str, boolean z) {
        LauncherPromptManager config = (LauncherPromptManager) this.launcherConfig.getValue();
        // Checked before any parsing, so while the config is disabled no command runs and z is
        // ignored.
        if (config.disabled) {
            return false;
        }

        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);

        // Unlike dispatchCommand, this strips each space or hyphen entirely, so "share icon pack"
        // becomes "shareiconpack". Dots survive, which lets the dotted-argument branch below split
        // on them.
        String sanitizedCmd = Pattern.compile("\\s|-").matcher(lowerCase).replaceAll("");

        // Internal commands are only available to eligible installs
        if (TextMatching.startsWith(sanitizedCmd, "internal", false)) {
            TrialStatus trialStatus;
            InviteResult result = ((InviteRepositoryImpl) this.inviteRepository.getValue()).fetchResult();
            // With no invite result or no trial status, the fallback status is built from three
            // false flags, and its eligible field decides the outcome.
            if (result == null || (trialStatus = result.trialStatus) == null) {
                trialStatus = new TrialStatus(false, false, false);
            }
            if (!trialStatus.eligible) {
                return false;
            }
        }

        // Snapshot taken before any branch runs. It is compared with a fresh snapshot at the end
        // to see whether the command changed settings.
        SettingsSnapshot originalSnapshot = getSettings().snapshot();
        HomeActivity easy = homeActivity;
        Context context = this.activityContext;
        LifecycleCoroutineScopeImpl lifecycleScope = this.scope;
        boolean handled = false;

        // Branches are tried in order: shortcut prefix, share prefix, any dot, then exact names. A
        // command like "share.x" therefore takes the share branch, never the dotted one.
        if (TextMatching.startsWith(sanitizedCmd, "shortcut", false)) {
            getSettings().markChanged();
            TextMatching.substringAfter("shortcut", sanitizedCmd);
        } else if (TextMatching.startsWith(sanitizedCmd, "share", false)
                && !Objects.equals(sanitizedCmd, "applink")) {
            // The part after the share prefix becomes the shared command. For "sharerefreshicons"
            // the chooser title is "/" plus that remainder, and the text is the secret-command
            // link carrying it as cmd. If nothing follows the prefix, the command is left
            // unhandled.
            String command = TextMatching.substringAfter("share", sanitizedCmd);
            if (command.length() != 0) {
                String url = "https://niagaralauncher.app/app-link/".concat("secret-command?cmd=".concat(command));
                String title = "/".concat(command);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TITLE", title);
                shareIntent.putExtra("android.intent.extra.TEXT", url);
                // Goes through ActivityStarter.startActivitySafely rather than a direct
                // startActivity, wrapped in a chooser so the user picks the target app.
                ActivityStarter.startActivitySafely(context, Intent.createChooser(shareIntent, title), null);
                handled = true;
            }
        } else if (TextMatching.contains(sanitizedCmd, ".", false)) {
            // The first dot-separated part selects the command and the rest are its arguments. An
            // argument that is not a valid integer leaves the command unhandled.
            List<String> parts = TextMatching.split(sanitizedCmd, new char[]{'.'});
            String head = (String) parts.get(0);
            switch (head) {
                case "resizex": {
                    int size = parts.size();
                    // Accepts two or three parts. "resizex.5" gives 5 columns, not left aligned;
                    // "resizex.5.l" gives 5 columns, left aligned; "resizex" alone or four parts
                    // does nothing.
                    if (2 <= size && size < 4) {
                        boolean leftAligned = parts.size() == 3 && Objects.equals(parts.get(2), "l");
                        Integer columns = NumberParsing.toIntOrNull((String) parts.get(1));
                        if (columns != null) {
                            int columnCount = columns;
                            CoroutineUtils.launch(lifecycleScope, null, new ResizeXAction(this, leftAligned, columnCount, null), 3);
                            handled = true;
                        }
                    }
                    break;
                }
                case "resize": {
                    // Needs exactly three parts. "resize.4.6" sets width 4 at once, while height 6
                    // is applied inside the launched coroutine, so the two changes do not land
                    // together.
                    if (parts.size() == 3) {
                        Integer width = NumberParsing.toIntOrNull((String) parts.get(1));
                        if (width != null) {
                            int widthValue = width;
                            Integer height = NumberParsing.toIntOrNull((String) parts.get(2));
                            if (height != null) {
                                int heightValue = height;
                                WidthSettings widthSettings = (WidthSettings) GlobalContainer.getContainer().registry.rootScope
                                        .get(null, ClassNameUtils.keyOf(WidthSettings.class), null);
                                HeightSettings heightSettings = (HeightSettings) GlobalContainer.getContainer().registry.rootScope
                                        .get(null, ClassNameUtils.keyOf(HeightSettings.class), null);
                                ((WidthSettingsImpl) widthSettings).setWidth(widthValue);
                                CoroutineUtils.launch(lifecycleScope, null, new ResizeAction(this, heightSettings, heightValue, null), 3);
                                handled = true;
                            }
                        }
                    }
                    break;
                }
                case "fabinternal": {
                    // "fabinternal.abc" stores "abc" as custom characters and sets the icon type
                    // to 3. Both are written in one apply. A command with more dots, such as
                    // "fabinternal.a.b", does nothing.
                    if (parts.size() == 2) {
                        String characters = (String) parts.get(1);
                        SharedPreferences.Editor editor = getPreferences().edit();
                        editor.putString("bitpit.launcher.key.FAB_CUSTOM_CHARACTERS", characters);
                        editor.putInt("bitpit.launcher.key.FAB_ICON_TYPE", 3);
                        editor.apply();
                        handled = true;
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            CommandHelper helper = this.commandHelper;
            switch (sanitizedCmd) {
                case "toggleignoreprointernal":
                    CoroutineUtils.launch(lifecycleScope, null, new ToggleIgnoreProAction(this, null), 3);
                    handled = true;
                    break;
                case "snoozed":
                    CoroutineUtils.launch(lifecycleScope, null, new SnoozedAction(this, null), 3);
                    handled = true;
                    break;
                case "togglesearchfabinternal": {
                    SearchToolbarSettings toolbar = getSettings().getSearchToolbar();
                    // Flips the in-memory flag first, then writes it under KEY_TOOLBAR and hands
                    // the same object to the holder, so memory, preferences and holder all agree.
                    toolbar.toolbarEnabled ^= true;
                    SharedPreferences.Editor editorToolbar = toolbar.preferences.edit();
                    editorToolbar.putBoolean("KEY_TOOLBAR", toolbar.toolbarEnabled);
                    editorToolbar.apply();
                    toolbar.holder.save(toolbar);
                    handled = true;
                    break;
                }
                case "iconpackinfo":
                    CoroutineUtils.launch(lifecycleScope, null, new IconPackInfoAction(this, null), 3);
                    handled = true;
                    break;
                case "scalefont":
                    CoroutineUtils.launch(lifecycleScope, null, new ScaleFontAction(this, null), 3);
                    handled = true;
                    break;
                case "summary":
                    ActivityStarter.startActivitySafely(context,
                            new Intent(context, BatchedNotificationsActivity.class), null);
                    handled = true;
                    break;
                case "debugmedia": {
                    getSettings().markChanged();
                    NotificationInfo info = null;
                    // When no listener is active, info stays null and the dialog shows the text
                    // "null".
                    NotificationListener listener = ActiveNotificationListener.get();
                    if (listener != null) {
                        info = listener.getInfo();
                    }
                    AppCoroutineScope dialogManager = helper.getDialogManager();
                    String value = String.valueOf(info);
                    BackupCoroutines.dispatch(dialogManager, new DebugDataEvent("Media Debug Data", 2, value));
                    handled = true;
                    break;
                }
                case "mydeviceisrooted": {
                    LockScreenSettingsImpl lockScreenSettings = (LockScreenSettingsImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(LockScreenSettings.class), null);
                    // The lock-screen workaround flag is flipped in the lock-screen settings' own
                    // preferences, with a default of false, and the toast reports the value the
                    // toggle returns.
                    showStateToast(PrefUtils.toggle(lockScreenSettings.prefs,
                            "bitpit.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false));
                    handled = true;
                    break;
                }
                case "exportnldinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new ExportNldAction(this, null), 3);
                    handled = true;
                    break;
                case "togglecloseappanimation":
                    // The toast shows the inverse of the stored block flag. Turning blocking on
                    // reports the close animation as disabled.
                    showStateToast(!PrefUtils.toggle(getPreferences(), "bitpit.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false));
                    handled = true;
                    break;
                case "refreshremoteconfig":
                    ((RemoteConfigImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(RemoteConfigSource.class), null)).refresh(true);
                    handled = true;
                    break;
                case "createbackupinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new CreateBackupAction(this, null), 3);
                    handled = true;
                    break;
                case "showbackendsimilariconsinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new ShowBackendSimilarIconsAction(this, null), 3);
                    handled = true;
                    break;
                case "togglepreferexternal":
                    CoroutineUtils.launch(lifecycleScope, null, new TogglePreferExternalAction(this, null), 3);
                    handled = true;
                    break;
                case "arcade": {
                    Object flag = ((RemoteConfigImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(RemoteConfigSource.class), null))
                            .getFlag("disallow_arcade_game_secret_cmd");

                    // Only an exact Boolean.TRUE closes the arcade. A missing or non-boolean flag
                    // lets the dialog open.
                    if (Objects.equals(flag, Boolean.TRUE)) {
                        Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show();
                    } else {
                        ArcadeOptions options = (ArcadeOptions) GlobalContainer.getContainer().registry.rootScope
                                .get(null, ClassNameUtils.keyOf(ArcadeOptions.class), null);
                        // Passes all eight arcade options from the container into the dialog
                        // constructor.
                        new ShowDebugOptionsDialog(easy, options.option1, options.option2, options.option3,
                                options.option4, options.option5, options.option6, options.option7, options.option8);
                    }
                    handled = true;
                    break;
                }
                case "themecolorinternal": {
                    getSettings().markChanged();

                    ThemeSettings themeSettings = (ThemeSettings) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(ThemeSettings.class), null);
                    SharedPreferences prefs = themeSettings.prefs;
                    AppCoroutineScope dialogManager = themeSettings.scope;
                    ThemeColorStore themeStore = themeSettings.themeStore;

                    // Built from the theme settings' scope, color store and preferences. The
                    // dialog is then shown through the content's own context, cast to the dialog
                    // manager.
                    TipContent content = new TipContent(dialogManager, themeStore, prefs);

                    AppCoroutineScope contentDialogManager = (AppCoroutineScope) content.context;
                    ThemeColorLambda clickListener = new ThemeColorLambda(22, content);
                    ((DialogManagerImpl) contentDialogManager).showDialog(clickListener);
                    handled = true;
                    break;
                }
                case "resetsimilarappscacheinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new ResetSimilarAppsCacheAction(this, null), 3);
                    handled = true;
                    break;
                case "suppresssetlauncherprompt": {
                    LauncherPromptManager promptManager = (LauncherPromptManager) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(LauncherPrompt.class), null);
                    // Writes the inverse of the stored suppress flag, whose default is false, so
                    // the first use turns suppression on.
                    promptManager.setSuppress(!promptManager.prefs.getBoolean("bitpit.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                    handled = true;
                    break;
                }
                case "iconshape":
                    // The version gate decides between applying the shape provider and a localized
                    // error toast. Both outcomes count as handled.
                    if (VersionGate.iconShapeSupported) {
                        getSettings().markChanged();
                        ((IconShapeProvider) GlobalContainer.getContainer().registry.rootScope
                                .get(null, ClassNameUtils.keyOf(IconShapeProvider.class), null)).apply();
                    } else {
                        Toast.makeText(context, context.getString(R.string.error_icon_shape_cmd_android_version_too_low),
                                Toast.LENGTH_SHORT).show();
                    }
                    handled = true;
                    break;
                case "refreshcolors":
                    CoroutineUtils.launch(lifecycleScope, null, new RefreshColorsAction(this, null), 3);
                    handled = true;
                    break;
                case "hidden":
                    getSettings().setHidden(false);
                    handled = true;
                    break;
                case "restartactivity":
                    easy.recreateActivity();
                    handled = true;
                    break;
                case "orders":
                    CoroutineUtils.launch(lifecycleScope, null, new OrdersAction(this, null), 3);
                    handled = true;
                    break;
                case "presshometosearch":
                    showStateToast(PrefUtils.toggle(getPreferences(), "bitpit.launcher.key.PRESS_HOME_TO_SEARCH", false));
                    handled = true;
                    break;
                case "signin":
                    ((AuthServiceImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(AuthService.class), null)).signIn();
                    handled = true;
                    break;
                case "applink":
                    getSettings().markChanged();
                    BackupCoroutines.dispatch(getDialogManager(), new ThemeColorLambda(17, this));
                    handled = true;
                    break;
                case "installsource":
                    // On unsupported versions the command still counts as handled but shows only
                    // the generic error toast.
                    if (VersionGate.installSourceSupported) {
                        CoroutineUtils.launch(lifecycleScope, null, new InstallSourceAction(this, null), 3);
                    } else {
                        Toast.makeText(context, context.getString(R.string.error_unknown),
                                Toast.LENGTH_SHORT).show();
                    }
                    handled = true;
                    break;
                case "referral":
                    CoroutineUtils.launch(lifecycleScope, null, new ReferralAction(this, null), 3);
                    handled = true;
                    break;
                case "refreshaccountdata":
                    CoroutineUtils.launch(lifecycleScope, null, new RefreshAccountDataAction(this, null), 3);
                    handled = true;
                    break;
                case "showprotipbundle":
                    ((TipBundleProviderImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(TipBundleProvider.class), null)).showProTips();
                    handled = true;
                    break;
                case "checklinks": {
                    getSettings().markChanged();
                    // Without platform domain verification support, a fixed unsupported event is
                    // dispatched instead of a state dialog.
                    if (!VersionGate.domainVerificationSupported) {
                        BackupCoroutines.dispatch(helper.getDialogManager(), DomainVerificationUnsupported.INSTANCE);
                    } else {
                        Context helperContext = helper.homeActivity;
                        DomainVerificationUserState state;
                        try {
                            state = helperContext.getSystemService(DomainVerificationManager.class)
                                    .getDomainVerificationUserState(helperContext.getPackageName());
                        } catch (PackageManager.NameNotFoundException e) {
                            // The checked NameNotFoundException, for this app's own package name,
                            // is rethrown unchanged through sneakyThrow, which the compiler does
                            // not require to be declared.
                            throw sneakyThrow(e);
                        }

                        if (state == null) {
                            BackupCoroutines.dispatch(helper.getDialogManager(), DomainVerificationNull.INSTANCE);
                        } else {
                            Map<String, Integer> stateMap = state.getHostToStateMap();
                            int capacity = ContextualResolver.initialCapacity(stateMap.size());
                            // A LinkedHashMap keeps the hosts in the order the platform map
                            // iterated them, so the dialog lists them in that order.
                            Map<String, String> resultMap = new LinkedHashMap<>(capacity);

                            for (Map.Entry<String, Integer> entry : stateMap.entrySet()) {
                                String host = entry.getKey();
                                Integer stateValue = entry.getValue();

                                // Maps the platform domain states 2, 1 and 0 to readable text. Any
                                // other value, or null, is shown as its raw string form.
                                String description = (stateValue != null && stateValue.intValue() == 2) ? "verified" :
                                        (stateValue != null && stateValue.intValue() == 1) ? "selected but unapproved" :
                                                (stateValue != null && stateValue.intValue() == 0) ? "unapproved" :
                                                        String.valueOf(entry.getValue());

                                resultMap.put(host, description);
                            }

                            BackupCoroutines.dispatch(helper.getDialogManager(), new ThemeColorLambda(26, resultMap));
                        }
                    }
                    handled = true;
                    break;
                }
                case "removepopupwidgets": {
                    PopupWidgetManager widgetManager = (PopupWidgetManager) this.popupWidgets.getValue();
                    // Launched on the popup widget manager's own scope, not on this handler's
                    // scope.
                    CoroutineUtils.launch(widgetManager.scope, null, new RemovePopupWidgetsAction(widgetManager, null), 3);
                    handled = true;
                    break;
                }
                case "internalniagaraid": {
                    getSettings().markChanged();

                    CharSequence label = helper.homeActivity.getText(R.string.dialog_get_niagarald_uuid);

                    InviteResult result = ((InviteRepositoryImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(InviteRepository.class), null)).fetchResult();

                    UUID userId;
                    String uuid;
                    // Any missing link in the chain (no result or no user id) shows "none" instead
                    // of a UUID.
                    if (result == null || (userId = result.userId) == null || (uuid = userId.toString()) == null) {
                        uuid = "none";
                    }

                    BackupCoroutines.dispatch(helper.getDialogManager(), new DebugDataEvent(label, 2, uuid));
                    handled = true;
                    break;
                }
                case "screenshot": {
                    ErrorHandler container = (ErrorHandler) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(ErrorHandler.class), null);
                    new ScreenshotAction(easy, container);
                    handled = true;
                    break;
                }
                case "toggleiaautocorrect":
                case "toggleiaautoreplace":
                    // Both autocorrect and autoreplace toggles share one case and launch the same
                    // action.
                    CoroutineUtils.launch(lifecycleScope, null, new DefaultAction(this, null), 3);
                    handled = true;
                    break;
                case "migrationprogress": {
                    getSettings().markChanged();
                    String migrationInfo = SafeFormat.format("App Version: 1105\nMigration Version: ",
                            helper.getPrefs().getInt("bitpit.launcher.key.VERSION_NAME", 0));
                    BackupCoroutines.dispatch(helper.getDialogManager(), new DebugDataEvent("Migration Progress", 2, migrationInfo));
                    handled = true;
                    break;
                }
                case "checkvibration":
                    getSettings().markChanged();
                    helper.checkVibration(easy.getVibrator());
                    handled = true;
                    break;
                case "websearch":
                    getSettings().markChanged();
                    ((WebSearchSource) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(WebSearchSource.class), null)).search();
                    handled = true;
                    break;
                case "usageid":
                    getSettings().markChanged();
                    helper.showUsageId();
                    handled = true;
                    break;
                case "refreshicons":
                    ((IconLabelRefresher) this.iconLabelRefresher.getValue()).refresh(RefreshScope.ALL_ICONS);
                    handled = true;
                    break;
                case "refreshnames":
                    ((IconLabelRefresher) this.iconLabelRefresher.getValue()).refresh(RefreshScope.ALL_LABELS);
                    handled = true;
                    break;
                case "externalcheck":
                    CoroutineUtils.launch(lifecycleScope, null, new ExternalCheckAction(this, null), 3);
                    handled = true;
                    break;
                case "ba":
                    ((IconLabelRefresher) this.iconLabelRefresher.getValue()).refresh(RefreshScope.APP_ALL_PROPERTIES);
                    handled = true;
                    break;
                case "demo":
                    ((DemoModeImpl) getDebugTools()).start();
                    handled = true;
                    break;
                case "onboarding":
                    getOnboardingPrefs().setEnabled(true);
                    handled = true;
                    break;
                case "googlequicksearch":
                    getSettings().getQuickSearch().enable();
                    handled = true;
                    break;
                case "workinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new WorkAction(this, null), 3);
                    handled = true;
                    break;
                case "restorebackupinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new RestoreBackupAction(this, null), 3);
                    handled = true;
                    break;
                case "token":
                    getSettings().markChanged();
                    helper.showToken();
                    handled = true;
                    break;
                case "weathertime":
                    getSettings().markChanged();
                    helper.showWeatherTime();
                    handled = true;
                    break;
                case "restorepurchases":
                    ((PurchaseManagerImpl) this.purchaseLazy.getValue()).restorePurchases();
                    handled = true;
                    break;
                case "resetlocalvotes": {
                    SharedPreferences.Editor editor = getPreferences().edit();
                    editor.remove("bitpit.launcher.key.ANYCON_VOTING_VOTES");
                    editor.remove("bitpit.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE");
                    editor.remove("bitpit.launcher.key.ANYCON_VOTING_TIP_DISMISSED");
                    editor.apply();
                    handled = true;
                    break;
                }
                case "hapticsplayground": {
                    getSettings().markChanged();
                    HapticsPlayground pb = (HapticsPlayground) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(HapticsPlayground.class), null);
                    AppCoroutineScope dialogManager = getDialogManager();
                    ((HapticsPlaygroundImpl) pb).open(dialogManager);
                    handled = true;
                    break;
                }
                case "surveyinternal": {
                    Survey surveyInstance = ((SurveyProvider) this.surveyProvider.getValue()).create(lifecycleScope);
                    SurveyAction action = new SurveyAction(surveyInstance, null);
                    CoroutineUtils.launch(surveyInstance.scope, null, action, 3);
                    handled = true;
                    break;
                }
                case "dumpusageoflastweekinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new DumpLastWeekUsageAction(this, null), 3);
                    handled = true;
                    break;
                case "uploadiconsinternal": {
                    // KEEP means that if unique work with this name already exists and has not
                    // finished, the new request is dropped. Repeating the command while an upload
                    // is pending starts nothing new.
                    androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(CustomIconUploadWorker.class).build();
                    androidx.work.WorkManager.getInstance(easy)
                            .enqueueUniqueWork("CustomIconUploadWork.OneTime", androidx.work.ExistingWorkPolicy.KEEP, Collections.singletonList(request));
                    handled = true;
                    break;
                }
                case "analyticsid":
                    CoroutineUtils.launch(lifecycleScope, null, new AnalyticsIdAction(this, null), 3);
                    handled = true;
                    break;
                case "installationtoken":
                    getSettings().markChanged();
                    helper.showInstallationToken();
                    handled = true;
                    break;
                case "nextalarminternal":
                    CoroutineUtils.launch(lifecycleScope, null, new NextAlarmAction(this, null), 3);
                    handled = true;
                    break;
                case "showapptagsinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new ShowAppTagsAction(this, null), 3);
                    handled = true;
                    break;
                case "crashid":
                    getSettings().markChanged();
                    helper.showCrashId();
                    handled = true;
                    break;
                case "dumpneinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new DumpNeAction(this, null), 3);
                    handled = true;
                    break;
                case "clearlocation":
                    ((LocationHelper) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(LocationSource.class), null)).clear();
                    handled = true;
                    break;
                case "debugfontscale": {
                    FontScaleProviderImpl scaleHelper = ((FontScaleProviderImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(FontScaleProvider.class), null)).getScaleHelper();
                    FontScale primaryScaling = scaleHelper.scale(true, false);
                    FontScale uppercaseScaling = scaleHelper.scale(true, true);

                    Toast.makeText(context,
                            "primary: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(primaryScaling.value)}, 1))
                                    + ", uppercase: "
                                    + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(uppercaseScaling.value)}, 1)),
                            Toast.LENGTH_SHORT).show();
                    handled = true;
                    break;
                }
                case "showonboardingtipbundle":
                    ((TipBundleProviderImpl) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(TipBundleProvider.class), null)).showOnboardingTips();
                    handled = true;
                    break;
                case "seticonpack":
                    CoroutineUtils.launch(lifecycleScope, null, new SetIconPackAction(this, null), 3);
                    handled = true;
                    break;
                case "showtodaysagendainternal":
                    CoroutineUtils.launch(lifecycleScope, null, new ShowTodaysAgendaAction(this, null), 3);
                    handled = true;
                    break;
                case "notifications":
                    getSettings().markChanged();
                    ((NotificationsSettings) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(NotificationsSettings.class), null)).enable();
                    handled = true;
                    break;
                case "showmostusedappstagsinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new ShowMostUsedAppsTagsAction(this, null), 3);
                    handled = true;
                    break;
                case "uploadusagereportinternal": {
                    androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(UsageReportUploadWorker.class).build();
                    androidx.work.WorkManager.getInstance(easy)
                            .enqueueUniqueWork("UsageReportUploadWork.OneTime", androidx.work.ExistingWorkPolicy.KEEP, Collections.singletonList(request));
                    handled = true;
                    break;
                }
                case "prointernal": {
                    // The toast reports the pro state as it was before the next lines clear it
                    // with a null status and an UNKNOWN source.
                    showStateToast(((PurchaseManagerImpl) this.purchaseLazy.getValue()).isPro());
                    PurchaseManager purchaseManager = (PurchaseManager) this.purchaseLazy.getValue();
                    ProSource source = ProSource.UNKNOWN;
                    ((PurchaseManagerImpl) purchaseManager).setProStatus(null, source);
                    handled = true;
                    break;
                }
                case "linkinternal":
                    getSettings().markChanged();
                    helper.showLinks();
                    handled = true;
                    break;
                case "legacycalendar":
                    showStateToast(PrefUtils.toggle(getPreferences(), "bitpit.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
                    handled = true;
                    break;
                case "newyear":
                    CoroutineUtils.launch(lifecycleScope, null, new NewYearAction(this, null), 3);
                    handled = true;
                    break;
                case "morningmode":
                    getSettings().markChanged();
                    ((MorningModeSettings) GlobalContainer.getContainer().registry.rootScope
                            .get(null, ClassNameUtils.keyOf(MorningModeSettings.class), null)).enable(lifecycleScope);
                    handled = true;
                    break;
                case "dumpusageinternal":
                    CoroutineUtils.launch(lifecycleScope, null, new DumpUsageAction(this, null), 3);
                    handled = true;
                    break;
                case "signout":
                    CoroutineUtils.launch(lifecycleScope, null, new SignOutAction(this, null), 3);
                    handled = true;
                    break;
                default:
                    break;
            }
        }

        if (handled) {
            // markChanged is called only when the snapshot after the command equals the one taken
            // before it, that is when the command itself changed no settings.
            if (Objects.equals(originalSnapshot, getSettings().snapshot())) {
                getSettings().markChanged();
            }
            // Duration 0 is Toast.LENGTH_SHORT. This toast appears for every handled command.
            Toast.makeText(easy, "\ud83d\udca1", 0).show();
        } else if (z) {
            // Uses the original str, before lowercasing and stripping, so the message shows the
            // command as it was passed in.
            BackupCoroutines.dispatch(getDialogManager(), new StatusMessage(str, 11));
        }

        return handled;
    }

    public final DemoMode getDebugTools() {
        return (DemoMode) debugTools.getValue();
    }

    public final Settings getSettings() {
        return (Settings) settings.getValue();
    }

    @Override
    public final DependencyContainer getKoin() {
        // The same global container that the switch cases reach through registry.rootScope.
        return GlobalContainer.getContainer();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception object propagates
        // unchanged. The RuntimeException return type only lets callers write throw, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
