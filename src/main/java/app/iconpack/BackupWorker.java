/*
 * A class whose only constructor takes the page store, navigator, owner, scopes, database,
 * settings, context, device state, preferences and background worker.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import bitpit.launcher.savesystem.Database;

public class BackupWorker {
    public BackupWorker(PageStore pageStore, Navigator navigator, Owner owner, AppCoroutineScope appCoroutineScope, Database database, LazyAppSettings lazyAppSettings, Context context, DeviceStateProvider deviceStateProvider, SessionScope sessionScope, SharedPreferences sharedPreferences, BackgroundWorker backgroundWorker) {
    }
}
