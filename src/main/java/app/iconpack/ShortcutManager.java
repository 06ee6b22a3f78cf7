/*
 * The constructor takes a registry and a loader and keeps neither.
 */
package app.iconpack;

public class ShortcutManager {
    public ShortcutManager(Registry registry, ShortcutLoader shortcutLoader) {
    }
}
