/*
 * Reads installed apps and shortcuts through the LauncherApps service, with a UserProfileManager
 * for profiles and serials. Subclasses supply getApps; getActivities gathers the launcher
 * activities of every profile, and queryShortcuts maps platform shortcuts to ShortcutRecord values
 * keyed by user serial. Both services are kept as Object fields and cast back on each use.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The apps installed: their launcher activities, and their shortcuts. */
public abstract class AppListSource {
    public final Object launcherApps;
    public final Object userManager;

    protected AppListSource(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
        userManager = new UserProfileManager(context);
    }

    public abstract List getApps();

    public Object getActivities() {
        List activities = new ArrayList<>();
        for (UserHandle user : ((UserProfileManager) userManager).getProfiles()) {
            // A null package asks for the activities of every package in that profile.
            activities.addAll(((LauncherApps) launcherApps).getActivityList(null, user));
        }
        return activities;
    }

    public boolean hasShortcutPermission() {
        return ((LauncherApps) launcherApps).hasShortcutHostPermission();
    }

    /** The shortcuts of the package (all packages for null) of the user. */
    public static List<ShortcutRecord> queryShortcuts(AppListSource source, Object launcherApps, String packageName, UserHandle user,
            Object ids, int mask) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName).setQueryFlags(
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        List<ShortcutRecord> records = new ArrayList<>();
        // A null user falls back to the running process's user, and a null result is treated as an
        // empty list, so a list is always returned.
        List<ShortcutInfo> shortcuts = ((LauncherApps) launcherApps).getShortcuts(query, user == null ? Process.myUserHandle() : user);
        for (ShortcutInfo info : shortcuts == null ? List.<ShortcutInfo>of() : shortcuts) {
            // String.valueOf turns a missing short label into the text "null", a missing long
            // label stays null, and the last field is always 0.
            records.add(new ShortcutRecord(info.getPackage(), ((UserProfileManager) source.userManager).getSerial(info.getUserHandle()), info.getId(),
                    String.valueOf(info.getShortLabel()), info.getLongLabel() == null ? null : info.getLongLabel().toString(), 0));
        }
        return records;
    }
}
