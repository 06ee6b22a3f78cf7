/*
 * Only flips a flag: ensureLoaded sets it and isLoaded reads it. Because the flag is volatile, the
 * write is seen across threads.
 */
package app.iconpack;

/** Loads the apps' shortcuts once, before they are queried. */
public class ShortcutLoader {
    private volatile boolean loaded;

    public void ensureLoaded() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
