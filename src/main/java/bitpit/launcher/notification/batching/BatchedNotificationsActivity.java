/*
 * Builds a plain text summary of the notifications the shared NotificationListener reports as
 * active, one line per notification, and shows it as the activity's only view. Without a listener
 * it shows the unavailable string instead. The text is built once in onCreate and does not follow
 * later changes.
 */
package bitpit.launcher.notification.batching;

import android.app.Activity;
import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import app.iconpack.NotificationListenerHolder;

import bitpit.launcher.R;
import bitpit.launcher.notification.NotificationListener;

/** The notification summary: the notifications the listener holds, each by its app and title. */
public class BatchedNotificationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationListener listener = NotificationListenerHolder.instance();
        StringBuilder summary = new StringBuilder();
        if (listener == null) {
            summary.append(getText(R.string.notification_summary_unavailable));
        } else {
            for (StatusBarNotification notification : listener.getActiveNotifications()) {
                // A missing title prints as empty, so the line is then just the package name, a
                // colon and a space.
                CharSequence title = notification.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
                summary.append(notification.getPackageName()).append(": ").append(title == null ? "" : title).append('\n');
            }
        }
        TextView text = new TextView(this);
        text.setText(summary);
        setContentView(text);
    }
}
