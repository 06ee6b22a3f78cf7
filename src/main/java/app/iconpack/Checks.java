/*
 * checkNotNull returns its argument, throwing NullPointerException when it is null.
 */
package app.iconpack;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
