/*
 * Opens the system's notification-listener access page through CompatUtils, with no view, from the
 * stored context. It also creates a MainScope with the object, whose coroutines run on the main
 * thread.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The settings' system pages, opened in its own scope. */
public class ActionRepository {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final Context context;

    public ActionRepository(Context context) {
        this.context = context;
    }

    public void openNotificationAccess() {
        CompatUtils.startActivitySafely(context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), null);
    }
}
