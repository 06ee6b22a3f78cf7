/*
 * Shows app dialogs on whichever activity registered last. show builds an OptionsBuilder for that
 * activity, lets the caller's lambda fill it, then shows an AppDialog and keeps it as current.
 * register and unregister must bracket the activity's life, and all dialogs share one main-thread
 * coroutine scope.
 */
package bitpit.launcher.dialog;

import android.app.Activity;
import android.content.Context;

import app.iconpack.OptionsBuilder;
import app.iconpack.AppCoroutineScope;
import app.iconpack.AppDialog;
import app.iconpack.DeviceStateProvider;
import app.iconpack.DialogManager;
import app.iconpack.Inspector;
import app.iconpack.ThemeStore;
import app.iconpack.UnaryFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Shows the app's dialogs on the activity that registered with it; a lambda fills each one. */
public class DialogManagerImpl extends AppCoroutineScope implements DialogManager {
    /**
     * MainScope runs on the main dispatcher, where dialogs have to be handled.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Activity host;
    private AppDialog current;

    public DialogManagerImpl(Context context, Inspector inspector, DeviceStateProvider deviceStateProvider, ThemeStore themeStore) {
    }

    public void register(Activity activity) {
        host = activity;
    }

    public void unregister(Activity activity) {
        // Comparing first means a late unregister from an old activity does not clear a newer one
        // that has already registered.
        if (host == activity) {
            host = null;
        }
    }

    /** Fills a new dialog with the lambda and shows it on the registered activity; none shows without one. */
    public AppDialog show(Object filler) {
        // A finishing activity is treated like no activity: null is returned and nothing is built.
        if (host == null || host.isFinishing()) {
            return null;
        }
        OptionsBuilder builder = new OptionsBuilder(host);
        builder.state.dialog = this;
        // A filler that is not a UnaryFunction is cast to Function1, so any other type throws
        // ClassCastException.
        if (filler instanceof UnaryFunction) {
            ((UnaryFunction) filler).apply(builder);
        } else {
            ((kotlin.jvm.functions.Function1) filler).invoke(builder);
        }
        // The new dialog replaces current; nothing here dismisses the earlier one.
        current = new AppDialog(host, builder, scope);
        current.show();
        return current;
    }

    public AppDialog showDialog(Object filler) {
        return show(filler);
    }

    public AppDialog currentDialog() {
        return current;
    }
}
