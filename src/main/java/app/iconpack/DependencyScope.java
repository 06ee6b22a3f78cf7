/*
 * Base for scopes that give back a dependency for a qualifier, key and parameters.
 */
package app.iconpack;

public abstract class DependencyScope {
    public abstract Object get(Object qualifier, Object key, Object parameters);
}
