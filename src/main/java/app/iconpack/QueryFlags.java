/*
 * Gives empty resolve-info flags; the ResolveInfoFlags type needs Android 13 (API 33).
 */
package app.iconpack;

import android.content.pm.PackageManager;

public final class QueryFlags {
    public static PackageManager.ResolveInfoFlags defaultFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
