/*
 * Declares a public class with no fields or methods.
 */
package app.iconpack;

public class Clock {
}
