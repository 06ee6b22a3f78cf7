/*
 * Performs the stored haptic constant on the second argument, which must be a View; the first
 * argument is ignored.
 */
package app.iconpack;

import android.view.View;

/** Plays a view's haptic feedback constant on the row tapped. */
public final class ViewHapticAction extends Lambda implements Function2 {
    private final int effectId;

    public ViewHapticAction(int effectId, int kind) {
        super(2);
        this.effectId = effectId;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        ((View) view).performHapticFeedback(effectId);
        return kotlin.Unit.INSTANCE;
    }
}
