/*
 * Builds a registry key string for a type: String with a null qualifier in scope _root_ gives
 * java.lang.String::_root_, because a null qualifier becomes an empty middle part.
 */
package app.iconpack;

public final class NodeKeys {
    /** The key of a type under its qualifier and scope: "type:qualifier:scope". */
    public static String keyOf(NodeReference reference, Object qualifier, Object scope) {
        return reference.type.getName() + ':' + (qualifier == null ? "" : qualifier) + ':' + scope;
    }
}
