package bitpit.launcher.notification;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.iconpack.ListenerConfig;
import app.iconpack.NotificationInfo;
import app.iconpack.NotificationListenerHolder;

/** Reads the notifications, once the user grants access; while connected, it is the one running. */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();
    /** How it batches notifications into the summary, once it is connected. */
    public ListenerConfig config;
    /** This listener while it is connected. */
    public NotificationListener instance;

    @Override
    public void onListenerConnected() {
        config = new ListenerConfig(this);
        instance = this;
        NotificationListenerHolder.running = this;
    }

    @Override
    public void onListenerDisconnected() {
        NotificationListenerHolder.running = null;
        config = null;
        instance = null;
    }

    /** The notification of the media that plays, if any. */
    public NotificationInfo getInfo() {
        for (StatusBarNotification notification : getActiveNotifications()) {
            if (notification.getNotification().extras.containsKey(Notification.EXTRA_MEDIA_SESSION)) {
                return new NotificationInfo(notification.getPackageName(), notification.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
            }
        }
        return null;
    }

    public static final class Companion {
    }
}
