/*
 * Contract for logging a named event with its origin and a Bundle of parameters.
 */
package app.iconpack;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
