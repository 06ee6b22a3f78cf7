/*
 * Holds one density value, fixed at construction.
 */
package app.iconpack;

public class IconRequest {
    public final int density;

    public IconRequest(int density) {
        this.density = density;
    }
}
