/*
 * Takes its collaborators in the constructor but keeps none of them.
 */
package app.iconpack;

import android.content.Context;

public class ThemeRepository {
    public ThemeRepository(Context context, IconLoader iconLoader, ReferrerSource referrerSource) {
    }
}
