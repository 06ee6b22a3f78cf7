/*
 * Tests for the wallpaper collection screen, which a long-press on the home logo opens. Each test
 * starts a local BackendServer, points the app's server URL preference at it and fills it with
 * wallpapers and questions before opening the screen. open() and loaded() poll in rounds of a 10
 * ms sleep plus a settle, up to 300 rounds, because the list and its pictures arrive
 * asynchronously. Assertions then read the laid-out RecyclerView's children in order: the header
 * at index 0, then any cards, then the questions.
 */
package bitpit.launcher.ui;

import static bitpit.launcher.ui.Windows.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.iconpack.DependencyContainers;

import bitpit.launcher.R;
import bitpit.launcher.Start;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The wallpaper collection, opened from the logo: its cards with their pictures, and its FAQ. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A new server is created before each test and closed after it.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // The commit is synchronous and happens before launch, so the app reads this server's URL.
        DependencyContainers.current().get(SharedPreferences.class).edit().putString("bitpit.launcher.key.SERVER_URL", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Encodes a 4 by 4 bitmap as PNG. The width of 4 is checked later to show that the thumbnail
     * was decoded from these bytes.
     */
    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The collection opened by a long-press on the logo, once its list is laid out. */
    private static WallpaperCollectionActivity open() throws Exception {
        Activity home = Start.launch();
        home.requireViewById(R.id.logo).performLongClick();
        // The long-press must start WallpaperCollectionActivity. The captured intent is then used
        // to build that activity, so it receives the same extras.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperCollectionActivity.class.getName(), started.getComponent().getClassName());
        WallpaperCollectionActivity screen = Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().visible().get();
        // Waits up to about three seconds for the adapter. On timeout the loop just ends, and the
        // later asserts fail instead.
        for (int i = 0; i < 300 && screen.list.getAdapter() == null; i++) {
            Thread.sleep(10);
            Start.settle();
        }
        // Measures and lays out at a fixed 1080 by 4000, so the RecyclerView creates its children
        // before the tests call getChildAt.
        screen.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.list.layout(0, 0, 1080, 4000);
        return screen;
    }

    private static Drawable loaded(ImageView thumbnail) throws InterruptedException {
        // Polls until the drawable is a BitmapDrawable. After 300 rounds it returns whatever is
        // set, so a still-showing placeholder would make the caller's cast fail.
        for (int i = 0; i < 300 && !(thumbnail.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            Start.settle();
        }
        return thumbnail.getDrawable();
    }

    @Test
    public void collectionListsHeaderCardsAndQuestionsAndLoadsThePictures() throws Exception {
        server.putWallpaper("dunes.png", "Dunes", png());
        server.putQuestion("Can I use them?", "Yes.", "https://example.org/licence", "Licence");
        WallpaperCollectionActivity screen = open();
        // The texts come in list order: header title, then the wallpaper name, then the question.
        assertEquals(List.of(context.getString(R.string.wallpaper_collection_title), "Dunes", "Can I use them?"), texts(screen.list));

        // Child 1 is the first wallpaper card, since child 0 is the header.
        View card = screen.list.getChildAt(1);
        Drawable picture = loaded(card.findViewById(R.id.wallpaper_thumbnail));
        assertEquals(4, ((BitmapDrawable) picture).getBitmap().getWidth());
        assertEquals(View.GONE, card.findViewById(R.id.info_icon).getVisibility());
        TextView title = card.findViewById(R.id.wallpaper_name);
        assertEquals(context.getColor(R.color.white), title.getCurrentTextColor());
        assertEquals(context.getColor(R.color.niagara_river), ((MaterialCardView) card).getBackgroundTintList().getDefaultColor());
        assertNotNull(((MaterialCardView) card).getRippleColor());
        assertNotNull(card.findViewById(R.id.scrim_view).getBackground());
    }

    @Test
    public void missingPictureKeepsThePlaceholderAndShowsTheInfoIcon() throws Exception {
        // Null picture bytes make the load fail. The test waits for the info icon to appear, then
        // checks that the placeholder drawable is still set.
        server.putWallpaper("gone.png", "Gone", null);
        WallpaperCollectionActivity screen = open();
        View card = screen.list.getChildAt(1);
        View info = card.findViewById(R.id.info_icon);
        for (int i = 0; i < 300 && info.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            Start.settle();
        }
        assertEquals(View.VISIBLE, info.getVisibility());
        assertNotNull(((ImageView) card.findViewById(R.id.wallpaper_thumbnail)).getDrawable());
    }

    @Test
    public void questionsUnfoldAndTheirLinkOpens() throws Exception {
        server.putQuestion("With link", "Answer", "https://example.org/help", "Help");
        // This question has an empty answer and no link, so its answer and link label stay hidden
        // and its link row gets no listener.
        server.putQuestion("Without", "", null, null);
        WallpaperCollectionActivity screen = open();
        // With no wallpapers, child 1 is the first question.
        View linked = screen.list.getChildAt(1);
        View body = linked.findViewById(R.id.body);
        assertEquals(View.GONE, body.getVisibility());
        linked.findViewById(R.id.header_container).performClick();
        assertEquals(View.VISIBLE, body.getVisibility());
        // When expanded, the indicator is rotated by 180 degrees. A second header click folds the
        // body again.
        assertEquals(180f, linked.findViewById(R.id.expand_indicator).getRotation(), 0);
        linked.findViewById(R.id.link_container).performClick();
        assertEquals("https://example.org/help", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        linked.findViewById(R.id.header_container).performClick();
        assertEquals(View.GONE, body.getVisibility());

        View plain = screen.list.getChildAt(2);
        assertEquals(View.GONE, plain.findViewById(R.id.answer_text).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.link_label_text).getVisibility());
        assertFalse(plain.findViewById(R.id.link_container).hasOnClickListeners());
    }

    @Test
    public void switchSelects() throws Exception {
        WallpaperCollectionActivity screen = open();
        // The switch is the first child of the list's parent. Checking it puts the screen into
        // selecting mode.
        Switch select = (Switch) ((ViewGroup) screen.list.getParent()).getChildAt(0);
        select.setChecked(true);
        assertTrue(screen.selecting);
    }
}
