/*
 * Holds the last synced set in a volatile field, so every thread sees a replaced set.
 */
package app.iconpack;

/** The apps known: the packages last synced. */
public class AppRegistry {
    public volatile java.util.Set lastSynced = java.util.Set.of();
}
