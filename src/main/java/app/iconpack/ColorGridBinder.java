/*
 * Fills the two colour grids of a settings view: once invoked with the root view, it finds the two
 * ConstraintLayouts and populates each from its own list of colour options. Both grids get one
 * image map, one list of cell views, one selection and one TaskScope, so both grids work on the
 * same shared objects.
 */
package app.iconpack;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Map;

/** Binds the theme colour grid: the suggested colours in the top row, the basic ones below. */
public final class ColorGridBinder extends Lambda implements Function1 {
    private final Map<Integer, ImageView> colorImages;
    private final List<View> grid;
    private final List<ColorOption> topColors;
    private final List<ColorOption> basicColors;
    private final int currentColor;
    private final ColorSelection selection;
    private final SettingsSection section;
    private final TipContent tipContent;

    public ColorGridBinder(Map<Integer, ImageView> colorImages, List<View> grid, List<ColorOption> topColors, List<ColorOption> basicColors,
            int currentColor, ColorSelection selection, SettingsSection section, TipContent tipContent) {
        super(1);
        this.colorImages = colorImages;
        this.grid = grid;
        this.topColors = topColors;
        this.basicColors = basicColors;
        this.currentColor = currentColor;
        this.selection = selection;
        this.section = section;
        this.tipContent = tipContent;
    }

    @Override
    public Object invoke(Object view) {
        // Fetched from the container once per bind and shared by both grids.
        TaskScope scope = DependencyContainers.current().get(TaskScope.class);
        View root = (View) view;
        // The top grid is filled first; the two calls differ only in the layout and the colour
        // list.
        ThemeColorLambda.populateColorGrid(colorImages, grid, currentColor, selection, section, tipContent,
                (ConstraintLayout) root.findViewById(bitpit.launcher.R.id.color_grid_top), topColors, scope);
        ThemeColorLambda.populateColorGrid(colorImages, grid, currentColor, selection, section, tipContent,
                (ConstraintLayout) root.findViewById(bitpit.launcher.R.id.color_grid_basic), basicColors, scope);
        return kotlin.Unit.INSTANCE;
    }
}
