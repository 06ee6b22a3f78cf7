/*
 * Tells whether any app has an active media session, asking the system through the app's
 * notification listener component.
 */
package app.iconpack;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;

import bitpit.launcher.notification.NotificationListener;

/** Whether some app plays media: one with an active session, which the notification listener may see. */
public class MediaSessionChecker {
    private final Context context;

    public MediaSessionChecker(Context context) {
        this.context = context;
    }

    public boolean isActive() {
        try {
            // Asks for the sessions visible to that listener component; true as soon as the list
            // has any session.
            return !context.getSystemService(MediaSessionManager.class)
                    .getActiveSessions(new ComponentName(context, NotificationListener.class)).isEmpty();
        } catch (SecurityException e) {
            // The system throws this when the listener component may not see sessions, which is
            // then treated as no active media.
            return false;
        }
    }
}
