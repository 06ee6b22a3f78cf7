/*
 * Constructed from a context, preferences, the save-system Database, a CoinFlipOptions, an
 * IconLoader and an InviteRepository.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import bitpit.launcher.savesystem.Database;

public class ContextFileStore {
    public ContextFileStore(Context context, SharedPreferences sharedPreferences, Database database, CoinFlipOptions coinFlipOptions, IconLoader iconLoader, InviteRepository inviteRepository) {
    }
}
