package app.iconpack;

/** How a choice row is drawn. */
public class ChoiceOptions {
}
