/*
 * Checks a set of small adapters, each against a real or shadowed Android object:
 * exception-reporting and release runnables, a Lottie result listener, network and back callbacks,
 * a reflective progress setter, a location fetcher and the LoaderUtils routines. Each test builds
 * one adapter, feeds it an input and reads the effect on the object it wraps. Results posted to
 * the main looper appear only after the test idles that looper.
 */
package app.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.window.BackEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void exceptionReportingRunnableReportsByLabel() throws Exception {
        RuntimeException failure = new IllegalStateException("boom");
        Runnable failing = () -> {
            throw failure;
        };
        ResultCompletion rethrown = new ResultCompletion();
        // Label 0 rethrows the failure to the caller and also completes the result with it, which
        // get exposes as the cause of an ExecutionException.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new ExceptionReportingRunnable(failing, new TaskContext(rethrown), 0).run()));
        assertSame(failure, assertThrows(ExecutionException.class, rethrown::get).getCause());

        ResultCompletion completed = new ResultCompletion();
        // Label 1 with a runnable that returns normally completes the result without an exception.
        new ExceptionReportingRunnable(() -> { }, new TaskContext(completed), 1).run();
        assertTrue(completed.isDone() && !completed.isCompletedExceptionally());

        ResultCompletion swallowed = new ResultCompletion();
        // Label 2 swallows the failure, since run returns normally, but still completes the result
        // exceptionally.
        new ExceptionReportingRunnable(failing, new TaskContext(swallowed), 2).run();
        assertTrue(swallowed.isCompletedExceptionally());
    }

    @Test
    public void releaseRunnableReleasesItsOwner() {
        boolean[] released = {false};
        new ReleaseRunnable(() -> released[0] = true).run();
        assertTrue(released[0]);
    }

    @Test
    public void loadedAnimationIsSetOnItsView() {
        // A minimal Lottie JSON with no layers is enough to build a composition synchronously.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}", null).getValue();
        LottieAnimationView view = new LottieAnimationView(context);
        new AnimationResultListener(view, 0).onResult(composition);
        assertSame(composition, view.getComposition());
    }

    @Test
    public void defaultNetworkCallbackIsRegistered() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
        NetworkCallbacks.registerDefaultCallback(manager, callback);
        // The shadow ConnectivityManager records registered callbacks, and that record is what the
        // assertion inspects.
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(callback));
    }

    @Test
    public void backCallbacksForwardEvents() {
        List<Object> calls = new ArrayList<>();
        // The second handler negates the progress so the list shows which handler got which event.
        // Each event arrives as a BackEventWrapper carrying the platform progress.
        BackCallbackDispatcher dispatcher = new BackCallbackDispatcher(event -> calls.add(((BackEventWrapper) event).progress),
                event -> calls.add(-((BackEventWrapper) event).progress), () -> calls.add("invoked"), () -> calls.add("cancelled"));
        dispatcher.onBackStarted(new BackEvent(1, 2, 0.25f, BackEvent.EDGE_LEFT));
        dispatcher.onBackProgressed(new BackEvent(1, 2, 0.5f, BackEvent.EDGE_LEFT));
        dispatcher.onBackInvoked();
        dispatcher.onBackCancelled();
        assertEquals(List.of(0.25f, -0.5f, "invoked", "cancelled"), calls);
    }

    /**
     * A view that is not a ProgressIndicatorView but has a public setProgress(float), used to
     * reach ReflectiveProgressSetter's reflective path.
     */
    public static class SliderView extends View {
        float progress;

        public SliderView(Context context) {
            super(context);
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    @Test
    public void progressIsSetDirectlyOrByReflection() {
        ReflectiveProgressSetter setter = new ReflectiveProgressSetter();
        ProgressIndicatorView indicator = new ProgressIndicatorView(context);
        // The indicator gets its progress set directly and the slider through its setProgress
        // method. A plain View has no such method, so it sets reflectionFailed.
        setter.setValue(indicator, 0.5f);
        assertEquals(0.5f, indicator.progress, 0);
        SliderView slider = new SliderView(context);
        setter.setValue(slider, 0.75f);
        assertEquals(0.75f, slider.progress, 0);
        setter.setValue(new View(context), 1f);
        assertTrue(setter.reflectionFailed);
    }

    @Test
    public void locationFetcherNotifiesItsListenerOnMainThread() {
        CurrentLocationListener listener = new CurrentLocationListener() { };
        List<Object> notified = new ArrayList<>();
        // notifyListener is overridden to record calls. Nothing is recorded until the main looper
        // is idled, so scheduleRequest posts the notification instead of calling it inline.
        new LocationFetcher(listener).scheduleRequest(new LocationQuery(0, 0, false, null, null) {
            @Override
            public void notifyListener(Object listener) {
                notified.add(listener);
            }
        });
        assertTrue(notified.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(listener), notified);
    }

    @Test
    public void loaderUtilsShareCacheFindLoaderThreadAndWriteSurroundingText() {
        LottieCacheWriter cache = LoaderUtils.getSharedInstance(context);
        // A second call returns the same instance, and its lottie_network_cache directory under
        // the cache dir exists after creation.
        assertSame(cache, LoaderUtils.getSharedInstance(context));
        assertEquals(new java.io.File(context.getCacheDir(), "lottie_network_cache"), cache.getNetworkCacheDir());
        assertTrue(cache.getNetworkCacheDir().isDirectory());

        // Finding the loader thread twice returns the same thread, named GmsDynamite and in the
        // dynamiteLoader group.
        Thread loader = LoaderUtils.findOrStartDynamiteThread();
        assertEquals("GmsDynamite", loader.getName());
        assertEquals("dynamiteLoader", loader.getThreadGroup().getName());
        assertSame(loader, LoaderUtils.findOrStartDynamiteThread());
        assertEquals(null, LoaderUtils.getClassLoader());

        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        // The surrounding text and the selection end 3 are stored in the EditorInfo extras under
        // the androidx EditorInfoCompat keys.
        LoaderUtils.setSurroundingText(info, "hello", 1, 3);
        assertEquals("hello", info.extras.getCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT").toString());
        assertEquals(3, info.extras.getInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END"));
    }
}
