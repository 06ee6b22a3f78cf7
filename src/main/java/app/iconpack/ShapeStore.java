/*
 * Reads and writes the icon shape as an int preference under KEY, which ShapeChangeHandler also
 * writes.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The icon shape chosen: bitpit.launcher.key.ICON_SHAPE, a squircle (3) until one is. */
public class ShapeStore {
    public static final String KEY = "bitpit.launcher.key.ICON_SHAPE";
    private final SharedPreferences prefs;

    public ShapeStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getShape() {
        return prefs.getInt(KEY, 3);
    }

    public void setShape(int shape) {
        // apply writes to disk later, but the in-memory value changes at once, so a getShape right
        // after sees the new shape.
        prefs.edit().putInt(KEY, shape).apply();
    }
}
