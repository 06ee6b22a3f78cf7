package app.iconpack;

import android.content.Context;

public class ShortcutCache {
    public ShortcutCache(Context context, Registry registry) {
    }
}
