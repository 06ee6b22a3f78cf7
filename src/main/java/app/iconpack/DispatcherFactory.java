/*
 * Wraps an executor in a CoroutineDispatcher and returns it typed as Object.
 */
package app.iconpack;

import java.util.concurrent.Executor;

public final class DispatcherFactory {
    public static Object asDispatcher(Executor executor) {
        return new CoroutineDispatcher(executor);
    }
}
