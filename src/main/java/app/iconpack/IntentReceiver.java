/*
 * Declares a callback that receives an intent together with an action string.
 */
package app.iconpack;

import android.content.Intent;

/** Receives intents by action. */
public interface IntentReceiver {
    void onIntent(Intent intent, String action);
}
