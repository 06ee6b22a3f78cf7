/*
 * Small preference-backed settings and dialog openers used by the debug commands. The settings
 * classes write single keys into the shared preferences with apply, while the openers dispatch
 * CallbackLambda objects, each with a numeric kind and a state object, to the dialog manager.
 * ArcadeOptions and ShowDebugOptionsDialog share the ARCADE_OPTION_ key prefix, numbered from 1,
 * so the switches one shows are the flags the other reads.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import bitpit.launcher.R;
import bitpit.launcher.ui.HomeActivity;

// The settings and services that secret commands reach through the container, each under the key the
// handler looks it up by.

interface WidthSettings {
}

/** The home grid's width, and its columns with their alignment. */
final class WidthSettingsImpl implements WidthSettings {
    private final SharedPreferences prefs;

    WidthSettingsImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    void setWidth(int width) {
        prefs.edit().putInt("bitpit.launcher.key.GRID_WIDTH", width).apply();
    }

    void setColumns(int columns, boolean leftAligned) {
        // Both keys go through one editor, so columns and alignment are committed together and
        // never appear half-updated.
        prefs.edit().putInt("bitpit.launcher.key.GRID_COLUMNS", columns).putBoolean("bitpit.launcher.key.GRID_LEFT_ALIGNED", leftAligned).apply();
    }
}

/** The home grid's height. */
final class HeightSettings {
    private final SharedPreferences prefs;

    HeightSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    void setHeight(int height) {
        prefs.edit().putInt("bitpit.launcher.key.GRID_HEIGHT", height).apply();
    }
}

interface LockScreenSettings {
}

final class LockScreenSettingsImpl implements LockScreenSettings {
    public final SharedPreferences prefs;

    LockScreenSettingsImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

interface LauncherPrompt {
}

/** The prompt to make this the default launcher: whether it is suppressed; while disabled, no command runs. */
final class LauncherPromptManager implements LauncherPrompt {
    public final SharedPreferences prefs;
    public boolean disabled;

    LauncherPromptManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    void setSuppress(boolean suppress) {
        prefs.edit().putBoolean("bitpit.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", suppress).apply();
    }
}

/** The arcade's eight options, each stored on or off. */
final class ArcadeOptions {
    /**
     * Read once at construction; later preference changes do not update these fields.
     */
    final boolean option1, option2, option3, option4, option5, option6, option7, option8;

    ArcadeOptions(SharedPreferences prefs) {
        boolean[] options = new boolean[8];
        for (int i = 0; i < 8; i++) {
            // Keys run from KEY + 1 to KEY + 8, so option1 is read from the key ending in 1; a
            // missing key reads as false.
            options[i] = prefs.getBoolean(ShowDebugOptionsDialog.KEY + (i + 1), false);
        }
        option1 = options[0];
        option2 = options[1];
        option3 = options[2];
        option4 = options[3];
        option5 = options[4];
        option6 = options[5];
        option7 = options[6];
        option8 = options[7];
    }
}

/** Shows the arcade's options as switches; a tap stores the switch. */
final class ShowDebugOptionsDialog {
    static final String KEY = "bitpit.launcher.key.ARCADE_OPTION_";

