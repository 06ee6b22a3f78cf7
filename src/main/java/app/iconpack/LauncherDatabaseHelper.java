/*
 * Declares a class whose constructor takes a Context, a Database and an AppConfig and keeps none
 * of them.
 */
package app.iconpack;

import android.content.Context;
import bitpit.launcher.savesystem.Database;

public class LauncherDatabaseHelper {
    public LauncherDatabaseHelper(Context context, Database database, AppConfig appConfig) {
    }
}
