/*
 * Draws icons for storage. renderEntry asks the activity for its icon at the default density,
 * paints it into an ARGB bitmap of the icon's intrinsic size, and encodes that as PNG. It returns
 * a new entry with the same identity, those bytes, that density and the current label. render
 * loads a resource drawable, and updateEntry refreshes only the label, in place.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/** Draws the app's icons: its own resources, and apps' icons into stored entries at a density. */
public class IconRenderer {
    public final int dpiLimit = 640;
    public final int defaultDpi = 480;
    private final Context context;

    public IconRenderer() {
        this(null, null, null, null, null, 0);
    }

    public IconRenderer(Context context, IconSink sink, Object iconRepo, Object fileStorage, Object deviceState, long timestamp) {
        this.context = context;
    }

    public Drawable render(Context context, int res) {
        return context.getDrawable(res);
    }

    /** The entry again, its icon drawn anew from the activity (or the override's package). */
    public IconEntry renderEntry(LauncherActivityInfo info, Object override, IconEntry entry, boolean force) {
        // The density is always defaultDpi, 480, and the returned entry records that value.
        Drawable icon = info.getIcon(defaultDpi);
        // An icon with no intrinsic size (-1 or 0) still gets a 1 by 1 bitmap, because
        // createBitmap rejects sizes below 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        // The bounds must be set before draw, or the drawable paints into its old or empty bounds.
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return new IconEntry(entry.packageName, entry.className, entry.userSerial, png.toByteArray(), defaultDpi, info.getLabel().toString());
    }

    /** The entry's label as its activity has it now. */
    public void updateEntry(LauncherActivityInfo info, IconEntry entry) {
        entry.label = info.getLabel().toString();
    }
}
