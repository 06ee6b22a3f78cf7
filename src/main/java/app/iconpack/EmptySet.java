/*
 * One shared, read-only empty set from Kotlin's standard library, raw-typed.
 */
package app.iconpack;

public final class EmptySet {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
