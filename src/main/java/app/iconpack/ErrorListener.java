/*
 * Reports an error twice: it first goes to the crash log through the static report, then a dialog
 * for it is handed to the dialog manager. It also opens the app's default preference file as
 * settings.
 */
package app.iconpack;

import android.content.Context;

/** The app's error reporter: logs an error and shows its report in a dialog. */
public class ErrorListener extends ErrorReporterImpl {
    public final Context context;
    /** The settings that an error report reads. */
    public final PreferenceStore settings;
    private final AppCoroutineScope dialogs;

    public ErrorListener(Context context, AppCoroutineScope appCoroutineScope, ServerConfig serverConfig, BackupListener backupListener, Dispatcher dispatcher) {
        this.context = context;
        // The file is named after the package plus "_preferences", the name the platform gives its
        // default shared preferences.
        this.settings = new PreferenceStore(context, context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        this.dialogs = appCoroutineScope;
    }

    @Override
    public void report(Throwable error, String title) {
        report(error);
        // A Throwable that is not an Exception, such as an Error, is wrapped so the dialog action
        // always gets an Exception.
        Events.dispatch(dialogs, new DialogAction2(title, this, error instanceof Exception ? error : new Exception(error), 18));
    }
}
