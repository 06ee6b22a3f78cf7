/*
 * Supplies LongFlagsImpl.valueFlag narrowed from long to a boxed int through ValueSupplier.
 */
package app.iconpack;

public final class LongFlagSupplier implements ValueSupplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        // Narrowing keeps the low 32 bits: 4294967301L becomes 5.
        return (int) ((Long) LongFlagsImpl.valueFlag.getValue()).longValue();
    }
}
