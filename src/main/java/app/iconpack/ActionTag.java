/*
 * Declares an empty marker interface that has no methods.
 */
package app.iconpack;

public interface ActionTag {
}
