/*
 * The option, row id and view type are fixed once built. The icon, title and description are set
 * afterwards, as OptionFactory.createOption does.
 */
package app.iconpack;

/** An option row of a sheet: its option, row id, how it is drawn, its icon and texts. */
public class OptionItem {
    public final OptionId id;
    public final int itemId;
    public final OptionViewType viewType;
    public int iconRes;
    public CharSequence title;
    public CharSequence description;

    public OptionItem(OptionId id, int itemId, OptionViewType viewType) {
        this.id = id;
        this.itemId = itemId;
        this.viewType = viewType;
    }
}
