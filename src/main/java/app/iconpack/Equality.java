package app.iconpack;

public final class Equality {
    public static boolean same(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return same(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return same(first, second);
    }
}
