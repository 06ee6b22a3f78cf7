/*
 * Stores an item's host, user, entry, icon and state as a continuation step; setPayload saves
 * incoming data, flags the step and calls back into the host.
 */
package app.iconpack;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public final class ItemInfo extends ContinuationStep {
    /**
     * Set once in the constructor, so setPayload always calls the same host.
     */
    public final ItemSource host;

    public ItemSource savedHost;
    public UserHandle user;
    public boolean pinned;

    public ItemEntry entry;
    public int flags;
    public Drawable icon;

    public Object payload;
    public ItemState state;
    public IconExtras iconExtras;

    public ItemInfo(ItemSource host, ResumeCallback completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object setPayload(Object data) {
        payload = data;
        // high bit marks this step as resumed before calling back into the host
        flags |= Integer.MIN_VALUE;
        // All other arguments are null or false; resolve's result is returned unchanged.
        return host.resolve(null,  null,  null,  null,  null,  false,  false,  this);
    }
}
