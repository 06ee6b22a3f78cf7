/*
 * Builds its VibrationEffect once in the constructor and replays it on every invoke, ignoring both
 * arguments. The order of the constructor arguments selects the source: (int, Vibrator) composes a
 * single primitive, and (Vibrator, int) uses a predefined effect.
 */
package app.iconpack;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** Plays a haptic primitive (id, vibrator) or a predefined effect (vibrator, id). */
public final class VibrationAction extends Lambda implements Function2 {
    private final Vibrator vibrator;
    private final VibrationEffect effect;

    public VibrationAction(int primitiveId, Vibrator vibrator) {
        super(2);
        this.vibrator = vibrator;
        this.effect = VibrationEffect.startComposition().addPrimitive(primitiveId).compose();
    }

    public VibrationAction(Vibrator vibrator, int effectId) {
        super(2);
        this.vibrator = vibrator;
        this.effect = VibrationEffect.createPredefined(effectId);
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        vibrator.vibrate(effect);
        return kotlin.Unit.INSTANCE;
    }
}
