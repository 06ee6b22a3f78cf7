/*
 * Converts between user serial numbers and UserHandles and lists the calling user's profiles, all
 * through one UserManager fetched at construction. getProfiles copies the system's list into a new
 * ArrayList, so callers may change the copy without affecting anything else.
 */
package app.iconpack;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;

/** The device's profiles. */
public class UserProfileManager {
    private final UserManager users;

    public UserProfileManager(Context context) {
        users = context.getSystemService(UserManager.class);
    }

    public UserHandle getUserForSerial(long serial) {
        return users.getUserForSerialNumber(serial);
    }

    public long getSerial(UserHandle user) {
        return users.getSerialNumberForUser(user);
    }

    public ArrayList<UserHandle> getProfiles() {
        return new ArrayList<>(users.getUserProfiles());
    }
}
