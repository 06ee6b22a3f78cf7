/*
 * A two-argument function for a sheet's button: it dismisses the AppDialog it gets, then shows the
 * hint in a long toast.
 */
package app.iconpack;

import android.widget.Toast;

import bitpit.launcher.R;

/** Editing icons one by one: the sheet closes and says how (an app's long-press). */
public final class EditIconsAction extends Lambda implements Function2 {
    public EditIconsAction(IconPackController controller, int kind, ChipModel chipModel) {
        super(2);
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        AppDialog appDialog = (AppDialog) dialog;
        appDialog.dismiss();
        // The dialog's context is still held after dismiss, so the toast can be shown through it.
        Toast.makeText(appDialog.getContext(), R.string.edit_icons_individually_hint, Toast.LENGTH_LONG).show();
        return kotlin.Unit.INSTANCE;
    }
}
