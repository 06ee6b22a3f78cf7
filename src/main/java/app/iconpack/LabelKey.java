/*
 * Wraps a string so that equal strings give equal keys, and toString returns the string itself.
 */
package app.iconpack;

import java.util.Objects;

public final class LabelKey {

    public final String value;

    public LabelKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LabelKey) {
            return Objects.equals(value, ((LabelKey) other).value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences value, so a key meant for hashing needs a non-null
        // string.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
