/*
 * Resolves a preview drawable for an item through the given context.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The app's own icons, as the customize sheet previews them. */
public class CustomIcons {
    public Drawable preview(Context context, Object item) {
        // An Integer item is used as a drawable resource id; any other item, null included, falls
        // back to the squircle icon.
        Object res = item instanceof Integer ? item : bitpit.launcher.R.drawable.ic_ip_act_squircle;
        return context.getDrawable((Integer) res);
    }
}
