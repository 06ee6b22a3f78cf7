/*
 * Uses the PackageManager to find which packages have activities that answer an intent, and ORs
 * bit flags per package into a map.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/** The installed packages that answer intents. */
public class FileStorage {
    public final PackageManager packageManager;

    public FileStorage(Context context) {
        packageManager = context.getPackageManager();
    }

    /** The packages whose activities answer the intent, each once. */
    public ArrayList<String> queryPackages(Intent intent) {
        ArrayList<String> packages = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // A package with several matching activities is added once, at its first match, so the
            // list keeps the resolver's order.
            if (!packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }
        return packages;
    }

    /** Adds the flag to each package's flags in the map. */
    public static void addPackages(FileStorage storage, Map<String, Long> map, long flag, Collection<String> packages) {
        for (String packageName : packages) {
            Long flags = map.get(packageName);
            // An absent package starts at 0 before the OR. With "a" at 2 and flag 4, "a" becomes 6
            // and a new "b" becomes 4; repeating a package changes nothing.
            map.put(packageName, (flags != null ? flags : 0L) | flag);
        }
    }

    public static Intent categoryIntent(FileStorage storage, String category) {
        // A MAIN-action intent with the one category, such as CATEGORY_HOME, ready for
        // queryPackages.
        return new Intent(Intent.ACTION_MAIN).addCategory(category);
    }
}
