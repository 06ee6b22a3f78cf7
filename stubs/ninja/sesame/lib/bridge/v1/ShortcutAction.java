package ninja.sesame.lib.bridge.v1;

import android.content.Intent;

/** Stand-in for the Sesame bridge's shortcut action: the intent that it starts. */
public class ShortcutAction {
    public final Intent intent;

    public ShortcutAction(Intent intent) {
        this.intent = intent;
    }
}
