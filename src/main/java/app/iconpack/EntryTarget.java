/*
 * Two operations: put one key and value, or apply an update.
 */
package app.iconpack;

/** Where entries go. */
public interface EntryTarget {
    void put(EntryKey key, EntryValue value, boolean replace);

    void apply(EntryUpdate update);
}
