/*
 * Wraps kotlinx's shared IO dispatcher in a WorkDispatcher, created once when the class loads.
 */
package app.iconpack;

public final class CoroutineDispatchers2 {
    public static final WorkDispatcher IO = new WorkDispatcher(kotlinx.coroutines.Dispatchers.getIO());
}
