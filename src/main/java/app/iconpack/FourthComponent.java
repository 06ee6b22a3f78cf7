package app.iconpack;

/**
 * Empty class with no members.
 */
public class FourthComponent {
}
