/*
 * Declares the hooks of a read-only list over a backing array: the array, its start and end
 * indices, a copy into a given array, and whether this list views only part of the array.
 */
package app.iconpack;

import java.util.AbstractList;

/** A list that cannot be changed, over an internal array. */
public abstract class ImmutableCollection extends AbstractList<Object> {
    public abstract int internalArrayStart();

    public abstract Object[] internalArray();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] array);

    public abstract boolean isPartialView();
}
