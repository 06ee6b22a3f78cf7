/*
 * Pairs an entry with a key fixed at construction; any object, null included, can serve as the
 * key.
 */
package app.iconpack;

/** An entry with its key. */
public class KeyedEntry {
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }
}
