package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Material's MaterialCardView (Material is not served): a frame with a ripple colour. */
public class MaterialCardView extends FrameLayout {
    private ColorStateList rippleColor;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRippleColor(ColorStateList rippleColor) {
        // Only stored; Material's card also applies it to its ripple.
        this.rippleColor = rippleColor;
    }

    public ColorStateList getRippleColor() {
        return rippleColor;
    }
}
