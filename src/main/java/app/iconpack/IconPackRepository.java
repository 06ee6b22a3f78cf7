package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class IconPackRepository extends IconSourceOwner {
    public IconPackRepository(Context context, SharedPreferences sharedPreferences, IconPackSession iconPackSession, TimeSource timeSource, Dispatcher dispatcher, Shelf shelf, DeviceStateProvider deviceStateProvider, Factory factory) {
        super(context, iconPackSession, dispatcher);
    }

    /** The icon store of the container. */
    public static IconPackRepository iconStore(Scope scope) {
        return (IconPackRepository) scope.get(null, ClassNameUtils.keyOf(IconPackRepository.class), null);
    }
}
