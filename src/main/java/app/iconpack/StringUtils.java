package app.iconpack;

import java.util.Objects;

public final class StringUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
