/*
 * Static helpers and shared singletons. findOrStartDynamiteThread finds or starts a named thread
 * under the main thread's group. loadClassLoader caches that thread and returns its context class
 * loader, and getClassLoader caches that loader in turn. getSharedInstance lazily builds one
 * shared LottieCacheWriter from the application context, and setSurroundingText writes surrounding
 * text and selection offsets into an EditorInfo's extras. The NamedSymbol fields are distinct
 * marker constants.
 */
package app.iconpack;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import kotlinx.serialization.KSerializer;

public abstract class LoaderUtils {
    public static volatile SharedState sharedState;
    /**
     * Published by getSharedInstance; volatile so its unlocked first read sees a fully constructed
     * instance.
     */
    public static volatile LottieCacheWriter sharedInstance;
    public static final NamedSymbol noDecision = new NamedSymbol("NO_DECISION");
    public static final String[] emptyStrings = new String[0];
    public static final KSerializer[] emptySerializers = new KSerializer[0];
    /**
     * Cached by loadClassLoader after the first non-null lookup; a null lookup is not cached, so
     * the next call searches again.
     */
    public static volatile Thread loaderThread;
    /**
     * Decremented by releaseLoaderRef, which stops at zero.
     */
    public static int loaderRefCount = 0;
    /**
     * Set by getClassLoader; it stays null, and is retried on the next call, whenever
     * loadClassLoader returns null.
     */
    public static volatile ClassLoader cachedClassLoader;
    public static final NamedSymbol stateRegistered = new NamedSymbol("STATE_REG");
    public static final NamedSymbol stateCompleted = new NamedSymbol("STATE_COMPLETED");
    public static final NamedSymbol stateCancelled = new NamedSymbol("STATE_CANCELLED");
    public static final NamedSymbol noResult = new NamedSymbol("NO_RESULT");
    public static final NamedSymbol paramClause0 = new NamedSymbol("PARAM_CLAUSE_0");
    public static final int[] ordinalValues = {1, 2, 3, 4, 5, 6, 7};

    // Looks up the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it when absent.
    public static synchronized Thread findOrStartDynamiteThread() {
        // The search root is the thread group of the main looper's thread; a null group ends the
        // lookup with null.
        ThreadGroup parentGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (parentGroup == null) {
            return null;
        }
        Thread result = null;
        // Locking Void.class serializes this search with any other code synchronizing on that
        // class object, not just with callers of this method.
        synchronized (Void.class) {
            try {
                int groupCount = parentGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[groupCount];
                parentGroup.enumerate(groups);

                ThreadGroup dynamiteGroup = null;
                for (int i = 0; i < groupCount; i++) {
                    if ("dynamiteLoader".equals(groups[i].getName())) {
                        dynamiteGroup = groups[i];
                        break;
                    }
                }

                // When no group is named "dynamiteLoader", a new one is created under the main
                // thread's group, so later calls find it there.
                if (dynamiteGroup == null) {
                    dynamiteGroup = new ThreadGroup(parentGroup, "dynamiteLoader");
                }

                int threadCount = dynamiteGroup.activeCount();
                Thread[] threads = new Thread[threadCount];
                dynamiteGroup.enumerate(threads);

                Thread dynamiteThread = null;
                for (int i = 0; i < threadCount; i++) {
                    if ("GmsDynamite".equals(threads[i].getName())) {
                        dynamiteThread = threads[i];
                        break;
                    }
                }

                if (dynamiteThread == null) {
                    dynamiteThread = new DynamiteLoaderThread(dynamiteGroup);
                    // The created thread is returned even if configuring or starting it fails
                    result = dynamiteThread;
                    // The context class loader is cleared before start; loadClassLoader later
                    // returns whatever this thread's context loader is at the time it is read.
                    dynamiteThread.setContextClassLoader(null);
                    dynamiteThread.start();
                }
                result = dynamiteThread;
            } catch (SecurityException e) {
                e.getMessage();
            }
        }
        return result;
    }

    public static LottieCacheWriter getSharedInstance(Context context) {
        // Only the application context is kept, so the passed context itself is not retained by
        // the shared instance.
        Context appContext = context.getApplicationContext();
        LottieCacheWriter instance = sharedInstance;
        if (instance == null) {
            // Double-checked locking: the second read under the lock stops two threads that both
            // saw null from each building an instance.
            synchronized (LottieCacheWriter.class) {
                instance = sharedInstance;
                if (instance == null) {
                    instance = new LottieCacheWriter(new AppContextHolder(appContext));
                    sharedInstance = instance;
                }
            }
        }
        return instance;
    }

    public static synchronized ClassLoader getClassLoader() {
        // Both this method and loadClassLoader lock LoaderUtils.class, so the nested call
        // re-enters the same monitor.
        if (cachedClassLoader == null) {
            cachedClassLoader = loadClassLoader();
        }
        return cachedClassLoader;
    }

    public static void releaseLoaderRef() {
        // A call at zero leaves the count unchanged, so it never goes negative.
        if (loaderRefCount > 0) {
            loaderRefCount--;
        }
    }

    public static synchronized ClassLoader loadClassLoader() {
        // Example: the first call finds no cached thread, finds or starts "GmsDynamite" and caches
        // it; later calls skip the thread-group search.
        if (loaderThread == null) {
            loaderThread = findOrStartDynamiteThread();
            if (loaderThread == null) {
                return null;
            }
        }
        // Locks the thread object itself while reading its context class loader.
        synchronized (loaderThread) {
            try {
                return loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                e.getMessage();
                return null;
            }
        }
    }

    public static void setSurroundingText(EditorInfo info, CharSequence surroundingText, int cursorOffset, int anchorOffset) {
        // Extras are created on demand so the three puts below always have a bundle to write into.
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // The text is copied into a SpannableStringBuilder; null text stores a null value under
        // the key rather than removing it.
        SpannableStringBuilder builder = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        // cursorOffset goes under the selection-head key and anchorOffset under the selection-end
        // key; for example, cursor 5 and anchor 2 store head 5 and end 2.
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", cursorOffset);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", anchorOffset);
    }
}
