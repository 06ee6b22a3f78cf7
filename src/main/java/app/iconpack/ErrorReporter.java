/*
 * Adds a static report that sends any Throwable to the crash reporter, callable without an
 * instance.
 */
package app.iconpack;

/** Reports errors: each to the crash log; an instance also shows them. */
public abstract class ErrorReporter extends ErrorHandler {
    public static void report(Throwable error) {
        CrashReporter.logException(error);
    }
}
