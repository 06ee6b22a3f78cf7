/*
 * Loads an installed pack's resources through the package manager when asked. It also holds the
 * applied pack in a volatile field, so its latest value is seen across threads. fetch never sets
 * that field.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.PackageManager;

/** The icon packs: loads an installed one, and holds the one applied. */
public class IconPackSession {
    private final Context context;
    public volatile ResourceHolder current;

    public IconPackSession(Context context) {
        this.context = context;
    }

    /** The pack's resources, or null when no such package is installed. */
    public ResourceHolder fetch(String packageName) {
        try {
            return new ResourceHolder(context.getPackageManager().getResourcesForApplication(packageName), packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
