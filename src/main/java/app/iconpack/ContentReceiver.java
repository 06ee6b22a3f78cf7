/*
 * Hands content to a view's receivers and returns the part they left unhandled, or null when all
 * of it was consumed.
 */
package app.iconpack;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentReceiver {
    public static ContentInfoCompat performReceive(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
