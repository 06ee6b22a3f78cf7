package app.iconpack;

import java.util.List;

public final class IterableUtils {
    public static <T> List<T> toMutableList(Iterable<T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableList(iterable);
    }
}
