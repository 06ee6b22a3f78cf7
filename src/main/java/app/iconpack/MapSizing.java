/*
 * Gives the initial hash map capacity that Kotlin's standard library picks for a number of
 * entries.
 */
package app.iconpack;

public final class MapSizing {
    public static int mapCapacity(int size) {
        return kotlin.collections.MapsKt.mapCapacity(size);
    }
}
