package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Stand-in for Material's FloatingActionButton, under the member names the app calls: an image button
 * that shows and hides.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Whether it is shown. */
    public boolean GHt5dlYa7vRme2ivwYURut9cb2Xl() {
        return getVisibility() == VISIBLE;
    }

    /** Hides it, then tells the listener. */
    public void ZoMre6BvKng8Ewb4n(OnVisibilityChangedListener listener, boolean fromUser) {
        setVisibility(GONE);
        listener.onHidden(this);
    }

    /** Hides it. */
    public void PzCwfRUv5SmmStEMqa7jUdzB9o() {
        setVisibility(GONE);
    }

    /** Shows it. */
    public void AMI0iImh91gHZpJSK(boolean fromUser) {
        setVisibility(VISIBLE);
    }

    /** Told when the button has been hidden. */
    public abstract static class OnVisibilityChangedListener {
        /**
         * Material's listener also has onShown, which this stub neither declares nor calls.
         */
        public void onHidden(FloatingActionButton fab) {
        }
    }
}
