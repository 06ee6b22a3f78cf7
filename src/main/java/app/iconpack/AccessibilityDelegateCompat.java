/*
 * Static helpers that pass an accessibility action, or a request for a node provider, to the given
 * View.AccessibilityDelegate for a view and return the delegate's result unchanged.
 */
package app.iconpack;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateCompat {
    public static boolean performAccessibilityAction(View.AccessibilityDelegate accessibilityDelegate, View view, int action, Bundle arguments) {
        return accessibilityDelegate.performAccessibilityAction(view, action, arguments);
    }

    public static AccessibilityNodeProvider getAccessibilityNodeProvider(View.AccessibilityDelegate accessibilityDelegate, View view) {
        return accessibilityDelegate.getAccessibilityNodeProvider(view);
    }
}
