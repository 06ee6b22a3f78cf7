/*
 * Returns the index when it lies in 0 to size - 1, and otherwise throws IndexOutOfBoundsException.
 */
package app.iconpack;

import java.util.Objects;

public final class Preconditions {
    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }
}
