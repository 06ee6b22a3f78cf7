package app.iconpack;

public final class Failures {
    public static void report(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
