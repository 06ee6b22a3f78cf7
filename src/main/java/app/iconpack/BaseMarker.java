/*
 * Empty abstract base class that declares no members of its own.
 */
package app.iconpack;

public abstract class BaseMarker {
}
