package app.iconpack;

public final class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return Equality.same(first, second);
    }
}
