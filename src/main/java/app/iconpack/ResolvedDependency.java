/*
 * An empty class with no members.
 */
package app.iconpack;

public class ResolvedDependency {
}
