/*
 * Immutable holder; IconPackRef extends it to name any pack by its package.
 */
package app.iconpack;

/** An icon pack that could not be found: its package. */
public class IconNotFoundState {
    public final String packageName;

    public IconNotFoundState(String packageName) {
        this.packageName = packageName;
    }
}
