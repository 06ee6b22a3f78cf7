package app.iconpack;

import java.util.List;

public final class LongFlagSupplier implements ValueSupplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.allFlags;
        ((LongFlagsImpl) (LongFlags) LongFlagsProvider.instance.get()).getClass();
        // The narrowing cast keeps only the low 32 bits, so long values outside the int range
        // wrap.
        return (int) ((Long) LongFlagsImpl.valueFlag.getValue()).longValue();
    }
}
