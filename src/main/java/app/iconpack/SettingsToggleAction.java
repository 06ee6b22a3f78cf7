/*
 * Writes a switch's checked state to the preference picked by its kind. When the calendar events
 * switch is turned on without calendar access, it then posts a permission prompt through
 * Events.dispatch to the settings' dialog scope.
 */
package app.iconpack;

import android.widget.Checkable;

/**
 * A settings switch: stores its value where its row's state is read. 3 date, 4 calendar events (on without the
 * calendar's permission, it tells how to allow it), 5 silent, 6 conversations, 7 previews, 8 summary.
 */
public final class SettingsToggleAction extends Lambda implements Callback {
    /**
     * Indexed by kind - 3, so the order must match kinds 3 to 8; for example, kind 5 reads
     * KEYS[2].
     */
    private static final String[] KEYS = {"bitpit.launcher.key.SHOW_CALENDAR", "bitpit.launcher.key.CALENDAR_EVENTS_ENABLED",
            "bitpit.launcher.key.BATCH_SILENT_NOTIFICATIONS", "bitpit.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", NotificationState.KEY_PREVIEWS,
            NotificationState.KEY_SUMMARY};
    private final Settings settings;
    private final int kind;

    public SettingsToggleAction(Settings settings, int kind) {
        super(1);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // The value is stored before the permission check, so the switch stays on even when access
        // is missing. A kind outside 3 to 8 throws ArrayIndexOutOfBoundsException here.
        settings.prefs.edit().putBoolean(KEYS[kind - 3], ((Checkable) view).isChecked()).apply();
        // Only kind 4 being turned on without permission leads to the prompt; turning the switch
        // off never does.
        if (kind == 4 && ((Checkable) view).isChecked() && !((DeviceStateChecker) settings.deviceState).hasPermission()) {
            // The calendar can't be read yet: how to allow it, in the app's settings.
            android.content.pm.ApplicationInfo app = settings.context.getApplicationInfo();
            // The prompt carries the app's icon and label, plus the calendar setting's title
            // wrapped in bold HTML for the TextFormatter.
            Events.dispatch(settings.dialogs, new DialogAction2(new PermissionPrompt(app.loadIcon(settings.context.getPackageManager()),
                    app.loadLabel(settings.context.getPackageManager())), new TextFormatter(),
                    "<b>" + settings.context.getString(bitpit.launcher.R.string.pref_home_widget_calendar) + "</b>", 7));
        }
        return kotlin.Unit.INSTANCE;
    }
}
