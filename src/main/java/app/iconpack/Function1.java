package app.iconpack;

/**
 * Gives a name to Kotlin's one-argument function type with an Object argument and result.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
