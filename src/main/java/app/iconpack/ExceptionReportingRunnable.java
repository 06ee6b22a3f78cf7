/*
 * Runs a delegate and reports an Exception it throws to the ResultCompletion stored as the task
 * context's owner, with the label choosing how failure and success are handled. Only Exception is
 * caught, so an Error from the delegate is neither reported nor handled here. If the owner is not
 * a ResultCompletion, the cast throws ClassCastException.
 */
package app.iconpack;

/** {@link Runnable} implementation that automatically reports exception if one is thrown. */
public final class ExceptionReportingRunnable implements Runnable {
    public final int label;

    public final Runnable delegate;
    public final TaskContext handler;

    public ExceptionReportingRunnable(Runnable delegate, TaskContext handler, int label) {
        this.label = label;
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (label){
            // Label 0 reports the failure and then rethrows it to the caller; a normal run reports
            // nothing.
            case 0:{
                {
                    try {
                        this.delegate.run();
                    } catch (Exception e) {
                        ResultCompletion reporter = (ResultCompletion) this.handler.owner;
                        reporter.fail(e);
                        throw e;
                    }

                }
                break;
            }
            // Label 1 also signals success with complete(null). Because that call is inside the
            // try, an exception thrown by complete is itself passed to fail. Failures are not
            // rethrown.
            case 1:{
                {
                    try {
                        this.delegate.run();
                        ResultCompletion reporter = (ResultCompletion) this.handler.owner;
                        reporter.complete(null);
                    } catch (Exception e) {
                        ResultCompletion reporter = (ResultCompletion) this.handler.owner;
                        reporter.fail(e);
                    }

                }
                break;
            }
            // Any other label reports failures without rethrowing them and never signals success.
            default:{
                {
                    try {
                        this.delegate.run();
                    } catch (Exception e) {
                        ResultCompletion reporter = (ResultCompletion) this.handler.owner;
                        reporter.fail(e);
                    }

                }
                break;
            }
        }
    }
}
