/*
 * Handles a callback of two arguments, a dialog and a view, by branching on the kind fixed at
 * construction. The view is never read, and the result is always Unit.
 */
package app.iconpack;

/** A row's tap: 5 resets the entry's icon; 7 draws the customize preview again. */
public final class IndexedAction extends Lambda implements Function2 {
    private final Object target;
    private final int kind;
    private final Object subject;

    public IndexedAction(Object target, int kind, Object subject) {
        super(2);
        this.target = target;
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // Every kind other than 5 takes the redraw branch. For kind 5, the editor's apply gets a
        // null second argument and runs before the dialog is dismissed.
        if (kind == 5) {
            ((IconEditor) target).apply((ReportCacheEntry) subject, null);
            ((AppDialog) dialog).dismiss();
        } else {
            ((TilePreviewTarget) subject).redraw();
        }
        return kotlin.Unit.INSTANCE;
    }
}
