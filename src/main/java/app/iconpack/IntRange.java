/*
 * A progression with a fixed step of 1. It is empty when first exceeds last, as EMPTY's 1..0
 * shows, while IntRange(3, 3) holds the single value 3; toString prints first..last.
 */
package app.iconpack;

/** The ints from first to last, both included. */
public class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public boolean isEmpty() {
        return first > last;
    }

    public int getStart() {
        return first;
    }

    public int getEndInclusive() {
        return last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
