package app.iconpack;

public final class ErrorReports {
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
