/*
 * A single shared instance that other code can compare by identity.
 */
package app.iconpack;

/** The key of the icon assistant's row. */
public final class PenToolIcon {
    public static final PenToolIcon INSTANCE = new PenToolIcon();
}
