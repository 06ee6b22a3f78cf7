/*
 * Keeps the running listener in one static volatile field, so a value set on one thread is seen by
 * the others. Both instance() and get() return it, or null when none is set.
 */
package app.iconpack;

import bitpit.launcher.notification.NotificationListener;

/** The notification listener that is running, if any. */
public class NotificationListenerHolder {
    public static volatile NotificationListener running;

    public static NotificationListener instance() {
        return running;
    }

    public static NotificationListener get() {
        return running;
    }
}
