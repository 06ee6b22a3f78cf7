/*
 * Captures the process's own UserHandle at construction and looks up serial numbers for any handle
 * through UserManager. currentUser stays fixed for the object's lifetime.
 */
package app.iconpack;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's users: the current one and their serial numbers. */
public class UserProfiles {
    public final UserHandle currentUser = Process.myUserHandle();
    private final UserManager users;

    public UserProfiles(Context context) {
        users = context.getSystemService(UserManager.class);
    }

    public long getSerialNumber(UserHandle user) {
        return users.getSerialNumberForUser(user);
    }
}
