/*
 * Holds one package name, set once at construction and never changed.
 */
package app.iconpack;

/** Keeps what belongs to one package. */
public class PackageFilter {
    public final String packageName;

    public PackageFilter(String packageName) {
        this.packageName = packageName;
    }
}
