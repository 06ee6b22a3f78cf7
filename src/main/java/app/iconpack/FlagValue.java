/*
 * Immutable value holder that registers itself as it is built.
 */
package app.iconpack;

/** A flag with its value; made flags are listed in FlagRegistry. */
public final class FlagValue {
    private final Object value;

    public FlagValue(Object value) {
        this.value = value;
        // Every construction adds an entry, so two flags with equal values are both listed.
        FlagRegistry.allFlags.add(this);
    }

    public Object getValue() {
        return value;
    }
}
