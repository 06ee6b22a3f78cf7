/*
 * Holds one ContextualResolver, fixed once built.
 */
package app.iconpack;

public class ResolverHolder {
    public final ContextualResolver resolver;

    public ResolverHolder(ContextualResolver resolver) {
        this.resolver = resolver;
    }
}
