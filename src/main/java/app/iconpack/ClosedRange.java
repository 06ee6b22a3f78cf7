/*
 * lessThan compares by compareTo: lessThan(1, 2) is true and lessThan(2, 2) false.
 */
package app.iconpack;

/** A range of comparable values, both ends included. */
public interface ClosedRange {
    static boolean lessThan(Comparable first, Comparable second) {
        return first.compareTo(second) < 0;
    }

    boolean isEmpty();

    Comparable getStart();

    Comparable getEndInclusive();
}
