/*
 * Keeps app entries in a copy-on-write list, which lets readers iterate a stable snapshot while
 * entries change, along with a filter source over the shared preferences. loadApps asks
 * LauncherApps only for the running process's profile, not other profiles, and wraps each activity
 * as an AppEntry keyed by component and user.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

import di.IconResolver;

public class AppRepository {
    /** All the apps, as entries. */
    public final java.util.List<ReportCacheEntry> items = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Where the calendar filter comes from. */
    public final Object provider;
    private final Context context;

    public AppRepository(Context context, ApplicationScope applicationScope, SharedPreferences sharedPreferences, DeviceStateProvider deviceStateProvider, BackgroundScope backgroundScope, ContextualProvider contextualProvider, AppConfig appConfig, Settings settings, IconResolver iconResolver, EventDispatcher eventDispatcher, ShortcutResolver shortcutResolver, Resolver resolver, CoinFlipOptions coinFlipOptions, UiState uiState) {
        // Each request builds a new Filter over the same preferences.
        this.provider = (FilterSource) () -> new Filter(sharedPreferences);
        this.context = context;
    }

    /** The launchable apps of the user. */
    public java.util.List<AppEntry> loadApps() {
        java.util.List<AppEntry> apps = new java.util.ArrayList<>();
        android.os.UserHandle user = android.os.Process.myUserHandle();
        for (android.content.pm.LauncherActivityInfo info : context.getSystemService(android.content.pm.LauncherApps.class).getActivityList(null, user)) {
            apps.add(new AppEntry(new ComponentKey(info.getComponentName(), user)));
        }
        return apps;
    }
}
