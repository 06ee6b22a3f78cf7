/*
 * Opens a URL by building a view intent for it and passing that intent to
 * CompatUtils.startActivitySafely, so the system picks the app that handles it.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Links {
    /** Opens the link in the browser. */
    public static void open(Context context, String url) {
        CompatUtils.startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null);
    }
}
