/*
 * Builds handle-based keys, with serial -1, from a launcher activity's component and user.
 */
package app.iconpack;

import android.content.pm.LauncherActivityInfo;

public final class ComponentKeyFactory {
    public static ComponentKey fromActivityInfo(LauncherActivityInfo info) {
        return new ComponentKey(info.getComponentName(), info.getUser());
    }
}
