/*
 * failure wraps the error the way a Kotlin Result stores a failure; report always throws
 * IllegalStateException with the value's text.
 */
package app.iconpack;

public final class Failures {
    /** A result's failure, as a continuation receives it. */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static void report(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
