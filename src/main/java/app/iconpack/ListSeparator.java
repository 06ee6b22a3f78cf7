/*
 * Turns any item into text through String.valueOf, so null becomes "null".
 */
package app.iconpack;

public final class ListSeparator {
    /** An item as a text. */
    public static final kotlin.jvm.functions.Function1<Object, CharSequence> separator = String::valueOf;
}
