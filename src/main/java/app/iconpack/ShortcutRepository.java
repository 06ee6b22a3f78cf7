/*
 * The constructor accepts its collaborators and keeps none of them, so the class holds no state.
 */
package app.iconpack;

import android.content.Context;

public class ShortcutRepository {
    public ShortcutRepository(Context context, ReferrerSource referrerSource, Dispatcher dispatcher, Navigator navigator, TaskScope taskScope, Settings settings, AppCoroutineScope appCoroutineScope, AppHost appHost) {
    }
}
