/*
 * Shows or hides one view; hiding uses GONE, so the panel also gives up its layout space.
 */
package app.iconpack;

import android.view.View;

/** A panel over the home screen, shown or hidden. */
public class PanelController {
    private final View panel;

    public PanelController(View panel) {
        this.panel = panel;
    }

    public void setVisible(boolean visible) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
