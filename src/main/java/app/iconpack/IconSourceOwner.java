/*
 * Base for icon owners. It holds the context, the pack session and the dispatcher, a loader that
 * points back at this owner, and a thread-safe map of loaded icons by key. invalidate empties that
 * map.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Owns the icons: the icon packs, the loader that applies one, and the icons loaded so far. */
public abstract class IconSourceOwner {
    public final Context context;
    public final IconPackSession holder;
    public final Dispatcher dispatcher;
    /**
     * Built during field initialisation, so the loader gets this before any subclass constructor
     * body has run.
     */
    public final IconLoader iconLoader = new IconLoader(this);
    /**
     * ConcurrentHashMap rejects null keys and values, so a missing drawable cannot be cached as
     * null.
     */
    public final Map<IconKey, Drawable> icons = new ConcurrentHashMap<>();

    public IconSourceOwner(Context context, IconPackSession holder, Dispatcher dispatcher) {
        this.context = context;
        this.holder = holder;
        this.dispatcher = dispatcher;
    }

    public void clear() {
        icons.clear();
    }

    public void invalidate() {
        clear();
    }
}
