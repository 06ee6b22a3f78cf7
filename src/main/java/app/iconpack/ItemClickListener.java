/*
 * Binds a QaItem and its WallpaperViewHolder to a QaSectionCallback, so that a click on any view
 * asks the callback to toggle that item in that holder. The clicked view itself is never passed
 * on, and every instance toggles on click, whatever kind it was given.
 */
package app.iconpack;

import android.view.View;

/** Told of a tapped list entry or group; 3, a question's header: it folds or unfolds the question. */
public class ItemClickListener implements View.OnClickListener {
    private final QaSectionCallback callback;
    private final QaItem item;
    private final WallpaperViewHolder holder;

    public ItemClickListener(QaSectionCallback callback, QaItem item, WallpaperViewHolder holder, int kind) {
        this.callback = callback;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        callback.toggle(item, holder);
    }

    public void onItemClick(ListEntry entry) {
    }

    public void onItemClick(GroupEntry group) {
    }
}
