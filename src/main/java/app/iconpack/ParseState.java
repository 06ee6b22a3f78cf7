/*
 * Declares the ParseState class, which has no fields or methods of its own.
 */
package app.iconpack;

public class ParseState {
}
