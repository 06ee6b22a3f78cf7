/*
 * A type with only a constructor; it keeps no state.
 */
package app.iconpack;

import android.content.Context;

public class IconPackStore {
    public IconPackStore(PageStore pageStore, Context context, ChipModel chipModel, IconPackSession iconPackSession) {
    }
}
