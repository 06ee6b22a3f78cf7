/*
 * Wraps a CurveFit given by the subclass and answers every position, slope and time-point query by
 * handing it to that fit. The two activity-result methods always throw
 * UnsupportedOperationException. The fit is fixed at construction and never replaced.
 */
package app.iconpack;

import android.content.Intent;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/** An interpolator over sample points, computed by ConstraintLayout's curve fit. */
public abstract class CurveInterpolator extends CompatUtils {
    private final CurveFit fit;

    CurveInterpolator(CurveFit fit) {
        this.fit = fit;
    }

    @Override
    public Intent createIntent(Object input) {
        throw new UnsupportedOperationException("An interpolator starts no activity");
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        throw new UnsupportedOperationException("An interpolator starts no activity");
    }

    @Override
    public void fillValues(double x, float[] values) {
        // The fit writes every component of the position at x into the caller's array.
        fit.getPos(x, values);
    }

    @Override
    public void getSlope(double x, double[] values) {
        fit.getSlope(x, values);
    }

    @Override
    public void getVelocity(double x, double[] values) {
        fit.getSlope(x, values);
    }

    @Override
    public double interpolate(double x) {
        // Only component 0 of the fit's position at x is read, so a curve with more components
        // gives its first one here.
        return fit.getPos(x, 0);
    }

    @Override
    public double[] getValues() {
        return fit.getTimePoints();
    }
}
