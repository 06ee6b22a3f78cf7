package app.iconpack;

/** A stored item. */
public interface ItemRecord {
}
