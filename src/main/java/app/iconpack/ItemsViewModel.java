/*
 * Holds a repository and reloads items for a view that it holds only weakly, so a view that has
 * already been collected is skipped rather than kept alive. Subclasses supply reload.
 */
package app.iconpack;

import java.lang.ref.WeakReference;

/** The items of a list, kept in its repository. */
public abstract class ItemsViewModel {
    public final Object repository;

    protected ItemsViewModel(Object repository) {
        this.repository = repository;
    }

    /** Loads the items again for the view that the reference holds, if it still does. */
    public static Object process(ItemsViewModel model, WeakReference reference, Object continuation) {
        Object view = reference.get();
        // When the reference is cleared, this returns Unit without calling reload, so the caller
        // sees completion with nothing loaded.
        return view == null ? kotlin.Unit.INSTANCE : model.reload(view, continuation);
    }

    protected abstract Object reload(Object view, Object continuation);
}
