/*
 * Two parallel arrays of fixed size, filled in order by append, which writes both arrays at the
 * same index and then advances it.
 */
package app.iconpack;

/** The thread states that several elements replaced, with the elements. */
public final class ArrayState {
    public final Resolver context;
    public final Object[] elements;
    public final Object[] values;
    private int index;

    public ArrayState(Resolver context, int count) {
        this.context = context;
        this.elements = new Object[count];
        this.values = new Object[count];
    }

    public void append(Element element, Object value) {
        elements[index] = element;
        // More appends than count throw ArrayIndexOutOfBoundsException.
        values[index++] = value;
    }
}
