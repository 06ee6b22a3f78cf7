package app.iconpack;

/** An entry's value. */
public class EntryValue {
}
