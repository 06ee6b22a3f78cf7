package app.iconpack;

import android.content.SharedPreferences;

/**
 * Its constructor takes four app services; the class holds no fields or methods.
 */
public class FolderStore {
    public FolderStore(AppHost appHost, SharedPreferences sharedPreferences, CacheHolder cacheHolder, Appearance appearance) {
    }
}
