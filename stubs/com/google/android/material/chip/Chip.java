package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** Stand-in for Material's Chip: a check box. */
public class Chip extends CheckBox {
    /**
     * A plain CheckBox here; Material's Chip extends AppCompatCheckBox.
     */
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
