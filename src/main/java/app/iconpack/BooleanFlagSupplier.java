package app.iconpack;

import java.util.List;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.allFlags;
        ((BooleanFlagsImpl) BooleanFlagsProvider.instance.get()).getClass();
        // The value is unboxed, so a null flag value throws NullPointerException.
        return ((Boolean) BooleanFlagsImpl.flag.getValue()).booleanValue();
    }
}
