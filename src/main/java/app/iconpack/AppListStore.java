/*
 * A class whose constructor takes a context and an AppHost and keeps neither.
 */
package app.iconpack;

import android.content.Context;

public class AppListStore {
    public AppListStore(Context context, AppHost appHost) {
    }
}
