package app.iconpack;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List without(Collection collection, Object element) {
        return CollectionsKt.minus(collection, element);
    }
}
