/*
 * Reports AccessibilityManager.isEnabled() for the held context, fetching the system service on
 * every call, so the answer follows live changes without any caching here.
 */
package app.iconpack;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** The launcher's accessibility service, which locks the screen: whether it is on. */
public class AccessibilityState {
    public final Context context;

    public AccessibilityState(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return context.getSystemService(AccessibilityManager.class).isEnabled();
    }
}
