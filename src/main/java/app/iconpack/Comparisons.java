package app.iconpack;

final class Comparisons extends LangUtils {
    static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}
