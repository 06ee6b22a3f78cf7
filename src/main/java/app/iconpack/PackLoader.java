/*
 * Takes a dispatcher, a repository and preferences in its constructor, and keeps none of them.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class PackLoader {
    public PackLoader(Dispatcher dispatcher, Repository repository, SharedPreferences sharedPreferences) {
    }
}
