/*
 * Reads the stored id through CommandHelper.storedId under a fixed preferences key and parses it
 * as a UUID. A string that is not in UUID form makes UUID.fromString throw
 * IllegalArgumentException.
 */
package app.iconpack;

import android.content.SharedPreferences;

import java.util.UUID;

/** This install's id in usage reports: made once and kept. */
public final class InstallIdProvider {
    public final UUID installId;

    public InstallIdProvider(SharedPreferences prefs) {
        installId = UUID.fromString(CommandHelper.storedId(prefs, "bitpit.launcher.key.INSTALL_ID"));
    }
}
