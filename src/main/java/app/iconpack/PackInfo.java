/*
 * Records, per icon pack package, which entry keys already had their default-icon question
 * answered. The keys are kept as a string set in SharedPreferences under a key that ends in the
 * package name.
 */
package app.iconpack;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** An icon pack that lacks icons for some entries, with the entries whose default icon was answered for. */
public class PackInfo {
    public final String packageName;
    private final SharedPreferences prefs;

    public PackInfo(String packageName, SharedPreferences prefs) {
        this.packageName = packageName;
        this.prefs = prefs;
    }

    private String key() {
        return "bitpit.launcher.key.DEFAULT_ICON_ANSWERED." + packageName;
    }

    public boolean isAnswered(String entryKey) {
        return prefs.getStringSet(key(), Set.of()).contains(entryKey);
    }

    public void markAnswered(String entryKey) {
        // Copied into a new set so that neither the stored set nor the immutable default is
        // changed in place; adding a key twice changes nothing.
        Set<String> answered = new HashSet<>(prefs.getStringSet(key(), Set.of()));
        answered.add(entryKey);
        prefs.edit().putStringSet(key(), answered).apply();
    }
}
