/*
 * Declares the PackChangeListener class, which has no fields or methods of its own.
 */
package app.iconpack;

public class PackChangeListener {
}
