/*
 * A Java interface that fixes Kotlin's one-argument function type to Object in and Object out,
 * adding no members.
 */
package app.iconpack;

public interface KotlinFunApi extends kotlin.jvm.functions.Function1<Object, Object> {
}
