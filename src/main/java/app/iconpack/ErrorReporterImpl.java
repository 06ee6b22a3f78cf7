/*
 * Routes onError to the two-argument report, so a subclass implements only report to serve both
 * entry points.
 */
package app.iconpack;

public abstract class ErrorReporterImpl extends ErrorReporter {
    public abstract void report(Throwable error, String title);

    @Override
    public void onError(Throwable error, String title) {
        report(error, title);
    }
}
