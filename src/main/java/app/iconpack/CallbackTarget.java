/*
 * Declares a public class with no members beyond the default constructor.
 */
package app.iconpack;

public class CallbackTarget {
}
