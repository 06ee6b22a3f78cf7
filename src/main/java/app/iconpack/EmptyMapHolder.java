/*
 * One shared, read-only empty map from Kotlin's standard library, raw-typed.
 */
package app.iconpack;

public final class EmptyMapHolder {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
