/*
 * Its continuation is typed Object, so Java implementations can accept any continuation.
 */
package app.iconpack;

/** An action that runs with a context, suspending while it works. */
public interface ContextAction {
    Object run(android.content.Context context, Object continuation);
}
