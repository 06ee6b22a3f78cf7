package app.iconpack;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class AnimationResultListener implements LottieListener {
    public final int mode;
    public final LottieAnimationView animationView;

    public AnimationResultListener(LottieAnimationView lottieAnimationView, int i) {
        mode = i;
        animationView = lottieAnimationView;
    }

    @Override
    public final void onResult(Object animationResult) {
        int i = mode;
        LottieAnimationView lottieAnimationView = animationView;
        // Every mode reaches the default branch, so the result is always cast to LottieComposition
        // and set on the view.
        switch (i) {
            default:
                LottieComposition composition = (LottieComposition) animationResult;
                lottieAnimationView.setComposition(composition);
                return;
        }
    }
}
