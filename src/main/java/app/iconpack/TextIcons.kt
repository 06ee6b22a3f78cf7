/*
 * Draws a short text onto a square bitmap with a solid background and wraps the result as a
 * drawable. IconDrawable wraps a drawable resource so that it can be tinted on its own.
 */
package app.iconpack

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** The colours of a text icon: its text and its background. */
data class TextColors(val text: Int, val background: Int)

object TextIcon {
    /** Draws the text centred on a square bitmap, in the options' font. */
    @JvmStatic
    fun textToBitmap(text: String, colors: TextColors, scale: Float, bold: Boolean, options: CoinFlipOptions, flags: Int): Drawable? {
        // The bitmap is always 192 by 192 pixels; scale changes only the text size.
        val size = 192
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(colors.background)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = colors.text
            textAlign = Paint.Align.CENTER
            // The text size is half the bitmap times scale, so scale 1 gives 96 px text and scale
            // 0.5 gives 48 px.
            textSize = size * 0.5f * scale
            // Options that are not FontSettings, or that yield no typeface, fall back to the
            // default typeface.
            typeface = (options as? FontSettings)?.fonts()?.resolve(bold, false)?.typeface ?: Typeface.DEFAULT
        }
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centred vertically.
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return BitmapDrawable(null, bitmap)
    }
}

/** A drawable resource that can be tinted on its own. */
class IconDrawable(context: Context, res: Int) : DrawableWrapper(context.getDrawable(res)!!.mutate())
