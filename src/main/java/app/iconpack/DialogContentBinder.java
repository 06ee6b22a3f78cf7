/*
 * A one-argument function for a dialog's content: it casts the view it gets to a ViewGroup and
 * hands it, with the stored icon pack, to the preview target's attach, then returns Unit.
 */
package app.iconpack;

import android.view.ViewGroup;

/** Binds a dialog's tile preview carousel to its target. */
public final class DialogContentBinder extends Lambda implements Function1 {
    private final TilePreviewTarget target;
    private final IconPackInfo pack;

    public DialogContentBinder(TilePreviewTarget target, int kind, IconPackInfo pack) {
        super(1);
        this.target = target;
        this.pack = pack;
    }

    @Override
    public Object invoke(Object view) {
        target.attach((ViewGroup) view, pack);
        return kotlin.Unit.INSTANCE;
    }
}
