/*
 * Checks that an image request bound to a view stops when the view leaves the window and starts
 * again when it comes back. A RequestManager, a Job that counts its starts and a
 * ViewTargetRequestDelegate are wired to a ViewAttachListener. The test then calls the listener's
 * detach and attach callbacks by hand. A second test checks WallpaperCategoryHeader.isSame against
 * a header and an item.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import coil.request.ViewTargetRequestDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A card's image request follows its view; the collection's header is like another header only. */
@RunWith(RobolectricTestRunner.class)
public class ViewRequestsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void requestStopsWhenItsViewDetachesAndRestartsWhenItReattaches() {
        coil.ImageLoader images = coil.Coil.imageLoader(context);
        // An array, so the lambda can change the count.
        int[] starts = {0};
        Job job = new Job(() -> {
            starts[0]++;
            // An address with no server behind it; the test counts starts and does not wait for
            // any image.
            return images.enqueue(new coil.request.ImageRequest.Builder(context).data("http://127.0.0.1:1/none.png").build());
        });
        RequestManager manager = new RequestManager();
        manager.job = job;
        ImageView view = new ImageView(context);
        view.setImageDrawable(new ColorDrawable(0xFF336699));
        ViewAttachListener listener = new ViewAttachListener(view);
        listener.requestDelegate = new ViewTargetRequestDelegate(manager, job, new ViewImageTarget(view), ImageLoaders.forContext(context));

        // Detaching clears the manager's job, cancels it and removes the view's drawable.
        listener.onViewDetachedFromWindow(view);
        assertNull(manager.job);
        assertFalse(job.isActive());
        assertNull(view.getDrawable());
        listener.onViewAttachedToWindow(view);
        assertTrue(listener.isAttached);
        assertSame(job, manager.job);
        // By the time of reattach the job's lambda has run twice, and the manager holds the same
        // job again.
        assertEquals(2, starts[0]);

        // A listener with no delegate must still track attach and detach without failing.
        ViewAttachListener none = new ViewAttachListener(view);
        none.onViewAttachedToWindow(view);
        none.onViewDetachedFromWindow(view);
        assertFalse(none.isAttached);
    }

    @Test
    public void headerIsTheSameAsAHeaderOnly() {
        assertTrue(new WallpaperCategoryHeader().isSame(new WallpaperCategoryHeader()));
        assertFalse(new WallpaperCategoryHeader().isSame(new WallpaperItem("dunes.png", "Dunes")));
    }
}
