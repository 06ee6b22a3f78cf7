package app.iconpack;

/** The categories of options; the code names none. */
public enum OptionCategory {
}
