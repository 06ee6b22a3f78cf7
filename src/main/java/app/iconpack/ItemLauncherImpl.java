/*
 * Starts the intent fixed at construction through CompatUtils.startActivitySafely, with the tapped
 * view. The OpenOrigin argument is never read, so every origin opens the intent the same way.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Opens an item's intent from the view tapped. */
public class ItemLauncherImpl {
    private final Context context;
    private final Intent intent;

    public ItemLauncherImpl(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void open(View view, OpenOrigin origin) {
        CompatUtils.startActivitySafely(context, intent, view);
    }
}
