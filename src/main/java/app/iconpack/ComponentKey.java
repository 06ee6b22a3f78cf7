package app.iconpack;

import android.content.ComponentName;
import android.os.UserHandle;

/** An activity of a user. */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
