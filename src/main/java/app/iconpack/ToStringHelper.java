/*
 * Renders a wrapped value as just its runtime class's simple name, so an ArrayList prints as
 * ArrayList; the value must not be null.
 */
package app.iconpack;

public final class ToStringHelper {
    private final Object value;

    public ToStringHelper(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.getClass().getSimpleName();
    }
}
