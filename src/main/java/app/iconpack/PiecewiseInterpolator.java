/*
 * Passes the samples to CurveFit's LINEAR fit, so a value between two x positions lies on the
 * straight line joining them.
 */
package app.iconpack;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/** Straight lines between the sample points. */
public final class PiecewiseInterpolator extends CurveInterpolator {
    public PiecewiseInterpolator(double[] x, double[][] y) {
        super(CurveFit.get(CurveFit.LINEAR, x, y));
    }
}
