package bitpit.launcher.dialog;

import android.content.Context;

import app.iconpack.DeviceStateProvider;
import app.iconpack.Inspector;
import app.iconpack.ThemeStore;

public class DialogManagerImpl {
    public DialogManagerImpl(Context context, Inspector inspector, DeviceStateProvider deviceStateProvider, ThemeStore themeStore) {
    }
}
