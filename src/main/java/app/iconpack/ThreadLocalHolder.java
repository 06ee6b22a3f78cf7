package app.iconpack;

import android.util.TypedValue;

public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> value = new ThreadLocal<>();
}
