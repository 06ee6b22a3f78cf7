/*
 * Holds the preferences, where consent is kept under KEY_CONSENT, and the takeout request state
 * typed as Object; it only stores the two and reads nothing itself.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The usage analytics: whether the user takes part, and their request for their data. */
public class AnalyticsController {
    public static final String KEY_CONSENT = "bitpit.launcher.key.ANALYTICS_CONSENT";
    public final SharedPreferences prefs;
    public final Object requestState;

    public AnalyticsController(SharedPreferences prefs, TakeoutRequestState requestState) {
        this.prefs = prefs;
        this.requestState = requestState;
    }
}
