/*
 * A class with no fields or methods of its own.
 */
package app.iconpack;

public class ObserverRegistry {
}
