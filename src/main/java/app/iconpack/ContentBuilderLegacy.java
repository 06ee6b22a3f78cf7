/*
 * Holds one androidx ContentInfoCompat builder, set up at construction from the clip and its
 * source.
 */
package app.iconpack;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/** Builds the content that a view receives from a clip and its source. */
public class ContentBuilderLegacy {
    private final ContentInfoCompat.Builder builder;

    public ContentBuilderLegacy(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    public ContentInfoCompat build() {
        // Each call builds from the same builder state.
        return builder.build();
    }
}
