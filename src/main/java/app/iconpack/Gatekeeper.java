package app.iconpack;

/**
 * Empty class with no members of its own.
 */
public class Gatekeeper {
}
