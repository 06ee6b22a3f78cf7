/*
 * Immutable value that holds four booleans plus a flag, set at construction, that is true when the
 * first or third input is set. Equality and hashing compare only the four inputs, which is
 * consistent because the derived flag always follows from them.
 */
package app.iconpack;

public final class BooleanFlags {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    /**
     * Computed once in the constructor from first and third, so it cannot fall out of step with
     * them.
     */
    public final boolean firstOrThird;

    public BooleanFlags(boolean first, boolean second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        firstOrThird = first || third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanFlags)) {
            return false;
        }
        BooleanFlags that = (BooleanFlags) other;
        if (first != that.first) return false;
        if (second != that.second) return false;
        if (third != that.third) return false;
        return fourth == that.fourth;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 values as Boolean.hashCode and folds them with 31 in field
        // order. For example, all false gives ((1237*31+1237)*31+1237)*31+1237.
        int result = first ? 1231 : 1237;
        result = 31 * result + (second ? 1231 : 1237);
        result = 31 * result + (third ? 1231 : 1237);
        result = 31 * result + (fourth ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the fields under the numbers 1 to 4 with a trailing ", " before the closing
        // parenthesis and leaves out the derived flag.
        return "E(1=" + first + ", 2=" + second + ", 3=" + third + ", 4=" + fourth + ", )";
    }
}
