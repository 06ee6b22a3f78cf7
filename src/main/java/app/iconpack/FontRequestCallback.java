/*
 * Pairs an abstract callback contract with static helpers: a one-slot pending result guarded by
 * its array's lock, a scale chooser, a listener dispatcher and a capacity growth rule. Font
 * outcomes are reposted to the main looper together with this callback instead of being handled on
 * the reporting thread.
 */
package app.iconpack;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

public abstract class FontRequestCallback {

    public static final PendingResult[] sPendingResults = new PendingResult[1];

    public static boolean sFontsEnabled;

    public static ImageLoaders sFontRequestHandler;

    public static final Token NULL_VALUE = new Token("NULL");

    public static final Token UNINITIALIZED_STATE = new Token("UNINITIALIZED");

    public static final Token DONE_STATE = new Token("DONE");

    public static final IndexedCallback sEmptyArray = new IndexedCallback(27, null);

    public static final IndexedSupplier sCapacityHelper = new IndexedSupplier(5);

    public FontRequestCallback(int i) {}

    /**
     * Returns whatever sits in the shared slot, read under its lock; a request with negative
     * status is still returned, but the slot is cleared so later calls get null.
     */
    public static PendingResult obtain() {
        PendingResult[] sPendingResults2 = sPendingResults;
        synchronized (sPendingResults2) {
            PendingResult request = sPendingResults2[0];
            if (request != null) {
                int i = request.status;
                if (i < 0) {
                    sPendingResults2[0] = null;
                }
            }
            return request;
        }
    }

    /**
     * Mode 1 takes the larger ratio so the output is covered, and mode 2 takes the smaller so the
     * input fits; e.g. 100x200 into 50x50 gives ratios 0.5 and 0.25, so mode 1 returns 0.5 and
     * mode 2 returns 0.25.
     */
    public static final double computeScaleForMode(int input_width, int input_height, int output_width, int output_height, int scaling_mode) {
        double widthScale = ((double) output_width) / ((double) input_width);
        double heightScale = ((double) output_height) / ((double) input_height);
        int i;

        // Mode 0 throws a NullPointerException, and any mode above 2 throws
        // NoWhenBranchMatchedException.
        if (scaling_mode == 0) {
            throw null;
        }

        i = scaling_mode - 1;
        if (i != 0) {
            if (i == 1) {
                return Math.min(widthScale, heightScale);
            }
            throw new NoWhenBranchMatchedException();
        }
        return Math.max(widthScale, heightScale);
    }

    /**
     * A null executor runs the listener at once on the calling thread; otherwise the call is
     * wrapped and handed to the executor.
     */
    public static void dispatchResult(final PendingResult request, final Executor executor, final RequestResultListener listener) {
        if (executor == null) {
            listener.onResult(request);
        } else {
            executor.execute(new IndexedRunnable(listener, 25, request));
        }
    }

    /**
     * Builds a Handler on the main looper for each call, so the typeface is delivered on the main
     * thread whatever thread reported it.
     */
    public void onFontRetrieved(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(this, 2, typeface));
    }

    public void onFontFailed(final int error) {
        new Handler(Looper.getMainLooper()).post(new IntArgRunnable(error, 0, this));
    }

    /**
     * Grows by half plus one, e.g. 10 to 16; when that is short, the next power of two at or above
     * the need is used, e.g. 10 needing 40 gives highestOneBit(39)=32 shifted to 64.
     */
    public static int growCapacity(final int currentCapacity, final int requiredCapacity) {
        if (requiredCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // minimum growth
        int minValue = currentCapacity + (currentCapacity >> 1) + 1;
        if (minValue < requiredCapacity) { // not sufficient growth
            minValue = Integer.highestOneBit(requiredCapacity - 1) << 1;
        }
        // A negative value means the int overflowed, so the result is capped at Integer.MAX_VALUE.
        if (minValue < 0) {
            return Integer.MAX_VALUE;
        }
        return minValue;
    }

    public abstract void applyTransform(float translateX, float translateY, Transform transform);

    public abstract boolean canReuse(CacheItem cacheItem, Bookmark bookmark, Bookmark existingBookmark);

    public abstract void dispatchTo(Bookmark bookmark, Thread thread);

    public abstract boolean isUsable();

    public abstract boolean matchesRequest(CacheItem cacheItem, RequestEntry existingRequest,
                                           RequestEntry newRequest);

    public abstract void onCallbackReady(ReadyCallback callback);

    public abstract void onFailed(int error);

    public abstract void onStateChanged(Bookmark oldBookmark, Bookmark newBookmark);

    public abstract void onTypefaceChanged(Typeface typeface);

    public abstract boolean shouldRetry(CacheItem cacheItem, Object item1, Object item2);
}
