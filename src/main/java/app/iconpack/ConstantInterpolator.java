/*
 * Fits a single sample at time x, so the length of y sets how many values each lookup yields.
 */
package app.iconpack;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/** The one sample's values everywhere. */
public final class ConstantInterpolator extends CurveInterpolator {
    public ConstantInterpolator(double x, double[] y) {
        super(CurveFit.get(CurveFit.CONSTANT, new double[]{x}, new double[][]{y}));
    }
}
