/*
 * Handles a sheet button by step. CONTINUE_CUSTOMIZE selects every checked icon-pack choice row
 * through a new IconPackController, and MENU calls customize on the host activity.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Where a sheet of the icon settings goes: on, with the style checked; back; or to its menu, the selected style's customize sheet. */
public class Navigator {
    public static final int CONTINUE_SHAPE = 0, MENU = 1, BACK = 2, CONTINUE_CUSTOMIZE = 3;
    public ScreenHost host;

    public void navigate(int step, AppDialog dialog) {
        if (step == CONTINUE_CUSTOMIZE) {
            for (DialogRow row : dialog.builder.rows) {
                if (row.type == DialogRow.CHOICE && row.checked && row.key instanceof IconPackEntry) {
                    new IconPackController(DependencyContainers.current().get(SharedPreferences.class)).select((IconPackEntry) row.key);
                }
            }
        } else if (step == MENU) {
            ((bitpit.launcher.ui.HomeActivity) host).customize();
        }
        // This runs for every step, so BACK and CONTINUE_SHAPE only close the dialog.
        dialog.dismiss();
    }
}
