/*
 * Declares a public class that has no fields or methods of its own.
 */
package app.iconpack;

public class TimeSource {
}
