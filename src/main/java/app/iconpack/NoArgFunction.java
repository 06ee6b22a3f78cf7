/*
 * Lets Java code name a Kotlin zero-argument function that returns Object.
 */
package app.iconpack;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
