/*
 * Holds a shared table of five ordinals, 1 through 5.
 */
package app.iconpack;

public final class LogLevelSwitch {
    public static final int[] ordinals = {1, 2, 3, 4, 5};
}
