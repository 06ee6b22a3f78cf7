/*
 * Thin wrappers over android.text.Html; the overloads that take flags and an option need API level
 * 24 or later.
 */
package app.iconpack;

import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    public static Spanned fromHtml(String html, int flags) {
        return Html.fromHtml(html, flags);
    }

    public static String toHtml(Spanned text, int option) {
        return Html.toHtml(text, option);
    }
}
