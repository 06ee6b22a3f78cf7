/*
 * Returns a name unchanged unless it is empty: an empty name throws IllegalArgumentException, and
 * a null one throws NullPointerException.
 */
package app.iconpack;

public final class OperationNames {
    public static String register(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return name;
    }
}
