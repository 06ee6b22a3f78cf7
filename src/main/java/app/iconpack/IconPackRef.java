/*
 * Adds nothing to IconNotFoundState; it holds just the package.
 */
package app.iconpack;

/** An icon pack, by its package. */
public class IconPackRef extends IconNotFoundState {
    public IconPackRef(String packageName) {
        super(packageName);
    }
}
