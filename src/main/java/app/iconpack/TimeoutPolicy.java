/*
 * Holds one wait limit, converted to nanoseconds once at construction; the shared NONE instance
 * and the no-argument constructor both give zero.
 */
package app.iconpack;

import java.util.concurrent.TimeUnit;

/** How long an operation may wait (as okio's Timeout): none, or a time in a unit. */
public class TimeoutPolicy {
    public static final TimeoutPolicy NONE = new TimeoutPolicy();
    public final long timeoutNanos;

    public TimeoutPolicy() {
        timeoutNanos = 0;
    }

    public TimeoutPolicy(long timeout, TimeUnit unit) {
        // TimeUnit.toNanos saturates at Long.MAX_VALUE rather than overflowing; for example 5
        // seconds gives 5000000000.
        timeoutNanos = unit.toNanos(timeout);
    }
}
