/*
 * Holds the current Container in a static field that only code in this package can set; until it
 * is set, current() returns null.
 */
package app.iconpack;

public final class DependencyContainers {
    static Container current;

    public static Container current() {
        return current;
    }
}
