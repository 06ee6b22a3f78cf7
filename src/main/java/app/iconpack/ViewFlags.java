/*
 * A shared one-argument function that ignores its view and returns Unit; the private constructor
 * keeps INSTANCE as the only copy.
 */
package app.iconpack;

import android.view.View;

/** Binds a dialog's content view as it is. */
public final class ViewFlags extends Lambda implements Function1 {
    public static final ViewFlags INSTANCE = new ViewFlags();

    private ViewFlags() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
