/*
 * An interface for holders that hand back the object which launches their item.
 */
package app.iconpack;

/** Holds what launches its item. */
public interface LaunchActionHost {
    Object getLauncher();
}
