/*
 * Splits text on runs of white space and passes each non-empty word to the visitor, in order.
 */
package app.iconpack;

public final class TextScanner {
    /** Hands each part of the text between white space to the visitor. */
    public static void forEachPart(String text, kotlin.jvm.functions.Function1 visitor) {
        for (String part : text.trim().split("\\s+")) {
            // Blank text splits into one empty part, which is skipped here.
            if (!part.isEmpty()) {
                visitor.invoke(part);
            }
        }
    }
}
