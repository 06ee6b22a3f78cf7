/*
 * A four-argument Kotlin function over Object, adding nothing to Function4.
 */
package app.iconpack;

public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
