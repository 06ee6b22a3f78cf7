package app.iconpack;

/** The kinds of options; the code names none. */
public enum OptionType {
}
