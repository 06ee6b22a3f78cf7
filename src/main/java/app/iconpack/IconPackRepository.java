package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class IconPackRepository {
    public IconPackRepository(Context context, SharedPreferences sharedPreferences, IconPackSession iconPackSession, TimeSource timeSource, Dispatcher dispatcher, Shelf shelf, DeviceStateProvider deviceStateProvider, Factory factory) {
    }
}
