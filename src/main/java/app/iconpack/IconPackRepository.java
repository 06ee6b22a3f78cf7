/*
 * An icon owner that also answers which pack is selected. It reads the pack key from its prefs on
 * every call, so later changes are seen. The label comes from the style's string resource, or else
 * from the package manager's application label, or else the raw key. iconStore fetches the shared
 * instance from a dependency scope by its class key.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class IconPackRepository extends IconSourceOwner {
    private final SharedPreferences prefs;

    public IconPackRepository(Context context, SharedPreferences sharedPreferences, IconPackSession iconPackSession, TimeSource timeSource, Dispatcher dispatcher, Shelf shelf, DeviceStateProvider deviceStateProvider, Factory factory) {
        super(context, iconPackSession, dispatcher);
        this.prefs = sharedPreferences;
    }

    /** The selected pack's package, or null for the default icons. */
    public String getIconPackPackage() {
        return prefs.getString(IconPackActions.KEY, null);
    }

    /** The selected pack's name: a style's label, an installed pack's app label, else its key. */
    public CharSequence getIconPackLabel() {
        String pack = prefs.getString(IconPackActions.KEY, null);
        // forPackage gives null both for package keys and for malformed style keys, so both go on
        // to the package lookup.
        StyleOption style = pack == null ? null : StyleOption.Companion.forPackage(pack);
        if (style != null) {
            // context is the field inherited from IconSourceOwner.
            return context.getString(style.getLabelRes());
        }
        try {
            return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(pack, 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException | NullPointerException e) {
            // An uninstalled pack gives back its key as the label. String.valueOf turns a null key
            // into the text "null".
            return String.valueOf(pack);
        }
    }

    /** The icon store of the container. */
    public static IconPackRepository iconStore(Scope scope) {
        // The cast throws ClassCastException if the scope holds something else under that key.
        return (IconPackRepository) scope.get(null, ClassNameUtils.keyOf(IconPackRepository.class), null);
    }
}
