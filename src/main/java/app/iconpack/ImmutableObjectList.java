/*
 * An immutable list over the leading slots of an Object array. The first constructor argument,
 * stored in offset, is the element count. get, size, copyIntoArray and the internal bounds
 * therefore all cover indices 0 up to that count and ignore any later slots.
 */
package app.iconpack;

public final class ImmutableObjectList extends ImmutableCollection {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int offset;

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.offset;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        int i = this.offset;
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.offset);
        Object obj = this.elements[i];
        // getClass() dereferences the element, so a null slot raises NullPointerException instead
        // of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.offset;
    }
}
