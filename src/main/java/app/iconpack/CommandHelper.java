/*
 * Backs the home activity's debug commands: each show method gathers one value and dispatches a
 * DebugDataEvent carrying a title and its text to the dialog manager. The preferences and the
 * dialog manager are looked up in the global container on every call, not cached. The token,
 * installation token and crash id are random UUIDs created on first request and kept in
 * preferences, so later requests show the same value.
 */
package app.iconpack;

import android.content.SharedPreferences;
import android.os.Vibrator;

import bitpit.launcher.ui.HomeActivity;

import java.util.UUID;

/**
 * Shows the ids and values that secret commands ask for, each in a dialog. The services' ids (the
 * messaging token, the installation token, the crash id) come from stand-ins: an id made once per
 * install.
 */
public final class CommandHelper {
    public final HomeActivity homeActivity;

    public CommandHelper(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public AppCoroutineScope getDialogManager() {
        return GlobalContainer.getContainer().get(AppCoroutineScope.class);
    }

    public SharedPreferences getPrefs() {
        return GlobalContainer.getContainer().get(SharedPreferences.class);
    }

    private void show(String title, Object value) {
        // String.valueOf turns a null value into the text null, so a missing value still produces
        // a dialog.
        Events.dispatch(getDialogManager(), new DebugDataEvent(title, 2, String.valueOf(value)));
    }

    /** The id stored under the key, made the first time. */
    static String storedId(SharedPreferences prefs, String key) {
        // apply updates the in-memory preferences at once, so a call straight after this one sees
        // the stored id even before the disk write ends.
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }

    public void showUsageId() {
        // The usage id comes from InstallIdProvider, not from storedId.
        show("Usage ID", new InstallIdProvider(getPrefs()).installId);
    }

    public void showToken() {
        show("Token", storedId(getPrefs(), "bitpit.launcher.key.MESSAGING_TOKEN"));
    }

    public void showInstallationToken() {
        show("Installation Token", storedId(getPrefs(), "bitpit.launcher.key.INSTALLATION_TOKEN"));
    }

    public void showCrashId() {
        show("Crash ID", storedId(getPrefs(), "bitpit.launcher.key.CRASH_ID"));
    }

    /** When the weather was last fetched (milliseconds since the epoch; 0: never). */
    public void showWeatherTime() {
        show("Weather Time", getPrefs().getLong("bitpit.launcher.key.WEATHER_UPDATE_TIME", 0));
    }

    /** The backend, and the link that shares a secret command. */
    public void showLinks() {
        // A null base URL is printed as the text null by the concatenation.
        show("Links", GlobalContainer.getContainer().get(ServerConfig.class).baseUrl() + "\n/app-link/secret-command?cmd=");
    }

    /** Vibrates once, or says that there is no vibrator. */
    public void checkVibration(Vibrator vibrator) {
        if (vibrator == null || !vibrator.hasVibrator()) {
            show("Vibration", "No vibrator");
        } else {
            // One 100 ms pulse at the default amplitude; VibrationEffect needs API 26 or newer.
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(100, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
