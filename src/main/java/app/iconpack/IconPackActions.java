/*
 * Groups the icon pack settings over one SharedPreferences. The assistant state and the vote
 * counter are built on those same prefs. The selected pack is written under KEY, and drawables for
 * the sheets' rows are loaded straight from resources.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The icon pack settings' actions: selecting a pack, the icon assistant, voting, the sheet's icons. */
public class IconPackActions {
    public static final String KEY = "bitpit.launcher.key.ICON_PACK";
    public final SharedPreferences prefs;
    public final Object state;
    public final Object votes;

    public IconPackActions(SharedPreferences prefs) {
        this.prefs = prefs;
        this.state = new IconAssistantState(prefs);
        this.votes = new VotingCounter(prefs);
    }

    /** Selects the pack; null goes back to the default icons. */
    public void select(IconPackEntry entry) {
        // Writing null through putString removes the key, so each reader then gets its own
        // default.
        prefs.edit().putString(KEY, entry == null ? null : entry.id()).apply();
    }

    /** A drawable for a sheet's row; it loads at once, so the continuation (the caller's) is not used. */
    public Object loadDrawable(int res, Context context, Object continuation) {
        // The continuation argument is never called or returned.
        return context.getDrawable(res);
    }
}
