/*
 * Applies a finished Lottie load result to the held animation view; the mode field is stored, but
 * every value reaches the single default branch, which casts the result to LottieComposition.
 */
package app.iconpack;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class AnimationResultListener implements LottieListener {
    public final int mode;
    public final LottieAnimationView animationView;

    public AnimationResultListener(LottieAnimationView animationView, int mode) {
        this.mode = mode;
        this.animationView = animationView;
    }

    @Override
    public final void onResult(Object animationResult) {
        switch (mode) {
            default:
                animationView.setComposition((LottieComposition) animationResult);
                return;
        }
    }
}
