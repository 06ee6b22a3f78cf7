/*
 * Lets components look up a dependency in the running container by qualifier, key and parameters.
 */
package app.iconpack;

/** The running container, as components see it. */
public interface DependencyContainer {
    Object resolve(Object qualifier, Object key, Object parameters);
}
