/*
 * Declares one write: update takes a record and a notify flag.
 */
package app.iconpack;

/** Keeps items: an update writes one. */
public abstract class ItemRepositoryImpl {
    public abstract void update(ItemRecord record, boolean notify);
}
