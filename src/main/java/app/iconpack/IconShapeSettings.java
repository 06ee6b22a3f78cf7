/*
 * Holds the icon settings, a pack for previews, and the pack repository. The repository is looked
 * up in the current dependency container at construction. Shape numbers map to their name strings.
 */
package app.iconpack;

import bitpit.launcher.R;
import bitpit.launcher.util.SwitchCaseException;

/** The icon shape's settings, with the pack that its previews show. */
public class IconShapeSettings {
    public final IconSettings settings;
    public final IconPackInfo previewSize;
    public final Object iconPackSource;

    public IconShapeSettings(IconSettings settings, IconPackInfo previewSize) {
        this.settings = settings;
        this.previewSize = previewSize;
        // The lookup runs in the constructor, so a container must be current whenever an instance
        // is made.
        this.iconPackSource = DependencyContainers.current().get(IconPackRepository.class);
    }

    public static int getShapeTitle(IconShapeSettings settings, int shape) {
        return shapeLabel(settings, shape);
    }

    /** The name of a shape: 1 the system's, 2 circle, 3 squircle, 4 rounded rectangle. */
    public static int shapeLabel(IconShapeSettings settings, int shape) {
        switch (shape) {
            case 1:
                return R.string.icon_shape_system;
            case 2:
                return R.string.icon_shape_circle;
            case 3:
                return R.string.icon_shape_squircle;
            case 4:
                return R.string.icon_shape_rounded_rectangle;
            default:
                // Any number outside 1 to 4, 0 included, throws SwitchCaseException with that
                // number, so each new shape needs a case here.
                throw new SwitchCaseException(shape);
        }
    }
}
