/*
 * Static wrappers that expose Kotlin's string functions to Java callers.
 */
package app.iconpack;

import kotlin.text.StringsKt;

public final class StringSearch {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Trims whitespace as Kotlin defines it and returns a CharSequence.
     */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The mask argument is not passed on. The search begins at start and returns -1 when nothing
     * is found.
     */
    public static int indexOfChar(String text, char c, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, start, ignoreCase);
    }

    public static int indexOfString(String text, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }
}
