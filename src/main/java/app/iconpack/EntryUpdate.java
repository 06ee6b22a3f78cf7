package app.iconpack;

/** An update of entries. */
public class EntryUpdate {
}
