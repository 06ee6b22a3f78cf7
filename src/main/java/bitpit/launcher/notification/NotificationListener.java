/*
 * Mirrors notifications into the database while the system keeps this listener connected.
 * Connecting builds the batching config, publishes this listener in NotificationListenerHolder and
 * registers for managed-profile removal; disconnecting undoes each of these. A posted notification
 * is stored with its channel under the user's serial number, a removal stamps its row with a time
 * and a reason, and a removed profile's rows are cleared. getInfo searches the active
 * notifications for one that carries a media session.
 */
package bitpit.launcher.notification;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserHandle;

import app.iconpack.CompatUtils;
import app.iconpack.DependencyContainers;
import app.iconpack.ListenerConfig;
import app.iconpack.NotificationChannelRow;
import app.iconpack.NotificationInfo;
import app.iconpack.NotificationListenerHolder;
import app.iconpack.NotificationRow;
import app.iconpack.NotificationWithExtra;
import app.iconpack.UserProfiles;

import bitpit.launcher.savesystem.Database;

/**
 * Reads the notifications, once the user grants access; while connected, it is the one running. It stores each posted
 * notification with its channel, when and why the system removes it, and drops a removed profile's.
 */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();
    /** How it batches notifications into the summary, once it is connected. */
    public ListenerConfig config;
    /** This listener while it is connected. */
    public NotificationListener instance;
    private final BroadcastReceiver profileRemoved = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The serial number, not the handle, identifies the profile, which matches the user
            // value written when a notification is posted.
            UserHandle user = intent.getParcelableExtra(Intent.EXTRA_USER, UserHandle.class);
            CompatUtils.clearForUser(database().getNotificationDao(), new UserProfiles(context).getSerialNumber(user));
        }
    };

    /**
     * The database is looked up on each call, from whichever container is current.
     */
    private static Database database() {
        return DependencyContainers.current().get(Database.class);
    }

    @Override
    public void onListenerConnected() {
        config = new ListenerConfig(this);
        instance = this;
        NotificationListenerHolder.running = this;
        // Registered only while connected; onListenerDisconnected unregisters it.
        registerReceiver(profileRemoved, new IntentFilter(Intent.ACTION_MANAGED_PROFILE_REMOVED));
    }

    @Override
    public void onNotificationPosted(StatusBarNotification posted) {
        Notification notification = posted.getNotification();
        long user = new UserProfiles(this).getSerialNumber(posted.getUser());
        // A missing title or text is stored as an empty string, never as null.
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        CompatUtils.syncNotificationChannel(database().getNotificationDao(), new NotificationWithExtra(
                new NotificationChannelRow(user, posted.getPackageName(), notification.getChannelId(), notification.getChannelId()),
                new NotificationRow(posted.getKey(), user, posted.getPostTime(), title == null ? "" : title.toString(), text == null ? "" : text.toString())));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification removed, RankingMap rankingMap, int reason) {
        // Only the row with the same key changes; reason is the code the system passed, and the
        // time is in wall-clock milliseconds.
        database().getWritableDatabase().execSQL("UPDATE Notification SET removed_time = ?, removal_reason = ? WHERE `key` = ?",
                new Object[]{System.currentTimeMillis(), reason, removed.getKey()});
    }

    @Override
    public void onListenerDisconnected() {
        unregisterReceiver(profileRemoved);
        // Clearing the holder drops its static reference to this listener after the disconnect.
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
