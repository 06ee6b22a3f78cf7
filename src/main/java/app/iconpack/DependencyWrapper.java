/*
 * A wrapper made from a ResolvedDependency given to its constructor.
 */
package app.iconpack;

public class DependencyWrapper {
    public DependencyWrapper(ResolvedDependency dependency) {
    }
}
