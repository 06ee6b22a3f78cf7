/*
 * Holds one int image value, set once in the constructor.
 */
package app.iconpack;

/** A feature's picture, shown by the dialog that names the feature. */
public class FeaturePreview {
    public final int image;

    public FeaturePreview(int image) {
        this.image = image;
    }
}
