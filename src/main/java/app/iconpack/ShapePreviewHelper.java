/*
 * An IconRenderer whose constructor takes a scale and keeps no state of its own.
 */
package app.iconpack;

/** The renderer of the shape settings' previews. */
public final class ShapePreviewHelper extends IconRenderer {
    public ShapePreviewHelper(int scale) {
    }
}
