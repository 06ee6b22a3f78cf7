package app.iconpack;

/** An entry's key. */
public class EntryKey {
}
