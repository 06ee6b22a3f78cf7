/*
 * Starts the launcher: onCreate runs the framework's setup first, then builds the dependency
 * container with Modules.start. As a Configuration.Provider it gives WorkManager a default
 * configuration.
 */
package bitpit.launcher;

import android.app.Application;

import androidx.work.Configuration;

import app.iconpack.Container;
import app.iconpack.Modules;

public class LauncherApplication extends Application implements Configuration.Provider {
    /** The dependency container, started with the app. */
    public Container container;

    @Override
    public void onCreate() {
        super.onCreate();
        container = Modules.start(this);
    }

    /** WorkManager starts with its defaults the first time it is asked for. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
