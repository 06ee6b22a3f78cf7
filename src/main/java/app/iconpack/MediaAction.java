/*
 * Handles changes to the media player switch, given whether a media session was active and where
 * the settings live. With no session the switch is forced back off and nothing is stored;
 * otherwise the switch's state is saved under its key.
 */
package app.iconpack;

import android.widget.Checkable;

/** The media player switch: it stays off while no app plays media; else its value is stored. */
public final class MediaAction extends Lambda implements Callback {
    /**
     * Fixed when the action is made, so a session that starts later is not seen by this instance.
     */
    private final boolean sessionActive;
    private final SettingsHost host;

    public MediaAction(boolean sessionActive, SettingsHost host, PrefBuilder builder) {
        super(1);
        this.sessionActive = sessionActive;
        this.host = host;
    }

    @Override
    public Object invoke(Object view) {
        if (!sessionActive) {
            ((Checkable) view).setChecked(false);
        } else {
            // The current state is stored only while a session is active, and apply writes it in
            // the background.
            host.prefs.edit().putBoolean("bitpit.launcher.key.SHOW_MEDIA_PLAYER", ((Checkable) view).isChecked()).apply();
        }
        return kotlin.Unit.INSTANCE;
    }
}
