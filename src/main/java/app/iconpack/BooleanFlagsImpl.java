/*
 * Holds one shared FlagValue, created with false when the class loads.
 */
package app.iconpack;

public final class BooleanFlagsImpl {
    public static final FlagValue flag = new FlagValue(false);
}
