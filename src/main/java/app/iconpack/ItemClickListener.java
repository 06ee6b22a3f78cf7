package app.iconpack;

/** Told of a tapped list entry or group. */
public interface ItemClickListener {
    void onItemClick(ListEntry entry);

    void onItemClick(GroupEntry group);
}
