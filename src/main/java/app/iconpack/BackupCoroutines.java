package app.iconpack;

import java.util.Arrays;
import java.util.List;

public final class BackupCoroutines {
    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