    /**
     * Shows one switch per boolean passed, so the row count follows the caller, not the eight that
     * ArcadeOptions reads; options[i] gives each switch its starting state.
     */
    ShowDebugOptionsDialog(HomeActivity activity, boolean... options) {
        Container container = GlobalContainer.getContainer();
        SharedPreferences prefs = container.get(SharedPreferences.class);
        // The builder runs when the dialog manager handles the event, using the preferences
        // captured here.
        Events.dispatch(container.get(AppCoroutineScope.class), (kotlin.jvm.functions.Function1<DialogBuilder, kotlin.Unit>) dialog -> {
            dialog.setTitle("Arcade");
            for (int i = 0; i < options.length; i++) {
                // A fresh local for each row, because the lambda below cannot capture the changing
                // loop index i.
                String key = KEY + (i + 1);
                dialog.addRow(DialogRow.SWITCH, key, "Option " + (i + 1), null, null,
                        (kotlin.jvm.functions.Function1<Object, Object>) view -> PrefUtils.toggle(prefs, key, false), options[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

/** Opens the icon shape sheet. */
final class IconShapeProvider {
    private final Context context;
    private final SharedPreferences prefs;
    private final AppCoroutineScope dialogs;

    IconShapeProvider(Context context, SharedPreferences prefs, AppCoroutineScope dialogs) {
        this.context = context;
        this.prefs = prefs;
        this.dialogs = dialogs;
    }

    void apply() {
        // Builds new settings objects from the stored preferences and context on every call, and
        // dispatches them under kind 7.
        Events.dispatch(dialogs, new CallbackLambda(7, new IconShapeSettings(new IconSettingsImpl(prefs, new DeviceStateChecker(context), null), null)));
    }
}

interface HapticsPlayground {
}

/** Opens the haptics playground sheet, which plays on the device's vibrator. */
final class HapticsPlaygroundImpl implements HapticsPlayground {
    private final Vibrator vibrator;

    HapticsPlaygroundImpl(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    void open(AppCoroutineScope dialogs) {
        // The vibrator this object was built with becomes the state of the kind-6 lambda.
        Events.dispatch(dialogs, new CallbackLambda(6, vibrator));
    }
}

interface TipBundleProvider {
}

/** The tips of a bundle, shown now: Pro's feature tip, and onboarding's recent-apps gesture tip. */
final class TipBundleProviderImpl implements TipBundleProvider {
    private final Context context;
    private final SharedPreferences prefs;
    private final AppCoroutineScope dialogs;

    TipBundleProviderImpl(Context context, SharedPreferences prefs, AppCoroutineScope dialogs) {
        this.context = context;
        this.prefs = prefs;
        this.dialogs = dialogs;
    }

    void showProTips() {
        // The description is read from resources at call time, so it follows the current
        // configuration.
        Events.dispatch(dialogs, new CallbackLambda(27, new ProState(context.getText(R.string.launcher_pro_description))));
    }

    void showOnboardingTips() {
        // A fresh RecentGestureTip over the shared preferences is built for each call.
        Events.dispatch(dialogs, new CallbackLambda(22, new RecentGestureTip(prefs)));
    }
}

/** A preference that a command turns on. */
class PrefFlag {
    private final SharedPreferences prefs;
    private final String key;

    PrefFlag(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    void setEnabled(boolean enabled) {
        // Written through apply; other readers of the preferences see the value in memory at once.
        prefs.edit().putBoolean(key, enabled).apply();
    }

    void enable() {
        // Shorthand for setEnabled(true); only setEnabled(false) turns the flag off again.
        setEnabled(true);
    }
}

/** Whether the onboarding shows again. */
final class OnboardingPrefs extends PrefFlag {
    OnboardingPrefs(SharedPreferences prefs) {
        super(prefs, "bitpit.launcher.key.SHOW_ONBOARDING");
    }
}

/** The notification previews. */
final class NotificationsSettings extends PrefFlag {
    NotificationsSettings(SharedPreferences prefs) {
        super(prefs, NotificationState.KEY_PREVIEWS);
    }
}

/** Morning mode: on, once the launcher may read notifications; else it asks for that access. */
final class MorningModeSettings {
    private final Context context;
    private final SharedPreferences prefs;
    private final AppCoroutineScope dialogs;

    MorningModeSettings(Context context, SharedPreferences prefs, AppCoroutineScope dialogs) {
        this.context = context;
        this.prefs = prefs;
        this.dialogs = dialogs;
    }

    void enable(kotlinx.coroutines.CoroutineScope scope) {
        // Built for each call from the context and preferences, and also handed to the dialog when
        // access is missing.
        NotificationState notifications = new NotificationState(context, prefs);
        if (notifications.hasNotificationAccess()) {
            // The mode is switched on only with notification access; otherwise nothing is stored
            // and the kind-25 dialog receives the same NotificationState.
            prefs.edit().putBoolean("bitpit.launcher.key.MORNING_MODE", true).apply();
        } else {
            Events.dispatch(dialogs, new CallbackLambda(25, notifications));
        }
    }
}
