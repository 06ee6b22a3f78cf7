/*
 * Abstract root of the error-reporting chain; a subclass decides how an error and its title are
 * told.
 */
package app.iconpack;

/** Handles an error: tells of it under a title. */
public abstract class ErrorHandler {
    public abstract void onError(Throwable error, String title);
}
