/*
 * An empty type with no state or behaviour of its own.
 */
package app.iconpack;

public class Terminal {
}
