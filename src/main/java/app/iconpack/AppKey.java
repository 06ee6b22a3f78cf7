/*
 * Pairs a component name with a user handle, and reads the package and class names straight from
 * the component; one activity under two users gives two keys that differ only by user.
 */
package app.iconpack;

import android.content.ComponentName;
import android.os.UserHandle;

/** An app's launcher activity and its user. */
public final class AppKey {
    public final ComponentName component;
    public final UserHandle user;

    public AppKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }

    public String getPackageName() {
        return component.getPackageName();
    }

    public String getClassName() {
        return component.getClassName();
    }
}
