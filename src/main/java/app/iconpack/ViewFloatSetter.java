/*
 * Subclasses write a float onto a view; toProgress passes values through unchanged unless a
 * subclass overrides it.
 */
package app.iconpack;

import android.view.View;

/** Sets a float on a view. */
public abstract class ViewFloatSetter {
    public abstract void setValue(View view, float value);

    public float toProgress(float value) {
        return value;
    }
}
