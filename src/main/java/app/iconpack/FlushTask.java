/*
 * Runnable that drains the shared state of a FlushQueue, whose flags tell others whether a flush
 * is scheduled or running.
 */
package app.iconpack;

/** Flushes a FlushQueue: hands its entries, in order, to its store and empties it. */
public final class FlushTask implements Runnable {
    private final FlushQueue queue;

    public FlushTask(int kind, FlushQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        // Cleared first, so a new flush can be scheduled even when this one stops early for a
        // destroyed queue.
        queue.flushScheduled = false;
        if (queue.destroyed) {
            return;
        }
        queue.flushing = true;
        for (Object entry : queue.entries) {
            queue.activeEntry = (Entry) entry;
            queue.store.put(queue.activeEntry);
        }
        // Cleared only after the loop, so entries stay in the queue while put runs. If put throws,
        // flushing stays true and nothing is cleared.
        queue.entries.clear();
        queue.activeEntry = null;
        queue.flushing = false;
    }
}
