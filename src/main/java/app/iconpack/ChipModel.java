/*
 * Declares a public class with no state of its own.
 */
package app.iconpack;

public class ChipModel {
}
