/*
 * Adapts Android's predictive-back callback to four function objects given at construction. Start
 * and progress events are wrapped in a BackEventWrapper before being passed on, while invoke and
 * cancel call their no-argument function directly; the dispatcher holds no state beyond these
 * references.
 */
package app.iconpack;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackDispatcher implements OnBackAnimationCallback {
    public final UnaryFunction onStarted;
    public final UnaryFunction onProgressed;
    public final NoArgFunction onInvoked;
    public final NoArgFunction onCancelled;

    public BackCallbackDispatcher(UnaryFunction onStarted, UnaryFunction onProgressed, NoArgFunction onInvoked, NoArgFunction onCancelled) {
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    @Override
    public final void onBackCancelled() {
        this.onCancelled.invoke();
    }

    @Override
    public final void onBackInvoked() {
        this.onInvoked.invoke();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        // A new wrapper is built for each event, so nothing is kept between progress calls.
        this.onProgressed.apply(new BackEventWrapper(backEvent));
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        this.onStarted.apply(new BackEventWrapper(backEvent));
    }
}
