/*
 * Appends each entry to a public list, with no limit and no removal of duplicates; callers read
 * entries directly.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.List;

/** The entries flushed to it, in the order they came. */
public class Store {
    public final List<Entry> entries = new ArrayList<>();

    public void put(Entry entry) {
        entries.add(entry);
    }
}
