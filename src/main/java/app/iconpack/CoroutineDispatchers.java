package app.iconpack;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    /** What a lambda that returns nothing returns. */
    public static final CoroutineDispatchers instance = new CoroutineDispatchers();

    public static final kotlinx.coroutines.CoroutineDispatcher BACKGROUND = Dispatchers.getDefault();
}
