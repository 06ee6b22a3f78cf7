/*
 * Fixes kotlin's continuation to Object results, so Java code can name it without type arguments.
 */
package app.iconpack;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
