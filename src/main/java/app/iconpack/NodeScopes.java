/*
 * Holds the root scope's name as a shared constant.
 */
package app.iconpack;

public final class NodeScopes {
    public static final String DEFAULT_SCOPE = "_root_";
}
