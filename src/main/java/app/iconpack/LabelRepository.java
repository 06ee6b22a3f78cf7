/*
 * Declares an interface with no members of its own.
 */
package app.iconpack;

public interface LabelRepository {
}
