package app.iconpack;

public final class TextJoin {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
