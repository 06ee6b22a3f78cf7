/*
 * Keeps queued entries in one ordered list and posts a single delayed flush for any burst of
 * changes. Each add either appends to an empty list, swaps an equal entry in place while carrying
 * over the queued entry's id, or inserts in sorted position. Every path ends in scheduleFlush,
 * which posts flushTask after 250 ms unless a post is already pending.
 */
package app.iconpack;

import android.os.Handler;

import java.util.ArrayList;

public final class FlushQueue {

    public static final FlushQueueCompanion Companion = new FlushQueueCompanion();

    public boolean destroyed;

    public Entry activeEntry;

    public boolean flushing;

    public boolean flushScheduled;

    public final Owner owner;

    public final Handler handler;

    public final Store store;

    public final ArrayList entries;

    public final FlushTask flushTask;

    public FlushQueue(Entry entry, Owner owner, Handler handler, Store store) {
        this.owner = owner;
        this.handler = handler;
        this.store = store;
        this.entries = new ArrayList<>(8);
        this.flushTask = new FlushTask(15, this);
        add(entry);
    }

    public final void scheduleFlush() {
        // Adds that arrive while a post is pending are picked up by that same post, so the handler
        // gets at most one task per pending period.
        if (this.flushScheduled) {
            return;
        }
        this.flushScheduled = true;
        this.handler.postDelayed(this.flushTask, 250L);
    }

    public final void add(Entry entry) {
        if (entries.isEmpty()) {
            entries.add(entry);
            scheduleFlush();
            return;
        }
        // indexOf matches with Entry.equals, so an equal entry is replaced rather than queued
        // twice.
        int index = entries.indexOf(entry);
        if (index != -1) {
            // Replacing an equal entry keeps the id of the one already queued.
            Stable stable = (Stable) ((Entry) entries.get(index)).targetRef.get();
            // If the queued entry's target has already been cleared, the replacement gets a null
            // previousId.
            entry.previousId = stable != null ? Long.valueOf(stable.id) : null;
            entries.set(index, entry);
            scheduleFlush();
            return;
        }
        // Sorted insert: by name with unnamed entries last, then by the entry's own order.
        int i;
        for (i = 0; i < entries.size(); i++) {
            Entry other = (Entry) entries.get(i);
            String name = entry.getName();
            String otherName = other.getName();
            int comparison;
            if (name != null) {
                if (otherName == null) {
                    comparison = -1;
                } else {
                    comparison = name.compareTo(otherName);
                    if (comparison == 0) {
                        comparison = entry.compareWith(other);
                    }
                }
            } else if (otherName != null) {
                comparison = 1;
            } else {
                comparison = entry.compareWith(other);
            }
            // The new entry goes before the first entry that does not rank below it, and so ahead
            // of equal-ranked ones. For example, with "b" and "d" queued, a new "c" ranks above
            // "b" (positive), then below "d" (negative), so i stops at 1.
            if (comparison <= 0) {
                break;
            }
        }
        // If no entry stopped the loop, i equals size and the entry is appended.
        entries.add(i, entry);
        scheduleFlush();
    }
}
