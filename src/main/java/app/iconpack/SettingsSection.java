/*
 * A PrefBuilder built from a context, with nothing added to what it inherits.
 */
package app.iconpack;

import android.content.Context;

public class SettingsSection extends PrefBuilder {
    public SettingsSection(Context context) {
        super(context);
    }
}
