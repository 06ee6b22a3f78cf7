package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout (Material is not served): a layout around a text field. */
public class TextInputLayout extends LinearLayout {
    /**
     * Has no hint, error or counter, unlike Material's layout.
     */
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
