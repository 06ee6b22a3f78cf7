package app.iconpack;

/** A row of a list, with its label. */
public interface ListItem {
    CharSequence getLabel();
}
