/*
 * Reads the pin request from the launching intent and shows a dialog through the shared
 * DialogManagerImpl. When the dialog closes, it accepts or drops the request. The activity
 * registers with the manager before showing and unregisters before finishing.
 */
package bitpit.launcher.shortcut;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.os.Bundle;

import app.iconpack.AppDialog;
import app.iconpack.DependencyContainers;
import app.iconpack.DialogState;
import app.iconpack.ThemeColorLambda;

import bitpit.launcher.dialog.DialogManagerImpl;

/** Asks whether to add what an app asks to pin (a widget or a shortcut) to the home screen; OK adds it. */
public class AddItemActivity extends Activity {
    public LauncherApps.PinItemRequest pinRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pinRequest = getSystemService(LauncherApps.class).getPinItemRequest(getIntent());
        DialogManagerImpl dialogs = DependencyContainers.current().get(DialogManagerImpl.class);
        dialogs.register(this);
        AppDialog dialog = dialogs.show(new ThemeColorLambda(19, this));
        dialog.listener = (kotlin.jvm.functions.Function1<Object, Object>) view -> {
            // Only a performed action on a still-valid request accepts it; any other close drops
            // it.
            if (((DialogState) dialog.state).actionPerformed && pinRequest.isValid()) {
                pinRequest.accept();
            }
            dialogs.unregister(this);
            finish();
            return kotlin.Unit.INSTANCE;
        };
    }
}
