package app.iconpack;

/** A row of a list, with its label. */
public abstract class ListItem {
    public final CharSequence label;

    protected ListItem(CharSequence label) {
        this.label = label;
    }
}
