/*
 * A one-argument callback that stores the tapped view's checked state under
 * SesameIntegration.KEY_ENABLED, the switch isAvailable reads.
 */
package app.iconpack;

import android.widget.Checkable;

/** The Sesame integration's switch. */
public final class SesameToggleAction extends Lambda implements Callback {
    private final Settings settings;

    public SesameToggleAction(Settings settings, boolean enabled) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object view) {
        // The view must be Checkable or the cast throws ClassCastException.
        settings.prefs.edit().putBoolean(SesameIntegration.KEY_ENABLED, ((Checkable) view).isChecked()).apply();
        return kotlin.Unit.INSTANCE;
    }
}
