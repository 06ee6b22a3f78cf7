/*
 * A base for Java classes that act as Kotlin lambdas; it passes the number of parameters their
 * invoke takes on to Kotlin's Lambda.
 */
package app.iconpack;

/** A compiled Kotlin lambda: kotlin.jvm.internal.Lambda with its arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
