/*
 * Float property setter that pushes a converted progress value into a view. A
 * ProgressIndicatorView is set directly; any other view goes through a public setProgress(float)
 * found by reflection.
 */
package app.iconpack;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProgressSetter extends ViewFloatSetter {

    /**
     * Once a lookup fails, this stays true for this setter, so later calls skip reflection even
     * for views of other classes.
     */
    public boolean reflectionFailed = false;

    @Override
    public final void setValue(View view, float value) {
        if (view instanceof ProgressIndicatorView) {
            ((ProgressIndicatorView) view).setProgress(toProgress(value));
            return;
        }
        // Otherwise look up a public setProgress(float) on the view's class.
        if (reflectionFailed) {
            return;
        }
        Method method;
        try {
            // getMethod finds only public methods, inherited ones included.
            method = view.getClass().getMethod("setProgress", float.class);
        } catch (NoSuchMethodException e) {
            reflectionFailed = true;
            method = null;
        }
        if (method != null) {
            try {
                // Errors from the invoked setter are swallowed. The method is looked up again on
                // every call because it is not cached.
                method.invoke(view, toProgress(value));
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Ignore.
            }
        }
    }
}
