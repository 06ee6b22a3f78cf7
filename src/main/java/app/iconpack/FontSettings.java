/*
 * Maps bold and italic choices to a Typeface of the default family; each fonts() call returns a
 * new, stateless Fonts.
 */
package app.iconpack;

import android.graphics.Typeface;

/** The fonts that text is drawn in. */
public class FontSettings extends CoinFlipOptions {
    public Fonts fonts() {
        return new Fonts();
    }

    public static class Fonts {
        public FontStyle resolve(boolean bold, boolean italic) {
            // The two flags are ORed: neither gives NORMAL, and both give BOLD_ITALIC.
            int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
            return new FontStyle(Typeface.create(Typeface.DEFAULT, style));
        }
    }

    public static class FontStyle {
        public final Typeface typeface;

        FontStyle(Typeface typeface) {
            this.typeface = typeface;
        }
    }
}
