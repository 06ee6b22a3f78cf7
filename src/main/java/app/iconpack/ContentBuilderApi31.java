/*
 * Adds nothing to ContentBuilderLegacy; the clip and the source pass straight through.
 */
package app.iconpack;

import android.content.ClipData;

public final class ContentBuilderApi31 extends ContentBuilderLegacy {
    public ContentBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
