/*
 * Queries LauncherApps afresh on every call and wraps each ShortcutInfo as a ShortcutData tagged
 * with the user's serial number; nothing is kept between calls. Reading shortcuts needs shortcut
 * host permission, which hasHostPermission reports; without it getShortcuts throws a
 * SecurityException.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/** The apps' live shortcuts, as LauncherApps gives them. */
public class ShortcutCache {
    private final Context context;

    /**
     * The registry argument is not kept.
     */
    public ShortcutCache(Context context, Registry registry) {
        this.context = context;
    }

    /** Whether the launcher may read shortcuts: only as the device's home app. */
    public boolean hasHostPermission() {
        return context.getSystemService(LauncherApps.class).hasShortcutHostPermission();
    }

    /** The package's dynamic, manifest and pinned shortcuts for the user. */
    public List<ShortcutData> query(String packageName, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName).setQueryFlags(
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        // The serial number, not the UserHandle, is stored, matching the user column that
        // ShortcutDatabase filters on.
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(user);
        List<ShortcutData> shortcuts = new ArrayList<>();
        List<ShortcutInfo> infos = context.getSystemService(LauncherApps.class).getShortcuts(query, user);
        // A null result is treated as no shortcuts.
        for (ShortcutInfo info : infos == null ? List.<ShortcutInfo>of() : infos) {
            // String.valueOf turns a null short label into the text "null". The class name is null
            // when the shortcut names no activity.
            shortcuts.add(new ShortcutData(info.getId(), packageName, serial, info.isEnabled(), info.isPinned(), String.valueOf(info.getShortLabel()), info.getRank(),
                    info.getActivity() == null ? null : info.getActivity().getClassName()));
        }
        return shortcuts;
    }
}
