package app.iconpack;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
