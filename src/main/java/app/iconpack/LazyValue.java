/*
 * A lazily computed value of any object type, as Kotlin's Lazy gives it.
 */
package app.iconpack;

public interface LazyValue extends kotlin.Lazy<Object> {
}
