/*
 * Exposes kotlinx's shared Default dispatcher, which is sized for CPU-bound work.
 */
package app.iconpack;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher BACKGROUND = Dispatchers.getDefault();
}
