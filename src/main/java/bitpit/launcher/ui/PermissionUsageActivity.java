package bitpit.launcher.ui;

import android.app.Activity;

/** The screen that tells why the launcher uses a permission, over which the feature and privacy dialog shows. */
public class PermissionUsageActivity extends Activity {
}
