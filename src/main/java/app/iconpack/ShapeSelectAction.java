/*
 * Invoked with a dialog and a view, neither of which it reads: it stores its fixed shape through
 * ShapeStore, then asks the preview to redraw.
 */
package app.iconpack;

/** A shape tapped: stored, and the preview drawn again. */
public final class ShapeSelectAction extends Lambda implements Function2 {
    private final ShapeStore store;
    private final int shape;
    private final PreviewHolder preview;

    public ShapeSelectAction(ShapeStore store, int shape, PreviewHolder preview) {
        super(2);
        this.store = store;
        this.shape = shape;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        store.setShape(shape);
        // A null preview is allowed; the shape is still stored.
        if (preview != null) {
            preview.redraw();
        }
        return kotlin.Unit.INSTANCE;
    }
}
