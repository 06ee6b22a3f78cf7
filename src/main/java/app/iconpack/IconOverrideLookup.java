/*
 * Looks up a package's override in a map passed as Object. A non-Map argument throws
 * ClassCastException, and a null one throws NullPointerException.
 */
package app.iconpack;

import java.util.Map;

public final class IconOverrideLookup {
    /** The icon chosen instead for the package, if any. */
    public static Object get(Object overrides, String packageName) {
        return ((Map) overrides).get(packageName);
    }
}
