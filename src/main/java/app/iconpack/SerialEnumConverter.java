/*
 * Declares an empty public interface with no methods or constants.
 */
package app.iconpack;

public interface SerialEnumConverter {
}
