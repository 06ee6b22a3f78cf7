/*
 * Builds several state helpers from one context and preferences when constructed, and creates the
 * toolbar settings lazily. Each snapshot is stamped with the current change count. Preference
 * writes go straight to the shared preferences; only save and markChanged move the counter.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings screen's state: the preferences and the states that its rows show. */
public class Settings {
    public final Context context;
    public final SharedPreferences prefs;
    public final ActionRepository repository;
    /** The key of the rows that a Pro feature disables while unpaid. */
    public final int requestCode = 1;
    public final Object sesameSettings;
    public final Object deviceState;
    public final Object notificationState;
    public final Object contextual;
    public final Object widgetState;
    public final Object mediaSession;
    public final Object theme;
    public final AppCoroutineScope dialogs;
    /** Counts the changes marked, so that a snapshot tells whether one was marked since. */
    private int changes;
    private SearchToolbarSettings searchToolbar;

    public Settings(Context context, SharedPreferences prefs, CacheHolder contextual, ThemeProvider theme, AppCoroutineScope dialogs) {
        this.context = context;
        this.prefs = prefs;
        // The repository and four checkers are created here from the same context and preferences,
        // while contextual and theme come from the caller.
        this.repository = new ActionRepository(context);
        this.sesameSettings = new SesameIntegration(context, prefs);
        this.deviceState = new DeviceStateChecker(context);
        this.notificationState = new NotificationState(context, prefs);
        this.contextual = contextual;
        this.widgetState = new WidgetState(prefs);
        this.mediaSession = new MediaSessionChecker(context);
        this.theme = theme;
        this.dialogs = dialogs;
    }

    public SettingsSnapshot snapshot() {
        return new SettingsSnapshot(changes);
    }

    /** Marks the settings changed, for the screens that show them to read them again. */
    public void markChanged() {
        changes++;
    }

    public SearchToolbarSettings getSearchToolbar() {
        // Created on first call, reading the stored toolbar flag at that moment; later calls
        // return the same object until save replaces it.
        if (searchToolbar == null) {
            searchToolbar = new SearchToolbarSettings(prefs, this);
        }
        return searchToolbar;
    }

    public void save(SearchToolbarSettings toolbar) {
        // Replaces the held object and marks a change, so snapshots taken earlier no longer match.
        searchToolbar = toolbar;
        markChanged();
    }

    /** Whether the hidden apps are kept out of sight. */
    public void setHidden(boolean hidden) {
        prefs.edit().putBoolean("bitpit.launcher.key.HIDDEN_APPS_HIDDEN", hidden).apply();
    }

    public PrefFlag getQuickSearch() {
        // Each call returns a new PrefFlag over the same key.
        return new PrefFlag(prefs, "bitpit.launcher.key.GOOGLE_QUICK_SEARCH");
    }
}
