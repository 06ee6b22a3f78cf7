/*
 * Builds a dark vertical screen in code, with a switch above a list that fills the rest. A
 * background thread fetches wallpapers and then FAQ items from the backend, and the UI thread sets
 * a WallpaperAdapter over both. The switch posts a ToggleEvent through LauncherTask2.
 */
package bitpit.launcher.theming.wallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.iconpack.BackendClient;
import app.iconpack.DependencyContainers;
import app.iconpack.LauncherTask2;
import app.iconpack.QaItem;
import app.iconpack.ServerConfig;
import app.iconpack.ToggleEvent;
import app.iconpack.WallpaperAdapter;
import app.iconpack.WallpaperCollectionCompanion;
import app.iconpack.WallpaperItem;

import bitpit.launcher.R;
import bitpit.launcher.util.exception.ServerConnectionException;

import java.util.Arrays;
import java.util.List;

/** The screen of a wallpaper collection: the backend's wallpapers as cards, then its FAQ; a switch to select. */
public class WallpaperCollectionActivity extends Activity {
    public static final WallpaperCollectionCompanion Companion = new WallpaperCollectionCompanion();
    /**
     * Changed only through updateSelection; the switch below does not set it.
     */
    public boolean selecting;
    public RecyclerView list;

    public void updateSelection(boolean checked) {
        selecting = checked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(0xFF263238);
        Switch select = new Switch(this);
        select.setText(R.string.wallpaper_collection_select);
        select.setTextColor(getColor(R.color.white));
        select.setOnCheckedChangeListener((button, checked) -> new LauncherTask2(this, 13, new ToggleEvent(checked)).compute());
        screen.addView(select);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Height 0 with weight 1 makes the list take all the space left below the switch.
        screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(screen);
        BackendClient backend = new BackendClient(DependencyContainers.current().get(ServerConfig.class));
        // The network calls run off the main thread; only the adapter is set back on the UI
        // thread.
        new Thread(() -> {
            List<WallpaperItem> wallpapers = List.of();
            List<QaItem> questions = List.of();
            // Both calls share one try. If the FAQ call fails after the wallpapers arrived, the
            // wallpapers still show with no questions; if the first call fails, both lists stay
            // empty.
            try {
                wallpapers = Arrays.asList(backend.call("GET", "wallpapers", null, WallpaperItem[].class));
                questions = Arrays.asList(backend.call("GET", "faq", null, QaItem[].class));
            } catch (ServerConnectionException e) {
                // Down: the header alone.
            }
            // Copied into locals assigned once because the lambda below may only capture
            // effectively final variables.
            List<WallpaperItem> shown = wallpapers;
            List<QaItem> asked = questions;
            runOnUiThread(() -> list.setAdapter(new WallpaperAdapter(this, shown, asked)));
        }).start();
    }
}
