/*
 * A marker compared by identity that prints as its name in angle brackets: name x prints <x>.
 */
package app.iconpack;

/** A unique marker value with a name. */
public final class NamedSymbol {
    public final String name;

    public NamedSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
