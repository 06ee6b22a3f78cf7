/*
 * Stores the chosen style's key under IconPackActions.KEY, then runs the follow-up callback.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** What the customize sheet's Continue applies: the style being customized; then what follows it. */
public class ContinueState {
    private final SharedPreferences prefs;
    private final StyleSource source;
    private final Runnable onApplied;

    public ContinueState(SharedPreferences prefs, StyleSource source, Runnable onApplied) {
        this.prefs = prefs;
        this.source = source;
        this.onApplied = onApplied;
    }

    /** Selects the style as the icon pack: 4 Material You, 5 outline. */
    public void apply(int kind) {
        // Every kind but 4 builds the outline option; source's values must match the chosen
        // option's types, or the casts throw.
        StyleOption style = kind == 4 ? new StyleOption.MaterialYou((LineStyle) source.first, (Thickness) source.second)
                : new StyleOption.Outline((OutlineType) source.first, (ThicknessVariant) source.second);
        prefs.edit().putString(IconPackActions.KEY, style.key()).apply();
        // apply() updates the in-memory preferences at once, so the callback already reads the new
        // key.
        onApplied.run();
    }
}
