package app.iconpack;

public final class LongFlagsProvider implements ValueSupplier {
    public static final LongFlagsProvider instance = new LongFlagsProvider();
    private final LongFlagsImpl flags = new LongFlagsImpl();

    @Override
    public Object get() {
        return flags;
    }
}
