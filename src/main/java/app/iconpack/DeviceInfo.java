package app.iconpack;

import android.content.Context;

public class DeviceInfo {
    public DeviceInfo(Context context) {
    }
}
