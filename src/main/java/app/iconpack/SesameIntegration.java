/*
 * Decides whether the integration may be used by combining a stored switch with a check that its
 * package is installed. Recent shortcuts default to on. toItem wraps a shortcut as a list row only
 * when it has a display label, so callers must skip a null.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** The Sesame app's integration: on when the user turned it on and the app is installed. */
public class SesameIntegration {
    public static final String KEY_ENABLED = "bitpit.launcher.key.SESAME_INTEGRATION";
    public static final String KEY_RECENT_SHORTCUTS = "bitpit.launcher.key.SESAME_RECENT_SHORTCUTS";
    private final Context context;
    private final SharedPreferences prefs;

    public SesameIntegration(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public boolean isIntegrationEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public boolean isAvailable() {
        try {
            // A missing package throws NameNotFoundException and gives false without reading the
            // switch; an installed one defers to the switch.
            context.getPackageManager().getPackageInfo("ninja.sesame.app.edge", 0);
            return isIntegrationEnabled();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isRecentShortcutsEnabled() {
        // The default is true, so recent shortcuts show until the user turns them off.
        return prefs.getBoolean(KEY_RECENT_SHORTCUTS, true);
    }

    public SesameItem toItem(SesameShortcut shortcut) {
        return shortcut.displayLabel == null ? null : new SesameItem(shortcut);
    }
}
