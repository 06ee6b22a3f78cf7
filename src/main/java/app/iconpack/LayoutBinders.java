/*
 * A stateless one-argument lambda. Its shared DEFAULT instance ignores its argument and returns
 * Unit.
 */
package app.iconpack;

import android.view.View;

/** Binds a dialog's content layout; DEFAULT leaves it as inflated. */
public final class LayoutBinders extends Lambda implements Function1 {
    public static final LayoutBinders DEFAULT = new LayoutBinders();

    private LayoutBinders() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
