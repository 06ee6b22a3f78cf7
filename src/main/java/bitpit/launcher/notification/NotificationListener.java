package bitpit.launcher.notification;

import android.service.notification.NotificationListenerService;

import app.iconpack.ListenerConfig;
import app.iconpack.NotificationListenerHolder;

/** Reads the notifications, once the user grants access; while connected, it is the one running. */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();
    /** How it batches notifications into the summary, once it is connected. */
    public ListenerConfig config;

    @Override
    public void onListenerConnected() {
        config = new ListenerConfig(this);
        NotificationListenerHolder.running = this;
    }

    @Override
    public void onListenerDisconnected() {
        NotificationListenerHolder.running = null;
        config = null;
    }

    public static final class Companion {
    }
}
