package app.iconpack;

import android.content.Context;

public class IconLoader {
    public IconLoader(EventDispatcher eventDispatcher, DeviceStateProvider deviceStateProvider, BackgroundScope backgroundScope, Clock clock, CacheHolder cacheHolder, Context context) {
    }
}
