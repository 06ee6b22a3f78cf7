/*
 * Holds one shared constant, null, for arguments left at their default.
 */
package app.iconpack;

public final class Defaults {
    /** What a caller passes for an argument that takes its default. */
    public static final Object defaultValue = null;
}
