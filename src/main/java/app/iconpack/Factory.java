/*
 * Empty class with no members of its own.
 */
package app.iconpack;

public class Factory {
}
