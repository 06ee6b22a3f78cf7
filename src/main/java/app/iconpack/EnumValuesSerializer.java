/*
 * Keeps the array it is given without copying it; overrideDescriptor stays null until something
 * sets it.
 */
package app.iconpack;

/** Serializes the values of an enum by name. */
public class EnumValuesSerializer {
    public final Object[] values;
    public Object overrideDescriptor;

    public EnumValuesSerializer(Enum[] values) {
        this.values = values;
    }
}
