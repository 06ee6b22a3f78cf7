/*
 * Constructed from a context; it declares no other members.
 */
package app.iconpack;

import android.content.Context;

public class ContextBridge {
    public ContextBridge(Context context) {
    }
}
