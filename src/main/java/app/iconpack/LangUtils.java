package app.iconpack;

import java.util.Objects;

public final class LangUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
