/*
 * An interface that declares no methods for an implementer to provide.
 */
package app.iconpack;

public interface DelegateTarget {
}
