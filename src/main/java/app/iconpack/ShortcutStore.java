/*
 * An abstract loader of an activity's stored shortcuts by user serial, package and class,
 * returning a raw list.
 */
package app.iconpack;

import java.util.ArrayList;

/** The stored shortcuts of an activity. */
public abstract class ShortcutStore {
    public abstract ArrayList loadShortcuts(long user, String packageName, String className);
}
