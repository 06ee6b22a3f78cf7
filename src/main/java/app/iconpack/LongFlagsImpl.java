/*
 * Holds one shared FlagValue built with 0L.
 */
package app.iconpack;

public final class LongFlagsImpl {
    public static final FlagValue valueFlag = new FlagValue(0L);
}
