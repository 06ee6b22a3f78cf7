/*
 * An abstract DependencyScope subtype that adds no members.
 */
package app.iconpack;

public abstract class Scope extends DependencyScope {
}
