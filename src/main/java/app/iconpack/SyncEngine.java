/*
 * Constructed from settings, invite, locale, scope, dispatcher, timer and preference sources; its
 * constructor stores none of them.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class SyncEngine {
    public SyncEngine(SettingsStore settingsStore, InviteRepository inviteRepository, LocaleProvider localeProvider, BackgroundScope backgroundScope, Dispatcher dispatcher, TimerSource timerSource, SharedPreferences sharedPreferences) {
    }
}
