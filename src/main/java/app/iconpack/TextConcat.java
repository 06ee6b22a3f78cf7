package app.iconpack;

public final class TextConcat {
    public static String concat(String text, int value) {
        return text + value;
    }
}
