/*
 * firstChar returns the first character; Kotlin's first throws NoSuchElementException on empty
 * text.
 */
package app.iconpack;

import kotlin.text.StringsKt;

public final class CharUtils {
    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }
}
