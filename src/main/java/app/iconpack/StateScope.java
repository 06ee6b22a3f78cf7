/*
 * A marker interface with no methods.
 */
package app.iconpack;

public interface StateScope {
}
