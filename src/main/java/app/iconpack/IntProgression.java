/*
 * Holds a progression's first and last values and its step, which is kept in the field named
 * direction; the constructor checks nothing.
 */
package app.iconpack;

public class IntProgression {
    public final int first;
    public final int last;
    public final int direction;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.direction = step;
    }
}
