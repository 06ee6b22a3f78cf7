package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;

/** The installed launcher activities, as the item state sees them. */
public class ChangeOwner extends ItemState {
    private final LauncherApps launcherApps;

    public ChangeOwner(Owner owner, Context context, TaskScope taskScope, ProfileStore profileStore, Resolver resolver, Mapper mapper) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public LauncherActivityInfo findActivity(ComponentKey key) {
        return launcherApps.resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(key.componentName), key.user);
    }
}
