/*
 * Wraps one SpringAnimation on a view property. A caller sets spring and startVelocity on the
 * fields, and animateTo applies both before moving toward the target.
 */
package app.iconpack;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

/** Springs a view's property to a value, with the spring and start velocity set on it. */
public class SpringAnimator {
    public static final DynamicAnimation.ViewProperty SCALE_X = DynamicAnimation.SCALE_X;
    public static final DynamicAnimation.ViewProperty SCALE_Y = DynamicAnimation.SCALE_Y;
    public final SpringAnimation animation;
    public SpringConfig spring;
    public float startVelocity;

    public SpringAnimator(View view, DynamicAnimation.ViewProperty property) {
        animation = new SpringAnimation(view, property);
    }

    public void animateTo(float value) {
        // Without a SpringConfig, the animation keeps whatever spring it already has.
        if (spring != null) {
            animation.setSpring(spring.force);
        }
        // Applied on every call, so a velocity left set carries into the next animation unless it
        // is reset to 0.
        animation.setStartVelocity(startVelocity);
        // Starts the animation if it is idle, or retargets it if it is already running.
        animation.animateToFinalPosition(value);
    }
}
