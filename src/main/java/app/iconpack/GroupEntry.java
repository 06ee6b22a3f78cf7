package app.iconpack;

/** A group of a list. */
public interface GroupEntry {
}
