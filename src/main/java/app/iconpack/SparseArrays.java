/*
 * A static helper that clears a LongSparseArray in place.
 */
package app.iconpack;

import android.util.LongSparseArray;

public final class SparseArrays {
    public static void clear(LongSparseArray array) {
        array.clear();
    }
}
