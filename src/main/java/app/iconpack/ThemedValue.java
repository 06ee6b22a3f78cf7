/*
 * Holds a resolved colour attribute as a shader, a colour list or a plain colour, and can build
 * one from a colour resource.
 */
package app.iconpack;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

/** A colour attribute's value: a gradient, a colour list or a plain colour. */
public final class ThemedValue {
    public final Shader shader;
    public final ColorStateList colors;
    public final int color;

    public ThemedValue(Shader shader, ColorStateList colors, int color) {
        this.shader = shader;
        this.colors = colors;
        this.color = color;
    }

    public static ThemedValue fromResource(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat value = ComplexColorCompat.inflate(resources, id, theme);
        // A gradient resource gives a shader, and a plain colour gives only the colour. The colour
        // list is always null on this path, and a null from inflate gives null.
        return value == null ? null : new ThemedValue(value.getShader(), null, value.getColor());
    }
}
