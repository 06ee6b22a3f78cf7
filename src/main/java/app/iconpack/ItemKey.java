/*
 * Identifies a stored item by its row id and type; itemId always equals id.
 */
package app.iconpack;

/** A stored item: its row id and its type (2 a shortcut). */
public final class ItemKey {
    public final int id;
    public final int type;
    public final int itemId;

    public ItemKey(int id, int type) {
        this.id = id;
        this.type = type;
        this.itemId = id;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses id and type alone, matching hashCode. Example: id 4 and type 2 hash to
        // 4*31+2 = 126.
        return other instanceof ItemKey && ((ItemKey) other).id == id && ((ItemKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return id * 31 + type;
    }
}
