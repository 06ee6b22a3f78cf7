package app.iconpack;

/** An entry of a list. */
public interface ListEntry {
}
