/*
 * Builds ActivityOptions for a scale-up launch animation. The new activity grows from a rectangle
 * whose start is given relative to the source view.
 */
package app.iconpack;

import android.app.ActivityOptions;
import android.view.View;

public final class LaunchOptions {
    public static ActivityOptions makeScaleUp(View source, int startX, int startY, int width, int height) {
        return ActivityOptions.makeScaleUpAnimation(source, startX, startY, width, height);
    }
}
