package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for Material's MaterialButtonToggleGroup (Material is not served): a row of buttons. */
public class MaterialButtonToggleGroup extends LinearLayout {
    /**
     * Holds no checked state, unlike Material's toggle group.
     */
    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
