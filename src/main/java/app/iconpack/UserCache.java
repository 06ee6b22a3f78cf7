/*
 * Maps a user serial number to its UserHandle through the UserManager fetched once at
 * construction; an unknown serial gives null.
 */
package app.iconpack;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's users by serial. */
public class UserCache {
    private final UserManager users;

    public UserCache(Context context) {
        users = context.getSystemService(UserManager.class);
    }

    public UserHandle getUserHandle(long serial) {
        return users.getUserForSerialNumber(serial);
    }
}
