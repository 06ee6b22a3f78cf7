/*
 * Runs as a Runnable that passes the LocationFetcher owner's listener to notifyListener on the
 * LocationQuery argument; if either object is of another type, its cast throws.
 */
package app.iconpack;

/** A task that its index chooses. */
public final class IndexedTask implements Runnable {
    private final Object owner;
    private final Object argument;

    public IndexedTask(Object owner, Object argument, int index) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((LocationQuery) argument).notifyListener(((LocationFetcher) owner).listener);
    }
}
