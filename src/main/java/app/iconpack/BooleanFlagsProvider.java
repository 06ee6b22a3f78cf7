package app.iconpack;

public final class BooleanFlagsProvider implements ValueSupplier {
    public static final BooleanFlagsProvider instance = new BooleanFlagsProvider();
    private final BooleanFlagsImpl flags = new BooleanFlagsImpl();

    @Override
    public Object get() {
        return flags;
    }
}
