/*
 * Draws a drawable inline in text, as a square whose side is the paint's text size times scale.
 * getSize and draw use the same rounding, so the width reserved matches the width drawn.
 */
package app.iconpack;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/** A drawable in a text, scaled to the text's size; centred on the line if asked. */
public final class IconSpan extends ReplacementSpan {
    private final Drawable drawable;
    private final float scale;
    private final boolean centered;

    public IconSpan(Drawable drawable, float scale, boolean centered) {
        this.drawable = drawable;
        this.scale = scale;
        this.centered = centered;
    }

    private int size(Paint paint) {
        // For example, text size 40 with scale 1.5 gives a 60-pixel square.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // The font metrics are left unchanged, so the line's height is not grown for the icon.
        return size(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = size(paint);
        // When centred, top 0, bottom 60 and size 40 give an offset of 10. Otherwise the icon's
        // bottom sits on the baseline y.
        int offset = centered ? top + (bottom - top - size) / 2 : y - size;
        drawable.setBounds(0, 0, size, size);
        // save and restore undo the translate, so later drawing on this canvas is not shifted.
        canvas.save();
        canvas.translate(x, offset);
        drawable.draw(canvas);
        canvas.restore();
    }
}
