/*
 * Identifies a launcher activity together with its user, either by handle, with serial -1, or by
 * serial number, with a null handle.
 */
package app.iconpack;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An activity of a user, given by the user's handle or by its serial number. */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;
    public final long serial;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
        this.serial = -1;
    }

    public ComponentKey(String packageName, String className, UserHandle user) {
        this(new ComponentName(packageName, className), user);
    }

    public ComponentKey(ComponentName componentName, long serial) {
        this.componentName = componentName;
        this.user = null;
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        // All three fields take part, so a key built from a non-null handle never equals one built
        // from a serial, whose handle is null.
        return other instanceof ComponentKey && componentName.equals(((ComponentKey) other).componentName)
                && serial == ((ComponentKey) other).serial && Objects.equals(user, ((ComponentKey) other).user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, serial, user);
    }

    @Override
    public String toString() {
        // The suffix is the handle when there is one, else the serial: package "pkg", class
        // "pkg.Main" and serial 10 give "pkg/.Main#10".
        return componentName.flattenToShortString() + "#" + (user != null ? user : serial);
    }
}
