/*
 * The invoke and invokeSuspend methods default to each other, so an implementation must override
 * at least one of them; onResult passes the Outcome straight to invoke and drops its result.
 */
package app.iconpack;

/** A one-argument lambda; invoke and invokeSuspend are one call, and an implementation gives either. */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    default Object invoke(Object argument) {
        return invokeSuspend(argument);
    }

    default Object invokeSuspend(Object argument) {
        return invoke(argument);
    }

    default void onResult(Outcome outcome) {
        invoke(outcome);
    }
}
