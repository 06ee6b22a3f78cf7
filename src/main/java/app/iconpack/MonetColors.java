package app.iconpack;

/** The Material You colours, as AccentColors gives them. */
public class MonetColors extends AccentColors {
}
