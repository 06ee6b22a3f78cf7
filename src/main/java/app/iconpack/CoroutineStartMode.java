/*
 * Re-exports kotlinx's default start mode, which schedules the coroutine at once.
 */
package app.iconpack;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineStartMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
}
