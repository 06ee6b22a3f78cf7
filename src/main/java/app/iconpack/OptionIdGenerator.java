package app.iconpack;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out row ids with getAndIncrement, so the first id is 1 and ids do not repeat across
 * threads until the int wraps.
 */
public final class OptionIdGenerator {
    /** The next option row's id, shared by all sheets. */
    public static final AtomicInteger nextId = new AtomicInteger(1);
}
