/*
 * Compares two package names, treating two nulls as equal.
 */
package app.iconpack;

public final class PackageUtils {
    public static boolean isSamePackage(String first, String second) {
        return java.util.Objects.equals(first, second);
    }
}
