/*
 * Supplies the current value of BooleanFlagsImpl.flag as a boxed Boolean through the ValueSupplier
 * interface.
 */
package app.iconpack;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        return ((Boolean) BooleanFlagsImpl.flag.getValue()).booleanValue();
    }
}
