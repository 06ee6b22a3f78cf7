/*
 * A single shared dispatcher for background work: the coroutine IO dispatcher.
 */
package app.iconpack;

public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
