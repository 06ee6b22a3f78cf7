/*
 * Bundles what the icon assistant works with around one SharedPreferences. The pack store and the
 * on/off state are both built over those same prefs, so they read and write one set of values. The
 * icon owner is taken from the caller as it is.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The icon assistant, which fills in missing icons with the app's own: its setting, the pack it uses and the icons drawn. */
public class IconAssistant {
    public final SharedPreferences prefs;
    public final Object iconPackStore;
    public final IconSourceOwner iconCache;
    public final IconAssistantState enabledState;

    public IconAssistant(SharedPreferences prefs, IconSourceOwner iconCache) {
        this.prefs = prefs;
        this.iconPackStore = new IconPackStoreImpl(prefs);
        this.iconCache = iconCache;
        this.enabledState = new IconAssistantState(prefs);
    }
}
