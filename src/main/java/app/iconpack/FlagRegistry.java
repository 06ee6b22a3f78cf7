package app.iconpack;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    /** Every flag, in the order they were made. */
    public static final List<FlagValue> allFlags = new ArrayList<>();
    /** The flags of this device, made when asked for. */
    public static final java.util.function.Supplier<Object> SUPPLIER = FlagSetImpl::new;
}
