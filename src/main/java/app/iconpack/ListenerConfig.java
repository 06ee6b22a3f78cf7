/*
 * Reports how many notifications the given listener service sees as active.
 */
package app.iconpack;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/** The connected listener's view of the notifications: its status says how many are active. */
public class ListenerConfig {
    private final NotificationListenerService listener;

    public ListenerConfig(NotificationListenerService listener) {
        this.listener = listener;
    }

    public String getStatusText() {
        StatusBarNotification[] active = listener.getActiveNotifications();
        // A null array counts as zero. Example: three active notifications give "3 active".
        return (active == null ? 0 : active.length) + " active";
    }
}
