/*
 * Joins the parts with the separator; an empty iterable gives an empty string.
 */
package app.iconpack;

public final class TextJoiner {
    public static String join(Iterable<? extends CharSequence> parts, String separator) {
        return String.join(separator, parts);
    }
}
