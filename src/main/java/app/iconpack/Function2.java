package app.iconpack;

/**
 * Gives a name to Kotlin's two-argument function type with Object arguments and result.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
