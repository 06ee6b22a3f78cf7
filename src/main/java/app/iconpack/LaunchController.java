/*
 * Declares a class whose only constructor takes nine collaborators, including a Context and a
 * LauncherDatabaseHelper, and keeps none of them as fields.
 */
package app.iconpack;

import android.content.Context;

public class LaunchController {
    public LaunchController(LaunchConfig launchConfig, UiState uiState, PackChangeListener packChangeListener, ObserverRegistry observerRegistry, Navigator navigator, ItemState itemState, Context context, LauncherDatabaseHelper launcherDatabaseHelper, AppConfig appConfig) {
    }
}
