/*
 * Wraps one immutable int, which is set by the constructor and read through the public field.
 */
package app.iconpack;

public final class IntConstant {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }
}
