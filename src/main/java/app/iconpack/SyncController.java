/*
 * Holds no state: the constructor takes the sync's collaborators but keeps none of them.
 */
package app.iconpack;

import android.content.Context;

public class SyncController {
    public SyncController(Context context, AppCoroutineScope appCoroutineScope, ErrorHandler errorHandler, InviteRepository inviteRepository, Helper helper, TaskScope taskScope, Vault vault, Loader loader, TaskExecutor taskExecutor, Dispatcher dispatcher) {
    }
}
