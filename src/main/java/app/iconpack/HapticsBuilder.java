package app.iconpack;

import android.content.Context;

/**
 * A SettingsSection built from a context, adding no members of its own.
 */
public class HapticsBuilder extends SettingsSection {
    public HapticsBuilder(Context context) {
        super(context);
    }
}
