package app.iconpack;

/** The theme options; the code names none. */
public enum ThemeOption {
}
