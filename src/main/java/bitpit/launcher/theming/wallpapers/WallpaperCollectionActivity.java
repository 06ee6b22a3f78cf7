package bitpit.launcher.theming.wallpapers;

import android.app.Activity;

import app.iconpack.WallpaperCollectionCompanion;

/** The screen of a wallpaper collection. */
public class WallpaperCollectionActivity extends Activity {
    public static final WallpaperCollectionCompanion Companion = new WallpaperCollectionCompanion();
    public boolean selecting;

    public void updateSelection(boolean checked) {
        selecting = checked;
    }
}
