/*
 * One shared, read-only empty list from Kotlin's standard library, raw-typed for Java.
 */
package app.iconpack;

public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
