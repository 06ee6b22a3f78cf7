package bitpit.launcher;

import android.app.Application;

import app.iconpack.Container;
import app.iconpack.Modules;

public class LauncherApplication extends Application {
    /** The dependency container, started with the app. */
    public Container container;

    @Override
    public void onCreate() {
        super.onCreate();
        container = Modules.start(this);
    }
}
