package app.iconpack;

public final class Texts {
    public static String concat(String text, long value) {
        return text + value;
    }
}
