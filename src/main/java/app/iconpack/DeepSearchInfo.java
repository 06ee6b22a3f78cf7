/*
 * Holds one FeaturePreview in a public final field that is set at construction.
 */
package app.iconpack;

/** The deep search's picture. */
public class DeepSearchInfo {
    public final FeaturePreview image;

    public DeepSearchInfo(FeaturePreview image) {
        this.image = image;
    }
}
