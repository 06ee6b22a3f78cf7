package bitpit.launcher;

import android.app.Application;

public class LauncherApplication extends Application {
}
