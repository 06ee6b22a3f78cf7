/*
 * A click listener that captures, when built, the colour of its cell, the colour current at that
 * time, and the grid's shared objects, and hands them all to ThemeColorLambda.updateSelection on
 * every tap. It keeps no other state, so currentColor stays as it was when the listener was made.
 */
package app.iconpack;

import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

/** A colour cell tapped: it becomes the selection, and is saved. */
public final class ColorClickListener implements View.OnClickListener {
    private final int color;
    private final int currentColor;
    private final TipContent tipContent;
    private final SettingsSection section;
    private final List<View> grid;
    private final Map<Integer, ImageView> colorImages;
    private final ColorSelection selection;
    private final TaskScope scope;

    public ColorClickListener(int color, int currentColor, TipContent tipContent, SettingsSection section, List<View> grid,
            Map<Integer, ImageView> colorImages, ColorSelection selection, TaskScope scope) {
        this.color = color;
        this.currentColor = currentColor;
        this.tipContent = tipContent;
        this.section = section;
        this.grid = grid;
        this.colorImages = colorImages;
        this.selection = selection;
        this.scope = scope;
    }

    @Override
    public void onClick(View view) {
        // The current colour goes before the tapped colour, the reverse of the field order.
        ThemeColorLambda.updateSelection(currentColor, color, tipContent, section, grid, colorImages, selection, scope);
    }
}
