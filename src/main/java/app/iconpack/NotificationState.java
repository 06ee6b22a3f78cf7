/*
 * Reads the notification preferences, and asks NotificationManager whether the launcher's
 * NotificationListener has been granted listener access.
 */
package app.iconpack;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import bitpit.launcher.notification.NotificationListener;

/** The notifications' settings, and whether the launcher may read them. */
public class NotificationState {
    public static final String KEY_PREVIEWS = "bitpit.launcher.key.NOTIFICATION_PREVIEWS";
    public static final String KEY_SUMMARY = "bitpit.launcher.key.NOTIFICATION_SUMMARY";
    private final Context context;
    private final SharedPreferences prefs;
    public final boolean previewsEnabled;

    public NotificationState(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
        // Read once at construction, defaulting to true, so a later change to the preference is
        // not seen by this object.
        this.previewsEnabled = prefs.getBoolean(KEY_PREVIEWS, true);
    }

    public boolean hasNotificationAccess() {
        // isNotificationListenerAccessGranted exists from API 27 on. The component names this
        // app's NotificationListener class in the given context.
        return context.getSystemService(NotificationManager.class).isNotificationListenerAccessGranted(new ComponentName(context, NotificationListener.class));
    }

    public boolean isSummaryEnabled() {
        // Read on every call, unlike previewsEnabled, and false when the preference was never set.
        return prefs.getBoolean(KEY_SUMMARY, false);
    }
}
