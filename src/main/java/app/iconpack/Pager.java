/*
 * Declares the Pager class, which has no fields or methods of its own.
 */
package app.iconpack;

public class Pager {
}
