/*
 * Receives one analytics event, packed as a Bundle.
 */
package app.iconpack;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logAnalyticsEvent(Bundle bundle);
}
