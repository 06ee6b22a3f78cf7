/*
 * Pairs a coroutine scope with a dialog action that may suspend: handle either returns its result,
 * or returns the suspension marker and resumes the given continuation later.
 */
package app.iconpack;

import kotlinx.coroutines.CoroutineScope;

/** Handles a dialog's action in its own scope. */
public interface DialogActionHandler {
    CoroutineScope getScope();

    /** What the action does, once the dialog's button is tapped. */
    Object handle(AppDialog dialog, Object continuation);
}
