/*
 * Hands the samples to CurveFit as a spline and lets CurveInterpolator evaluate it. x holds the
 * sample positions, and y holds one value array per position.
 */
package app.iconpack;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/** A monotonic smooth curve through the sample points. */
public final class SmoothInterpolator extends CurveInterpolator {
    public SmoothInterpolator(double[] x, double[][] y) {
        super(CurveFit.get(CurveFit.SPLINE, x, y));
    }
}
