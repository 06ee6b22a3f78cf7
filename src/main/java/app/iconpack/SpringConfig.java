/*
 * Owns one SpringForce that the setters change in place, so every SpringAnimator given this config
 * shares the same force.
 */
package app.iconpack;

import androidx.dynamicanimation.animation.SpringForce;

/** A spring's damping and stiffness. */
public class SpringConfig {
    public final SpringForce force = new SpringForce();

    public void setDampingRatio(float ratio) {
        force.setDampingRatio(ratio);
    }

    public void setStiffness(float stiffness) {
        force.setStiffness(stiffness);
    }
}
