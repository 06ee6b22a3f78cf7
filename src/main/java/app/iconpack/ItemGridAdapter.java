/*
 * Holds the context, the layout info and the ItemHost given at construction in public final
 * fields, and adds no behaviour of its own.
 */
package app.iconpack;

import android.content.Context;

/** A grid of items in a layout, for a host. */
public class ItemGridAdapter {
    public final Context context;
    public final Object layoutInfo;
    public final ItemHost host;

    public ItemGridAdapter(Context context, Object layoutInfo, ItemHost host) {
        this.context = context;
        this.layoutInfo = layoutInfo;
        this.host = host;
    }
}
