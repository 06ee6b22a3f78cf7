/*
 * A BitmapDrawable built without Resources that reports its bitmap's raw pixel width and height as
 * its intrinsic size, not a density-scaled size.
 */
package app.iconpack;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapBackedDrawable extends BitmapDrawable {
    public BitmapBackedDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }

    @Override
    public final int getIntrinsicHeight() {
        return getBitmap().getHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return getBitmap().getWidth();
    }
}
