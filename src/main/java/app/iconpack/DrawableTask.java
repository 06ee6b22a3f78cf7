/*
 * A zero-argument function that returns the drawable given at construction, the same instance on
 * every call.
 */
package app.iconpack;

import android.graphics.drawable.Drawable;

/** Gives its drawable. */
public final class DrawableTask extends Lambda implements Task {
    private final Drawable drawable;

    public DrawableTask(int kind, Drawable drawable) {
        super(0);
        this.drawable = drawable;
    }

    @Override
    public Object invoke() {
        return drawable;
    }
}
