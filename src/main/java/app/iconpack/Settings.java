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

    public Settings(Context context, SharedPreferences prefs, CacheHolder contextual, ThemeProvider theme, AppCoroutineScope dialogs) {
        this.context = context;
        this.prefs = prefs;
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
}
