/*
 * Concatenates two strings; a null argument appears as the text null.
 */
package app.iconpack;

public final class TextJoin {
    public static String join(String first, String second) {
        return first + second;
    }
}
