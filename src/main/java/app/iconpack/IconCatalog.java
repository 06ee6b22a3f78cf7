/*
 * Gathers static helpers and data builders behind one abstract class. Two entry points run a
 * Callable: inline when the database is inside an open transaction, otherwise on a dispatcher that
 * is cached in the database object's extras map. Alongside them sit clamping and range helpers, a
 * byte-to-hex encoder, a main-thread guard, and builders that fill insertion-ordered maps from a
 * package or category name to a drawable resource id or a packed color int. Each builder creates a
 * fresh LinkedHashMap and keeps no state between calls. appIconMap first runs
 * populateCoreAppIcons, so the core names come before the alias names.
 */
package app.iconpack;

import android.os.CancellationSignal;
import android.os.Looper;
import android.view.View;

import bitpit.launcher.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

/**
 * Holds no instance fields of its own. All shared data lives in static final fields or in maps
 * built on each call, and subclasses add only the five abstract operations.
 */
public abstract class IconCatalog {
    public static final IntConstant defaultHexFormat = new IntConstant(7);

    /**
     * Index n in 0..15 gives the uppercase hex digit for n. bytesToHex only ever indexes it with
     * nibble values, so the array must keep exactly these 16 entries in this order.
     */
    public static final char[] hexDigitsUpper = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Same 16-slot layout as hexDigitsUpper but with lowercase letters. Index 10 yields 'a' where
     * the upper table yields 'A'.
     */
    public static final char[] hexDigitsLower = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Throws IllegalStateException on the thread that owns the main Looper and returns quietly on
     * every other thread. It can guard work that must stay off the UI thread.
     */
    public static void failIfOnMainThread() {
        // Looper.myLooper() gives null on a thread that never prepared a Looper, and null never
        // equals the main Looper, so plain worker threads pass the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be on main thread");
        }
    }

    // Runs the callable directly inside an open transaction, otherwise on the query dispatcher with cancellation support.
    public static final Object query(RoomDatabaseLock db, CancellationSignal signal, Callable callable, Continuation continuation) {
        // Any exception, checked or not, from the direct call or from the dispatch setup is caught
        // below and rethrown unchanged through sneakyThrow. That is how this method can call
        // Callable.call without declaring throws Exception.
        try {
            // Inside an open transaction the callable runs at once on the calling thread, so its
            // work joins that transaction instead of moving to another thread. A closed database,
            // or one with no active transaction, takes the dispatched path below.
            if (db.isOpen() && db.inTransaction()) {
                // The value comes back synchronously. Nothing is registered for cancellation, and
                // signal is not read on this path.
                return callable.call();
            }
            // A dispatcher carried in the caller's coroutine context wins over the cached one, so
            // a caller already bound to a dispatcher keeps using it.
            DispatcherElement element = (DispatcherElement) continuation.getContext().get(DispatcherElement.KEY);
            // A missing DispatcherElement and an element with a null dispatcher both leave
            // dispatcher null and fall through to the cache.
            DispatcherContext dispatcher = element != null ? element.dispatcher : null;
            if (dispatcher == null) {
                // db.extras doubles as a per-database cache. The executor is wrapped at most once
                // per key, and later calls on the same db reuse the stored dispatcher object.
                Map map = db.extras;
                // "QueryDispatcher" is the only key this method reads or writes. The transactional
                // path uses a key of its own.
                Object cachedDispatcher = map.get("QueryDispatcher");
                // First call for this db: the executor is wrapped and stored, so the next lookup
                // under the same key returns the stored object.
                if (cachedDispatcher == null) {
                    Executor executor = db.queryExecutor;
                    cachedDispatcher = DispatcherFactory.asDispatcher(executor);
                    // The dispatcher is stored before use, so even a call that later fails leaves
                    // the cached dispatcher in place for the next call.
                    map.put("QueryDispatcher", cachedDispatcher);
                }
                // Whatever is stored under the key is cast here. A value of another type placed
                // under this key would raise ClassCastException, which the catch rethrows
                // unchanged.
                dispatcher = (CoroutineDispatcher) cachedDispatcher;
            }
            // Wraps the intercepted caller continuation, so the caller is resumed through its own
            // interceptor once the background job delivers a result.
            CancellableContinuation cancellable = new CancellableContinuation(1, ResultUtils.intercepted(continuation));
            // Runs before the cancellation handler is attached and before the result is read,
            // keeping the setup order this continuation relies on.
            cancellable.initCancellability();
            // Starts the callable as a background job on the chosen dispatcher. The CoroutineBlock
            // receives the cancellable continuation, so the job's outcome is delivered through it
            // rather than returned on this line.
            BackgroundJob job = CoroutineBuilders.getContext(CoroutineStartMode.DEFAULT, dispatcher, new CoroutineBlock(callable, cancellable, null), 2);
            // When the waiting caller is cancelled, this handler is built with both the
            // CancellationSignal and the started job, so both are reachable at that moment.
            cancellable.invokeOnCancellation(new ErrorDialogBlock(signal, 3, job));
            // Returned as-is in the Continuation-passing convention: either a value already
            // available or the indication that the caller must wait for the job to resume it.
            Object result = cancellable.getResult();
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only satisfies Java's flow rules, and
            // the original exception object, not a wrapper, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the callable directly inside an open transaction, otherwise on the transaction dispatcher.
    public static final Object close(RoomDatabaseLock db, Callable callable, Continuation continuation) {
        // Same catch-and-rethrow shape as query, so failures from the callable reach the caller as
        // the same exception object.
        try {
            // A caller already in an open transaction has its callable run on this thread within
            // that transaction instead of being dispatched.
            if (db.isOpen() && db.inTransaction()) {
                return callable.call();
            }
            // As in query, a dispatcher found in the continuation's context takes precedence over
            // the cached one.
            DispatcherElement element = (DispatcherElement) continuation.getContext().get(DispatcherElement.KEY);
            DispatcherContext dispatcher = element != null ? element.dispatcher : null;
            // Reached when the context supplies no dispatcher. The cache below is then consulted
            // and filled on a miss.
            if (dispatcher == null) {
                Map map = db.extras;
                // Cached under its own key, separate from the query dispatcher. Queries and
                // transactional blocks on the same db therefore wrap different executors.
                Object cachedDispatcher = map.get("TransactionDispatcher");
                if (cachedDispatcher == null) {
                    TransactionExecutor transactionExecutor = db.transactionExecutor;
                    // Wrapped only on the first miss. Later calls on the same db reuse the stored
                    // dispatcher until the extras map entry is replaced.
                    cachedDispatcher = DispatcherFactory.asDispatcher(transactionExecutor);
                    map.put("TransactionDispatcher", cachedDispatcher);
                }
                dispatcher = (CoroutineDispatcher) cachedDispatcher;
            }
            // Unlike query, this path takes no CancellationSignal and registers no cancellation
            // handler. withContext runs the TransactionBlock on the dispatcher, and its return
            // value follows the same Continuation convention as query's result.
            return CoroutineBuilders.withContext(continuation, dispatcher, new TransactionBlock(callable, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes each byte as two uppercase hex digits, high nibble first, so the output is always
     * twice the input length. An empty array gives an empty string, and a null array fails with
     * NullPointerException when its length is read.
     */
    public static String bytesToHex(byte[] bArr) {
        int length = bArr.length;
        // A capacity of 2 * length fits the result exactly, so the builder never has to grow
        // during the loop.
        StringBuilder sb = new StringBuilder(2 * length);
        for (int i = 0; i < length; i++) {
            // Masking with 240 (0xF0) before the unsigned shift keeps the index in 0..15 even for
            // negative bytes. For the byte 0x3A (58), 58 & 240 = 48 and 48 >>> 4 = 3, which gives
            // '3'.
            sb.append(hexDigitsUpper[(bArr[i] & 240) >>> 4]);
            // Low nibble of the same byte: 58 & 15 = 10, which gives 'A', so 0x3A encodes as 3A.
            // The byte -1 yields 15 for both nibbles and encodes as FF.
            sb.append(hexDigitsUpper[bArr[i] & 15]);
        }
        return sb.toString();
    }

    /**
     * Clamps value into the inclusive range [minimum, maximum]. For example, (15, 0, 10) gives 10, (-3, 0, 10)
     * gives 0 and (5, 0, 10) gives 5. When minimum == maximum that single value is always returned.
     */
    public static final int coerceInInt(int value, int minimum, int maximum) {
        // An inverted range is rejected instead of silently favoring one bound. Equal bounds pass
        // this test.
        if (minimum <= maximum) {
            // Within a valid range a value cannot be both below minimum and above maximum, so
            // checking the lower bound first does not change any result.
            if (value < minimum) {
                return minimum;
            }
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
        // For example, (5, 10, 0) reaches this line and reports maximum 0 as less than minimum 10.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged. A NaN bound makes minimum <= maximum
     * false, so the call throws.
     */
    public static final float coerceInFloat(float value, float minimum, float maximum) {
        // Signed zeros compare equal. With -0.0f and the range [0, 1], -0.0f < 0.0f is false, so
        // -0.0f itself is returned rather than 0.0f.
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            // Positive infinity exceeds any finite maximum, so it comes back as maximum. Negative
            // infinity is caught by the minimum check above in the same way.
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
        // The bounds are appended with string concatenation, so a NaN bound appears as NaN in the
        // message.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
    }

    /**
     * Long counterpart of coerceInInt with the same rules: inverted bounds throw and equal bounds
     * return that bound. For example, (Long.MAX_VALUE, 0, 100) returns 100 and (-7, 0, 100)
     * returns 0.
     */
    public static final long coerceInLong(long value, long minimum, long maximum) {
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
    }

    /**
     * Generic clamp against a range object. An empty range is rejected first, and every ordering
     * decision goes through ClosedRange.lessThan rather than calling compareTo directly.
     */
    public static final Comparable coerceInComparable(Comparable comparable, ClosedRange closedRange) {
        // The emptiness test comes before any comparison, so an empty range throws even when the
        // value would have compared cleanly with its bounds.
        if (!closedRange.isEmpty()) {
            // Start is returned only when lessThan reports the value below start and also reports
            // start as not below the value. Otherwise the end check follows.
            if (ClosedRange.lessThan(comparable, closedRange.getStart()) && !ClosedRange.lessThan(closedRange.getStart(), comparable)) {
                return closedRange.getStart();
            }
            // Mirror of the start test for the upper end. When it holds, the range's own end
            // object is returned in place of the argument.
            if (ClosedRange.lessThan(closedRange.getEndInclusive(), comparable) && !ClosedRange.lessThan(comparable, closedRange.getEndInclusive())) {
                return closedRange.getEndInclusive();
            }
            // A value that passes neither test is returned as the same object that was passed in.
            return comparable;
        }
        // The range's toString supplies the text that follows the colon in the message.
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + closedRange + '.');
    }

    /**
     * Clamps an int into an IntRange. A range that is also a ClosedRange goes through the generic
     * path, and any other range is compared as plain ints.
     */
    public static final int coerceInIntRange(int i, IntRange intRange) {
        if (intRange instanceof ClosedRange) {
            // The int is boxed to Integer for the generic call, and the Comparable that comes back
            // is cast to Number. A ClosedRange that returns a non-numeric bound would fail at this
            // cast.
            return ((Number) coerceInComparable(i, (ClosedRange) intRange)).intValue();
        }
        // For a non-closed range, an empty one throws and any other clamps with direct
        // comparisons. For example, 12 against the range 0..10 returns 10, and -4 returns 0.
        if (!intRange.isEmpty()) {
            if (i < intRange.getStart()) {
                return intRange.getStart();
            }
            if (i > intRange.getEndInclusive()) {
                return intRange.getEndInclusive();
            }
            // A value already inside the range, such as 7 in 0..10, comes back unchanged.
            return i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + '.');
    }

    /**
     * Builds the half-open range from start until end as the closed range start..end-1, so (0, 5)
     * gives 0..4. When end equals start, the result is start..start-1, whose last value lies below
     * its first.
     */
    public static final IntRange intRangeUntil(int start, int end) {
        // end - 1 would overflow to Integer.MAX_VALUE when end is Integer.MIN_VALUE, so that
        // single case returns the shared IntRange.EMPTY instead of a huge range.
        if (end <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        // The start value is not checked against end. For example, (9, 3) becomes 9..2.
        return new IntRange(start, end - 1);
    }

    /**
     * Builds a progression over the same first and last values with a caller-chosen step size.
     */
    public static final IntProgression intRangeStep(IntRange intRange, int i) {
        if (i > 0) {
            // The step keeps the caller's magnitude but takes its sign from the range's direction.
            // A step of 2 on a range with negative direction becomes -2, while first and last
            // carry over unchanged.
            return new IntProgression(intRange.first, intRange.last, intRange.direction > 0 ? i : -i);
        }
        // Zero and negative steps are rejected. A step of 0 throws with a message ending in was:
        // 0.
        throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
    }

    /** A row icon of the resource, as a sheet's iconOf gives it. */
    public static Object loadIcon(IconCatalog catalog, int res) {
        // The catalog argument is not read, so the result depends only on res.
        return DialogBuilder.iconOf(res);
    }

    /**
     * Subclass hook that turns an AdapterConfig into an AdapterResult.
     */
    public abstract AdapterResult createAdapter(AdapterConfig config);

    /**
     * Subclass hook that produces an instance of cls. Its throws clause lets reflective
     * construction failures pass out unchanged as IllegalAccessException or
     * InvocationTargetException.
     */
    public abstract Object createInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    /**
     * Subclass hook that maps RequestParams to a RequestHandle.
     */
    public abstract RequestHandle createRequest(RequestParams requestParams);

    /**
     * Subclass hook that resolves a View from an integer id.
     */
    public abstract View findViewById(int i);

    /**
     * Subclass-defined flag with no default here.
     */
    public abstract boolean isEnabled();

    /**
     * Passes silently for a concrete class and throws UnsupportedOperationException for an
     * interface or an abstract class, naming the type in the message. Reflective construction can
     * thus be refused with a clear reason before it is attempted.
     */
    public static void assertInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        // Interfaces are tested first because an interface's modifiers also carry the ABSTRACT
        // bit. Testing abstract first would report every interface as an abstract class.
        if (!Modifier.isInterface(modifiers)) {
            // A class that is neither an interface nor abstract returns here with no side effects.
            if (!Modifier.isAbstract(modifiers)) {
                return;
            }
            // getName gives the binary name, so a nested class appears with a dollar sign between
            // the outer and inner names.
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: ".concat(cls.getName()));
        }
        throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: ".concat(cls.getName()));
    }

    // Package names mapped to bundled icon drawables, including variants and forks of known apps.
    public static LinkedHashMap<String, Integer> appIconMap() {
        // Built fresh on every call, so a caller may change the returned map without affecting
        // later calls. Iteration follows insertion order: the core block first, then the aliases.
        LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
        // The core entries are put first, so the alias entries follow them in iteration order. If
        // an alias key equaled a core key, the later put would replace the drawable while the key
        // kept its first position.
        populateCoreAppIcons(linkedHashMap);
        // An alias here reuses the drawable of a related core package instead of having a resource
        // of its own.
        linkedHashMap.put("com.mi.android.globalpersonalassistant", Integer.valueOf(R.drawable.ic_ip_app_com_mi_android_globalminusscreen));
        // Each local such as i holds one drawable id that is put under several package names, so
        // those packages share one icon. Changing the icon for the whole group means changing only
        // this assignment.
        int i = R.drawable.ic_ip_app_org_jellyfin_mobile;
        linkedHashMap.put("org.jellyfin.androidtv", Integer.valueOf(i));
        linkedHashMap.put("dev.jdtech.jellyfin", Integer.valueOf(i));
        linkedHashMap.put("org.jellyfin.mobile.debug", Integer.valueOf(i));
        // The same grouping pattern repeats below: one drawable id read into a local, then one put
        // for each extra package name.
        int i2 = R.drawable.ic_ip_app_android_apps_wellbeing;
        linkedHashMap.put("com.samsung.android.wellbeing", Integer.valueOf(i2));
        linkedHashMap.put("com.samsung.android.forest", Integer.valueOf(i2));
        linkedHashMap.put("com.google.android.apps.wellbeing", Integer.valueOf(i2));
        // The largest group: many package names share the drawable that the core block maps to
        // com.android.stk.
        int i3 = R.drawable.ic_ip_app_com_android_stk;
        linkedHashMap.put("com.android.stk2", Integer.valueOf(i3));
        linkedHashMap.put("au.com.amaysim.android", Integer.valueOf(i3));
        linkedHashMap.put("com.apps.MyXL", Integer.valueOf(i3));
        linkedHashMap.put("com.appvillis.esim", Integer.valueOf(i3));
        linkedHashMap.put("com.arena.banglalinkmela.app", Integer.valueOf(i3));
        linkedHashMap.put("com.milowi.app", Integer.valueOf(i3));
        linkedHashMap.put("com.simdev.ilias", Integer.valueOf(i3));
        linkedHashMap.put("com.yesimmobile", Integer.valueOf(i3));
        linkedHashMap.put("jp.uqmobile.uqmobileportalapp", Integer.valueOf(i3));
        linkedHashMap.put("com.huawei.android.StkLauncher", Integer.valueOf(i3));
        linkedHashMap.put("com.mtni.myirancell", Integer.valueOf(i3));
        linkedHashMap.put("com.simcarddev.android.simcardmgr", Integer.valueOf(i3));
        linkedHashMap.put("ir.mci.ecareapp", Integer.valueOf(i3));
        linkedHashMap.put("com.orange.myorange.obe", Integer.valueOf(i3));
        linkedHashMap.put("com.mydito", Integer.valueOf(i3));
        linkedHashMap.put("ph.gomo.gomoph", Integer.valueOf(i3));
        linkedHashMap.put("com.giffgaffmobile.controller", Integer.valueOf(i3));
        linkedHashMap.put("com.google.android.ims", Integer.valueOf(i3));
        linkedHashMap.put("com.mediatek.StkSelection", Integer.valueOf(i3));
        linkedHashMap.put("nl.simyo.mijnsimyo", Integer.valueOf(i3));
        linkedHashMap.put("fi.dna.omadna", Integer.valueOf(i3));
        linkedHashMap.put("com.hutchison3g.planet3", Integer.valueOf(i3));
        linkedHashMap.put("de.sim.servicewelt", Integer.valueOf(i3));
        linkedHashMap.put("de.eplus.mappecc.client.android.alditalk", Integer.valueOf(i3));
        // A drawable read into a local here is the same resource id the core block puts under its
        // primary package, so the alias and the core package resolve to equal Integer values.
        int i4 = R.drawable.ic_ip_app_com_android_chrome;
        linkedHashMap.put("com.chrome.canary", Integer.valueOf(i4));
        linkedHashMap.put("com.chrome.dev", Integer.valueOf(i4));
        linkedHashMap.put("org.chromium.chrome", Integer.valueOf(i4));
        int i5 = R.drawable.ic_ip_app_com_spotify_music;
        linkedHashMap.put("com.spotify.s4a", Integer.valueOf(i5));
        linkedHashMap.put("com.spotify.tv.android", Integer.valueOf(i5));
        linkedHashMap.put("com.spotify.kids", Integer.valueOf(i5));
        linkedHashMap.put("io.bettylabs.disco", Integer.valueOf(i5));
        linkedHashMap.put("com.spotify.lite", Integer.valueOf(i5));
        linkedHashMap.put("com.developments.muteapps.muteforspotify", Integer.valueOf(i5));
        linkedHashMap.put("com.spotify.mobile.android.ui", Integer.valueOf(i5));
        // Package names in one group need not share a prefix. Only the exact key string decides
        // which drawable a lookup finds.
        int i6 = R.drawable.ic_ip_app_com_google_android_youtube;
        linkedHashMap.put("com.google.android.apps.youtube.kids", Integer.valueOf(i6));
        linkedHashMap.put("com.google.android.youtube.tv", Integer.valueOf(i6));
        linkedHashMap.put("com.google.android.apps.youtube.mango", Integer.valueOf(i6));
        linkedHashMap.put("com.google.android.apps.youtube.unplugged", Integer.valueOf(i6));
        linkedHashMap.put("org.schabi.newpipe", Integer.valueOf(i6));
        linkedHashMap.put("com.vanced.android.youtube", Integer.valueOf(i6));
        linkedHashMap.put("com.vanced.manager", Integer.valueOf(i6));
        linkedHashMap.put("app.revanced.android.youtube", Integer.valueOf(i6));
        linkedHashMap.put("app.rvx.android.youtube", Integer.valueOf(i6));
        linkedHashMap.put("app.revanced.manager.flutter", Integer.valueOf(i6));
        linkedHashMap.put("com.github.libretube", Integer.valueOf(i6));
        linkedHashMap.put("cc.astron.player", Integer.valueOf(i6));
        // A single alias skips the local variable and passes the drawable id straight to put.
        linkedHashMap.put("com.google.android.gm.lite", Integer.valueOf(R.drawable.ic_ip_app_com_google_android_gm));
        int i7 = R.drawable.ic_ip_app_com_instagram_android;
        linkedHashMap.put("com.instagram.lite", Integer.valueOf(i7));
        linkedHashMap.put("com.instander.android", Integer.valueOf(i7));
        linkedHashMap.put("com.google.android.apps.mapslite", Integer.valueOf(R.drawable.ic_ip_app_com_google_android_apps_maps));
        int i8 = R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
        linkedHashMap.put("com.google.android.apps.searchlite", Integer.valueOf(i8));
        linkedHashMap.put("com.android.quicksearchbox", Integer.valueOf(i8));
        int i9 = R.drawable.ic_ip_app_com_twitter_android;
        linkedHashMap.put("com.twitter.android.lite", Integer.valueOf(i9));
        linkedHashMap.put("com.harpydev.harpy.free", Integer.valueOf(i9));
        linkedHashMap.put("com.harpydev.harpy.pro", Integer.valueOf(i9));
        linkedHashMap.put("com.plexer0.nitter", Integer.valueOf(i9));
        linkedHashMap.put("com.fritterdev.fritter", Integer.valueOf(i9));
        // The group size has no limit. Adding a name to a group means one more put with the same
        // local.
        int i10 = R.drawable.ic_ip_app_org_telegram_messenger;
        linkedHashMap.put("org.telegram.plus", Integer.valueOf(i10));
        linkedHashMap.put("org.telegram.messenger.web", Integer.valueOf(i10));
        linkedHashMap.put("org.telegram.android.beta", Integer.valueOf(i10));
        linkedHashMap.put("org.telegram.BifToGram", Integer.valueOf(i10));
        linkedHashMap.put("org.aka.messenger", Integer.valueOf(i10));
        linkedHashMap.put("com.iMe.android", Integer.valueOf(i10));
        linkedHashMap.put("ellipi.messenger", Integer.valueOf(i10));
        linkedHashMap.put("org.telegram.mdgram", Integer.valueOf(i10));
        linkedHashMap.put("org.telegram.mdgramyou", Integer.valueOf(i10));
        linkedHashMap.put("nekox.messenger", Integer.valueOf(i10));
        linkedHashMap.put("org.telegram.messenger.forkdev", Integer.valueOf(i10));
        linkedHashMap.put("it.owlgram.android", Integer.valueOf(i10));
        linkedHashMap.put("ua.itaysonlab.messenger", Integer.valueOf(i10));
        linkedHashMap.put("app.nicegram", Integer.valueOf(i10));
        linkedHashMap.put("org.vidogram.messenger", Integer.valueOf(i10));
        linkedHashMap.put("ir.ilmili.telegraph", Integer.valueOf(i10));
        int i11 = R.drawable.ic_ip_app_com_discord;
        linkedHashMap.put("com.aliucord", Integer.valueOf(i11));
        linkedHashMap.put("com.aliucord.installer", Integer.valueOf(i11));
        linkedHashMap.put("com.bluecord", Integer.valueOf(i11));
        int i12 = R.drawable.ic_ip_app_com_netflix_mediaclient;
        linkedHashMap.put("com.netflix.ninja", Integer.valueOf(i12));
        linkedHashMap.put("com.netflix.android_vr", Integer.valueOf(i12));
        int i13 = R.drawable.ic_ip_app_com_snapchat_android;
        linkedHashMap.put("com.snapchat.android.alpha", Integer.valueOf(i13));
        linkedHashMap.put("com.snapchat.nightly", Integer.valueOf(i13));
        int i14 = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        linkedHashMap.put("com.zhiliao.musically.livewallpaper", Integer.valueOf(i14));
        linkedHashMap.put("com.tiktok.tv", Integer.valueOf(i14));
        linkedHashMap.put("com.ss.android.ugc.trill", Integer.valueOf(i14));
        linkedHashMap.put("com.microsoft.outlooklite", Integer.valueOf(R.drawable.ic_ip_app_com_microsoft_office_outlook));
        int i15 = R.drawable.ic_ip_app_com_reddit_frontpage;
        linkedHashMap.put("com.phyora.apps.reddit_now", Integer.valueOf(i15));
        linkedHashMap.put("me.ccrama.redditslide", Integer.valueOf(i15));
        linkedHashMap.put("com.onelouder.baconreader", Integer.valueOf(i15));
        linkedHashMap.put("com.onelouder.baconreader.premium", Integer.valueOf(i15));
        linkedHashMap.put("com.redditoriadev.redditoria", Integer.valueOf(i15));
        linkedHashMap.put("aculix.viddit.downloader", Integer.valueOf(i15));
        linkedHashMap.put("com.cosmos.unreddit", Integer.valueOf(i15));
        linkedHashMap.put("org.quantumbadger.redreader", Integer.valueOf(i15));
        linkedHashMap.put("com.readydev.ready", Integer.valueOf(i15));
        // A drawable may serve a package whose name shares nothing with the drawable's own name.
        linkedHashMap.put("com.samsung.android.widget.pictureframe", Integer.valueOf(R.drawable.ic_ip_app_com_sec_android_gallery3d));
        int i16 = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        linkedHashMap.put("com.google.android.apps.youtube.creator", Integer.valueOf(i16));
        linkedHashMap.put("com.kapp.youtube.final", Integer.valueOf(i16));
        linkedHashMap.put("com.google.android.youtube.tvmusic", Integer.valueOf(i16));
        linkedHashMap.put("com.google.android.apps.youtube.music.pwa", Integer.valueOf(i16));
        int i17 = R.drawable.ic_ip_app_com_amazon_mshop_android_shopping;
        linkedHashMap.put("in.amazon.mShop.android.shopping", Integer.valueOf(i17));
        linkedHashMap.put("com.amazon.mShop.android.business.shopping", Integer.valueOf(i17));
        linkedHashMap.put("in.amazon.mShop.android.business.shopping", Integer.valueOf(i17));
        int i18 = R.drawable.ic_ip_app_org_mozilla_firefox;
        linkedHashMap.put("org.mozilla.klar", Integer.valueOf(i18));
        linkedHashMap.put("io.github.forkmaintainers.iceraven", Integer.valueOf(i18));
        int i19 = R.drawable.ic_ip_app_tv_twitch_android_app;
        linkedHashMap.put("com.frostydev.frosty", Integer.valueOf(i19));
        linkedHashMap.put("com.github.xtradev.xtra", Integer.valueOf(i19));
        linkedHashMap.put("com.telkomsel.telkomselcm", Integer.valueOf(i19));
        linkedHashMap.put("tv.twitch.android.viewer", Integer.valueOf(i19));
        linkedHashMap.put("com.perflyst.twire", Integer.valueOf(i19));
        linkedHashMap.put("com.orangemuffin.impulse", Integer.valueOf(i19));
        int i20 = R.drawable.ic_ip_app_com_pinterest;
        linkedHashMap.put("com.pinterest.twa", Integer.valueOf(i20));
        linkedHashMap.put("com.pinterest.dev", Integer.valueOf(i20));
        int i21 = R.drawable.ic_ip_app_com_brave_browser;
        linkedHashMap.put("com.brave.browser_beta", Integer.valueOf(i21));
        linkedHashMap.put("com.brave.browser_nightly", Integer.valueOf(i21));
        linkedHashMap.put("com.linkedin.android.learning", Integer.valueOf(R.drawable.ic_ip_app_com_linkedin_android));
        int i22 = R.drawable.ic_ip_app_com_microsoft_emmx;
        linkedHashMap.put("com.microsoft.emmx.dev", Integer.valueOf(i22));
        linkedHashMap.put("com.microsoft.emmx.canary", Integer.valueOf(i22));
        int i23 = R.drawable.ic_ip_app_com_nianticlabs_pokemongo;
        linkedHashMap.put("com.nianticlabs.pokemongo.ares", Integer.valueOf(i23));
        linkedHashMap.put("eu.pokemmo.client", Integer.valueOf(i23));
        linkedHashMap.put("jp.pokemon.pokemonhome", Integer.valueOf(i23));
        linkedHashMap.put("com.talzz.datadex", Integer.valueOf(i23));
        linkedHashMap.put("tesmath.calcy", Integer.valueOf(i23));
        linkedHashMap.put("jp.pokemon.koiking", Integer.valueOf(i23));
        linkedHashMap.put("com.dena.a12026418", Integer.valueOf(i23));
        linkedHashMap.put("com.pokegeniedev.pokegenie.standard", Integer.valueOf(i23));
        linkedHashMap.put("jp.pokemon.pokemonunite", Integer.valueOf(i23));
        linkedHashMap.put("dev.poketype", Integer.valueOf(i23));
        linkedHashMap.put("net.wikidex.www.wikidex", Integer.valueOf(i23));
        int i24 = R.drawable.ic_ip_app_com_opera_browser;
        linkedHashMap.put("com.opera.mini.native", Integer.valueOf(i24));
        linkedHashMap.put("com.opera.app.news", Integer.valueOf(i24));
        linkedHashMap.put("com.opera.mini.native.beta", Integer.valueOf(i24));
        linkedHashMap.put("com.opera.browser.beta", Integer.valueOf(i24));
        linkedHashMap.put("com.opera.touch", Integer.valueOf(i24));
        linkedHashMap.put("com.opera.cryptobrowser", Integer.valueOf(i24));
        int i25 = R.drawable.ic_ip_app_com_hbo_hbonow;
        linkedHashMap.put("sg.hbo.hbogo", Integer.valueOf(i25));
        linkedHashMap.put("eu.hboportugal.android", Integer.valueOf(i25));
        linkedHashMap.put("com.hbo.android.app", Integer.valueOf(i25));
        int i26 = R.drawable.ic_ip_app_com_mojang_minecraftpe;
        linkedHashMap.put("com.mojang.minecrafttrialpe", Integer.valueOf(i26));
        linkedHashMap.put("com.mojang.minecraftedu", Integer.valueOf(i26));
        linkedHashMap.put("net.kdt.pojavlaunch", Integer.valueOf(i26));
        linkedHashMap.put("net.kdt.pojavlaunch.debug", Integer.valueOf(i26));
        int i27 = R.drawable.ic_ip_app_com_vivaldi_browser;
        linkedHashMap.put("com.vivaldi.browser.snapshot", Integer.valueOf(i27));
        linkedHashMap.put("com.polestar.vivaldi.production.android", Integer.valueOf(i27));
        linkedHashMap.put("com.vivaldi.browser.automotive.renault", Integer.valueOf(i27));
        int i28 = R.drawable.ic_ip_app_com_laurencedawson_reddit_sync;
        linkedHashMap.put("com.syncdev.reddit_sync.dev", Integer.valueOf(i28));
        linkedHashMap.put("io.syncapps.lemmy_sync", Integer.valueOf(i28));
        // The map sits in second place in this putIcons call, with the first drawable ahead of it
        // and each later name paired with the drawable before it. Every putIcons call in this file
        // uses this layout.
        SafeFormat.putIcons(R.drawable.ic_ip_app_eu_thedarken_sdm, linkedHashMap, "eu.darken.sdmse", R.drawable.ic_ip_app_de_hafas_android_db, "com.deutschebahn.app.android", R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime", R.drawable.ic_ip_app_com_skype_raider, "com.microsoft.office.lync15");
        // The settings-related packages use a category drawable. It is the only ic_ip_cat_
        // resource placed in this map.
        int i29 = R.drawable.ic_ip_cat_settings;
        linkedHashMap.put("com.android.settings", Integer.valueOf(i29));
        linkedHashMap.put("com.google.android.settings.intelligence", Integer.valueOf(i29));
        linkedHashMap.put("com.android.settings.intelligence", Integer.valueOf(i29));
        // The map is returned as built, with no copy or unmodifiable wrapper, so the caller owns
        // it from here.
        return linkedHashMap;
    }

    /**
     * Fills the given map in place with the primary name-to-drawable entries. It adds to whatever
     * the map already holds and returns nothing, which is why appIconMap calls it before adding
     * aliases.
     */
    public static void populateCoreAppIcons(LinkedHashMap<String, Integer> linkedHashMap) {
        // Each key must match the package name exactly in case and spelling, because the map
        // compares keys with String.equals.
        SafeFormat.putIcons(R.drawable.ic_ip_app_bitpit_launcher, linkedHashMap, "bitpit.launcher", R.drawable.ic_ip_app_com_android_vending, "com.android.vending", R.drawable.ic_ip_app_samsung_gamelauncher, "com.samsung.android.game.gamehome", R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_patreon_android, linkedHashMap, "com.patreon.android", R.drawable.ic_ip_app_com_jio_myjio, "com.jio.myjio", R.drawable.ic_ip_app_com_vivo_website, "com.vivo.website", R.drawable.ic_ip_app_com_samsung_sree, "com.samsung.sree");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, linkedHashMap, "com.mi.android.globalminusscreen", R.drawable.ic_ip_app_com_motorola_motodisplay, "com.motorola.motodisplay", R.drawable.ic_ip_app_sen_drafting, "sen.drafting", R.drawable.ic_ip_app_sen_typinghero, "sen.typinghero");
        // Each putIcons call here adds four drawable and name pairs. The calls run in order, so
        // entries keep the sequence in which they appear.
        SafeFormat.putIcons(R.drawable.ic_ip_app_android_apps_wellbeing, linkedHashMap, "android.apps.wellbeing", R.drawable.ic_ip_app_com_google_android_apps_safetyhub, "com.google.android.apps.safetyhub", R.drawable.ic_ip_app_com_ashwhale_sepush_eskom, "com.ashwhale.sepush.eskom", R.drawable.ic_ip_app_com_google_android_apps_betterbug, "com.google.android.apps.betterbug");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_android_stk, linkedHashMap, "com.android.stk", R.drawable.ic_ip_app_com_samsung_android_app_reminder, "com.samsung.android.app.reminder", R.drawable.ic_ip_app_org_joinmastodon_android, "org.joinmastodon.android", R.drawable.ic_ip_app_com_myairtelapp, "com.myairtelapp");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_medium_reader, linkedHashMap, "com.medium.reader", R.drawable.ic_ip_app_com_epicgames_fortnite, "com.epicgames.fortnite", R.drawable.ic_ip_app_com_samsung_android_arzone, "com.samsung.android.arzone", R.drawable.ic_ip_app_com_samsung_android_app_spage, "com.samsung.android.app.spage");
        SafeFormat.putIcons(R.drawable.ic_ip_app_tw_nekomimi_nekogram, linkedHashMap, "tw.nekomimi.nekogram", R.drawable.ic_ip_app_com_android_egg, "com.android.egg", R.drawable.ic_ip_app_com_digilocker_android, "com.digilocker.android", R.drawable.ic_ip_app_com_mventus_selfcare_activity, "com.mventus.selfcare.activity");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_realme_link, linkedHashMap, "com.realme.link", R.drawable.ic_ip_app_com_thetileapp_tile, "com.thetileapp.tile", R.drawable.ic_ip_app_com_samsung_android_smartsuggestions, "com.samsung.android.smartsuggestions", R.drawable.ic_ip_app_com_alphainventor_filemanager, "com.alphainventor.filemanager");
        // Keys need not follow package-name form. One key here begins with a tilde and is stored
        // like any other string.
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_instagram_barcelona, linkedHashMap, "com.instagram.barcelona", R.drawable.ic_ip_app_the_intelligence_insider, "~pwa.intelligence", R.drawable.ic_ip_app_com_whatsapp, "com.whatsapp", R.drawable.ic_ip_app_com_android_chrome, "com.android.chrome");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_spotify_music, linkedHashMap, "com.spotify.music", R.drawable.ic_ip_app_com_google_android_youtube, "com.google.android.youtube", R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm", R.drawable.ic_ip_app_com_instagram_android, "com.instagram.android");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_dialer, linkedHashMap, "com.google.android.dialer", R.drawable.ic_ip_app_com_facebook_katana, "com.facebook.katana", R.drawable.ic_ip_app_com_facebook_orca, "com.facebook.orca", R.drawable.ic_ip_app_com_google_android_apps_maps, "com.google.android.apps.maps");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, linkedHashMap, "com.google.android.googlequicksearchbox", R.drawable.ic_ip_app_com_google_android_apps_messaging, "com.google.android.apps.messaging", R.drawable.ic_ip_app_com_twitter_android, "com.twitter.android", R.drawable.ic_ip_app_org_telegram_messenger, "org.telegram.messenger");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_discord, linkedHashMap, "com.discord", R.drawable.ic_ip_app_com_google_android_apps_photos, "com.google.android.apps.photos", R.drawable.ic_ip_app_com_netflix_mediaclient, "com.netflix.mediaclient", R.drawable.ic_ip_app_com_snapchat_android, "com.snapchat.android");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_zhiliaoapp_musically, linkedHashMap, "com.zhiliaoapp.musically", R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.office.outlook", R.drawable.ic_ip_app_com_reddit_frontpage, "com.reddit.frontpage", R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.sec.android.gallery3d");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_calendar, linkedHashMap, "com.google.android.calendar", R.drawable.ic_ip_app_com_google_android_apps_youtube_music, "com.google.android.apps.youtube.music", R.drawable.ic_ip_app_org_thoughtcrime_securesms, "org.thoughtcrime.securesms", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, "com.amazon.mShop.android.shopping");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_keep, linkedHashMap, "com.google.android.keep", R.drawable.ic_ip_app_com_google_android_deskclock, "com.google.android.deskclock", R.drawable.ic_ip_app_com_google_android_apps_magazines, "com.google.android.apps.magazines", R.drawable.ic_ip_app_org_mozilla_firefox, "org.mozilla.firefox");
        SafeFormat.putIcons(R.drawable.ic_ip_app_tv_twitch_android_app, linkedHashMap, "tv.twitch.android.app", R.drawable.ic_ip_app_com_sec_android_app_sbrowser, "com.sec.android.app.sbrowser", R.drawable.ic_ip_app_com_microsoft_teams, "com.microsoft.teams", R.drawable.ic_ip_app_com_pinterest, "com.pinterest");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_brave_browser, linkedHashMap, "com.brave.browser", R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient, "com.amazon.avod.thirdpartyclient", R.drawable.ic_ip_app_com_google_android_apps_docs, "com.google.android.apps.docs", R.drawable.ic_ip_app_com_google_android_calculator, "com.google.android.calculator");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_apps_translate, linkedHashMap, "com.google.android.apps.translate", R.drawable.ic_ip_app_com_truecaller, "com.truecaller", R.drawable.ic_ip_app_com_sec_android_app_popupcalculator, "com.sec.android.app.popupcalculator", R.drawable.ic_ip_app_com_waze, "com.waze");
        // A mixed-case key such as com.Slack only matches a lookup with the same capital letter.
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_slack, linkedHashMap, "com.Slack", R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android", R.drawable.ic_ip_app_com_microsoft_emmx, "com.microsoft.emmx", R.drawable.ic_ip_app_com_google_android_apps_nbu_files, "com.google.android.apps.nbu.files");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_sec_android_app_myfiles, linkedHashMap, "com.sec.android.app.myfiles", R.drawable.ic_ip_app_com_google_android_apps_tachyon, "com.google.android.apps.tachyon", R.drawable.ic_ip_app_com_disney_disneyplus, "com.disney.disneyplus", R.drawable.ic_ip_app_com_nianticlabs_pokemongo, "com.nianticlabs.pokemongo");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, linkedHashMap, "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_duckduckgo_mobile_android, "com.duckduckgo.mobile.android", R.drawable.ic_ip_app_com_miui_calculator, "com.miui.calculator", R.drawable.ic_ip_app_com_facebook_lite, "com.facebook.lite");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_duolingo, linkedHashMap, "com.duolingo", R.drawable.ic_ip_app_com_amazon_kindle, "com.amazon.kindle", R.drawable.ic_ip_app_com_activision_callofduty_shooter, "com.activision.callofduty.shooter", R.drawable.ic_ip_app_com_oneplus_gallery, "com.oneplus.gallery");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_samsung_android_app_notes, linkedHashMap, "com.samsung.android.app.notes", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user, "com.google.android.apps.nbu.paisa.user", R.drawable.ic_ip_app_com_opera_browser, "com.opera.browser", R.drawable.ic_ip_app_com_samsung_android_email_provider, "com.samsung.android.email.provider");
        SafeFormat.putIcons(R.drawable.ic_ip_app_org_videolan_vlc, linkedHashMap, "org.videolan.vlc", R.drawable.ic_ip_app_com_google_android_contacts, "com.google.android.contacts", R.drawable.ic_ip_app_com_ubercab, "com.ubercab", R.drawable.ic_ip_app_jp_naver_line_android, "jp.naver.line.android");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_whatsapp_w4b, linkedHashMap, "com.whatsapp.w4b", R.drawable.ic_ip_app_com_google_android_apps_classroom, "com.google.android.apps.classroom", R.drawable.ic_ip_app_com_viber_voip, "com.viber.voip", R.drawable.ic_ip_app_com_google_android_apps_authenticator2, "com.google.android.apps.authenticator2");
        // The drawable's resource name and the key can differ. The entry is found by the key
        // alone.
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_rubenmayayo_reddit, linkedHashMap, "com.boostdev.reddit", R.drawable.ic_ip_app_us_zoom_videomeetings, "us.zoom.videomeetings", R.drawable.ic_ip_app_com_tencent_mm, "com.tencent.mm", R.drawable.ic_ip_app_com_google_android_apps_podcasts, "com.google.android.apps.podcasts");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_audible_application, linkedHashMap, "com.audible.application", R.drawable.ic_ip_app_com_amazon_mp3, "com.amazon.mp3", R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, "com.mi.android.globalFileexplorer", R.drawable.ic_ip_app_com_google_android_play_games, "com.google.android.play.games");
        SafeFormat.putIcons(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, linkedHashMap, "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_com_oneplus_mms, "com.oneplus.mms", R.drawable.ic_ip_app_com_supercell_clashroyale, "com.supercell.clashroyale", R.drawable.ic_ip_app_com_binance_dev, "com.binance.dev");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_shazam_android, linkedHashMap, "com.shazam.android", R.drawable.ic_ip_app_com_valvesoftware_android_steam_community, "com.valvesoftware.android.steam.community", R.drawable.ic_ip_app_com_supercell_clashofclans, "com.supercell.clashofclans", R.drawable.ic_ip_app_notion_id, "notion.id");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_alibaba_aliexpresshd, linkedHashMap, "com.alibaba.aliexpresshd", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, "com.mxtech.videoplayer.ad", R.drawable.ic_ip_app_com_phonepe_app, "com.phonepe.app", R.drawable.ic_ip_app_com_microsoft_skydrive, "com.microsoft.skydrive");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_azure_authenticator, linkedHashMap, "com.azure.authenticator", R.drawable.ic_ip_app_com_hbo_hbonow, "com.hbo.hbonow", R.drawable.ic_ip_app_com_ebay_mobile, "com.ebay.mobile", R.drawable.ic_ip_app_com_mercadolibre, "com.mercadolibre");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_soundcloud_android, linkedHashMap, "com.soundcloud.android", R.drawable.ic_ip_app_com_google_android_apps_fitness, "com.google.android.apps.fitness", R.drawable.ic_ip_app_com_nu_production, "com.nu.production", R.drawable.ic_ip_app_com_mojang_minecraftpe, "com.mojang.minecraftpe");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_vivaldi_browser, linkedHashMap, "com.vivaldi.browser", R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro, "com.syncdev.reddit_sync.pro", R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit, "ml.docilealligator.infinityforreddit", R.drawable.ic_ip_app_com_mobile_legends, "com.mobile.legends");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel, linkedHashMap, "com.google.android.apps.walletnfcrel", R.drawable.ic_ip_app_com_chess, "com.chess", R.drawable.ic_ip_app_com_tinder, "com.tinder", R.drawable.ic_ip_app_org_mozilla_fenix, "org.mozilla.fenix");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_samsung_knox_securefolder, linkedHashMap, "com.samsung.knox.securefolder", R.drawable.ic_ip_app_com_x8bit_bitwarden, "com.x8bit.bitwarden", R.drawable.ic_ip_app_com_tencent_mobileqq, "com.tencent.mobileqq", R.drawable.ic_ip_app_com_philips_lighting_hue2, "com.philips.lighting.hue2");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_taobao_taobao, linkedHashMap, "com.taobao.taobao", R.drawable.ic_ip_app_com_andrewshu_android_reddit, "com.readerdev.android.reddit", R.drawable.ic_ip_app_net_one97_paytm, "net.one97.paytm", R.drawable.ic_ip_app_com_readdle_spark, "com.readdle.spark");
        SafeFormat.putIcons(R.drawable.ic_ip_app_io_homeassistant_companion_android, linkedHashMap, "io.homeassistant.companion.android", R.drawable.ic_ip_app_org_mozilla_firefox_beta, "org.mozilla.firefox_beta", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly", R.drawable.ic_ip_app_ch_protonmail_android, "ch.protonmail.android");
        SafeFormat.putIcons(R.drawable.ic_ip_app_free_reddit_news, linkedHashMap, "free.reddit.news", R.drawable.ic_ip_app_org_mozilla_focus, "org.mozilla.focus", R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, "com.syncdev.reddit_sync", R.drawable.ic_ip_app_reddit_news, "reddit.news");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_eg_android_alipaygphone, linkedHashMap, "com.eg.android.AlipayGphone", R.drawable.ic_ip_app_org_thunderdog_challegram, "org.thunderdog.challegram", R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, "com.readerdev.android.redditdonation", R.drawable.ic_ip_app_com_textra, "com.textra");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_paypal_android_p2pmobile, linkedHashMap, "com.paypal.android.p2pmobile", R.drawable.ic_ip_app_com_urbandroid_sleep, "com.urbandroid.sleep", R.drawable.ic_ip_app_ninja_sesame_app_edge, "ninja.sesame.app.edge", R.drawable.ic_ip_app_com_bumble_app, "com.bumble.app");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_bereal_ft, linkedHashMap, "com.bereal.ft", R.drawable.ic_ip_app_pl_solidexplorer2, "pl.solidexplorer2", R.drawable.ic_ip_app_com_kiwibrowser_browser, "com.kiwibrowser.browser", R.drawable.ic_ip_app_com_aspiro_tidal, "com.aspiro.tidal");
        SafeFormat.putIcons(R.drawable.ic_ip_app_in_startv_hotstar, linkedHashMap, "in.startv.hotstar", R.drawable.ic_ip_app_com_mihoyo_genshinimpact, "com.miHoYo.GenshinImpact", R.drawable.ic_ip_app_com_fitbit_fitbitmobile, "com.fitbit.FitbitMobile", R.drawable.ic_ip_app_com_bilibili_app_in, "com.bilibili.app.in");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_microsoft_todos, linkedHashMap, "com.microsoft.todos", R.drawable.ic_ip_app_com_revolut_revolut, "com.revolut.revolut", R.drawable.ic_ip_app_com_amazon_dee_app, "com.amazon.dee.app", R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets, "com.google.android.apps.docs.editors.sheets");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_apple_android_music, linkedHashMap, "com.apple.android.music", R.drawable.ic_ip_app_com_ubercab_eats, "com.ubercab.eats", R.drawable.ic_ip_app_com_chrome_beta, "com.chrome.beta", R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.android.apps.connectmobile");
        SafeFormat.putIcons(R.drawable.ic_ip_app_eu_faircode_email, linkedHashMap, "eu.faircode.email", R.drawable.ic_ip_app_com_google_ar_lens, "com.google.ar.lens", R.drawable.ic_ip_app_in_swiggy_android, "in.swiggy.android", R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro, "com.simplemobiletools.gallery.pro");
        SafeFormat.putIcons(R.drawable.ic_ip_app_o_o_joey, linkedHashMap, "o.o.joey", R.drawable.ic_ip_app_com_todoist, "com.todoist", R.drawable.ic_ip_app_com_samsung_android_app_watchmanager, "com.samsung.android.app.watchmanager", R.drawable.ic_ip_app_com_opera_gx, "com.opera.gx");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_apps_tasks, linkedHashMap, "com.google.android.apps.tasks", R.drawable.ic_ip_app_com_plexapp_android, "com.plexapp.android", R.drawable.ic_ip_app_com_flipkart_android, "com.flipkart.android", R.drawable.ic_ip_app_com_google_android_apps_googlevoice, "com.google.android.apps.googlevoice");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_imdb_mobile, linkedHashMap, "com.imdb.mobile", R.drawable.ic_ip_app_com_sec_android_app_shealth, "com.sec.android.app.shealth", R.drawable.ic_ip_app_com_grindrapp_android, "com.grindrapp.android", R.drawable.ic_ip_app_com_application_zomato, "com.application.zomato");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_microsoft_office_onenote, linkedHashMap, "com.microsoft.office.onenote", R.drawable.ic_ip_app_com_grabtaxi_passenger, "com.grabtaxi.passenger", R.drawable.ic_ip_app_com_facebook_mlite, "com.facebook.mlite", R.drawable.ic_ip_app_com_authy_authy, "com.authy.authy");
        SafeFormat.putIcons(R.drawable.ic_ip_app_ch_threema_app, linkedHashMap, "ch.threema.app", R.drawable.ic_ip_app_com_tumblr, "com.tumblr", R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, "com.google.android.apps.docs.editors.docs", R.drawable.ic_ip_app_com_microsoft_office_officehubrow, "com.microsoft.office.officehubrow");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_videos, linkedHashMap, "com.google.android.videos", R.drawable.ic_ip_app_org_zwanoo_android_speedtest, "org.zwanoo.android.speedtest", R.drawable.ic_ip_app_com_google_android_apps_paidtasks, "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red, "com.google.android.apps.subscriptions.red");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_niksoftware_snapseed, linkedHashMap, "com.niksoftware.snapseed", R.drawable.ic_ip_app_com_github_android, "com.github.android", R.drawable.ic_ip_app_com_google_android_apps_books, "com.google.android.apps.books", R.drawable.ic_ip_app_com_google_android_apps_googleassistant, "com.google.android.apps.googleassistant");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_sony_songpal_mdr, linkedHashMap, "com.sony.songpal.mdr", R.drawable.ic_ip_app_com_airbnb_android, "com.airbnb.android", R.drawable.ic_ip_app_com_xiaomi_smarthome, "com.xiaomi.smarthome", R.drawable.ic_ip_app_com_adobe_lrmobile, "com.adobe.lrmobile");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_venmo, linkedHashMap, "com.venmo", R.drawable.ic_ip_app_com_adobe_reader, "com.adobe.reader", R.drawable.ic_ip_app_com_booking, "com.booking", R.drawable.ic_ip_app_com_sec_android_app_voicenote, "com.sec.android.app.voicenote");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_adobe_scan_android, linkedHashMap, "com.adobe.scan.android", R.drawable.ic_ip_app_com_samsung_android_oneconnect, "com.samsung.android.oneconnect", R.drawable.ic_ip_app_org_wikipedia, "org.wikipedia", R.drawable.ic_ip_app_com_strava, "com.strava");
        SafeFormat.putIcons(R.drawable.ic_ip_app_org_kustom_widget, linkedHashMap, "org.kustom.widget", R.drawable.ic_ip_app_com_google_android_apps_photosgo, "com.google.android.apps.photosgo", R.drawable.ic_ip_app_com_microsoft_bing, "com.microsoft.bing", R.drawable.ic_ip_app_com_xiaomi_hm_health, "com.xiaomi.hm.health");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_maxmpz_audioplayer, linkedHashMap, "com.maxmpz.audioplayer", R.drawable.ic_ip_app_com_dropbox_android, "com.dropbox.android", R.drawable.ic_ip_app_com_canva_editor, "com.canva.editor", R.drawable.ic_ip_app_com_dd_doordash, "com.dd.doordash");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_oneplus_filemanager, linkedHashMap, "com.oneplus.filemanager", R.drawable.ic_ip_app_com_google_android_inputmethod_latin, "com.google.android.inputmethod.latin", R.drawable.ic_ip_app_com_ticktick_task, "com.ticktick.task", R.drawable.ic_ip_app_net_zedge_android, "net.zedge.android");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_scee_psxandroid, linkedHashMap, "com.scee.psxandroid", R.drawable.ic_ip_app_com_microsoft_office_word, "com.microsoft.office.word", R.drawable.ic_ip_app_com_digibites_accubattery, "com.digibites.accubattery", R.drawable.ic_ip_app_com_splitwise_splitwisemobile, "com.Splitwise.SplitwiseMobile");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_google_android_apps_adm, linkedHashMap, "com.google.android.apps.adm", R.drawable.ic_ip_app_com_termux, "com.termux", R.drawable.ic_ip_app_com_chase_sig_android, "com.chase.sig.android", R.drawable.ic_ip_app_com_olacabs_customer, "com.olacabs.customer");
        SafeFormat.putIcons(R.drawable.ic_ip_app_ch_protonvpn_android, linkedHashMap, "ch.protonvpn.android", R.drawable.ic_ip_app_com_microsoft_office_officelens, "com.microsoft.office.officelens", R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_dreamplug_androidapp, "com.dreamplug.androidapp");
        // Several packages in this call also appear under a second name in appIconMap, which
        // reuses these same drawable ids.
        SafeFormat.putIcons(R.drawable.ic_ip_app_deezer_android_app, linkedHashMap, "deezer.android.app", R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.thedarken.sdm", R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher", R.drawable.ic_ip_app_com_squareup_cash, "com.squareup.cash");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_skype_raider, linkedHashMap, "com.skype.raider", R.drawable.ic_ip_app_com_lazada_android, "com.lazada.android", R.drawable.ic_ip_app_com_google_android_apps_kids_familylink, "com.google.android.apps.kids.familylink", R.drawable.ic_ip_app_com_ideashower_readitlater_pro, "com.ideashower.readitlater.pro");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_intsig_camscanner, linkedHashMap, "com.intsig.camscanner", R.drawable.ic_ip_app_com_google_android_apps_dynamite, "com.google.android.apps.dynamite", R.drawable.ic_ip_app_de_hafas_android_db, "de.hafas.android.db", R.drawable.ic_ip_app_com_ingka_ikea_app, "com.ingka.ikea.app");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_crunchyroll_crunchyroid, linkedHashMap, "com.crunchyroll.crunchyroid", R.drawable.ic_ip_app_com_oneplus_note, "com.oneplus.note", R.drawable.ic_ip_app_com_tuya_smartlife, "com.tuya.smartlife", R.drawable.ic_ip_app_com_huawei_health, "com.huawei.health");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_deepl_mobiletranslator, linkedHashMap, "com.deepl.mobiletranslator", R.drawable.ic_ip_app_com_sirma_mobile_bible_android, "com.sirma.mobile.bible.android", R.drawable.ic_ip_app_com_lastpass_lpandroid, "com.lastpass.lpandroid", R.drawable.ic_ip_app_com_lemon_lvoverseas, "com.lemon.lvoverseas");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_microsoft_office_excel, linkedHashMap, "com.microsoft.office.excel", R.drawable.ic_ip_app_com_sec_android_app_music, "com.sec.android.app.music", R.drawable.ic_ip_app_mega_privacy_android_app, "mega.privacy.android.app", R.drawable.ic_ip_app_com_bt_bms, "com.bt.bms");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, linkedHashMap, "com.ebay.kleinanzeigen", R.drawable.ic_ip_app_org_lichess_mobileapp, "org.lichess.mobileapp", R.drawable.ic_ip_app_com_myntra_android, "com.myntra.android", R.drawable.ic_ip_app_com_samsung_android_spay, "com.samsung.android.spay");
        SafeFormat.putIcons(R.drawable.ic_ip_app_com_picsart_studio, linkedHashMap, "com.picsart.studio", R.drawable.ic_ip_app_com_etsy_android, "com.etsy.android", R.drawable.ic_ip_app_com_goodreads, "com.goodreads", R.drawable.ic_ip_app_de_dhl_paket, "de.dhl.paket");
        // The last core entry is put directly after the four-pair calls, so it ends the core block
        // in iteration order.
        linkedHashMap.put("com.yahoo.mobile.client.android.mail", Integer.valueOf(R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail));
    }

    // Package names mapped to ARGB colors.
    /** The packages that have an icon of their own. */
    public static LinkedHashMap<String, Integer> knownEntries() {
        // Returns a freshly built appIconMap: core names plus aliases, in the same order, with
        // every entry rebuilt on each call.
        return appIconMap();
    }

    /**
     * Builds a new map from package name to a 32-bit color int, with one key per core package in
     * the same order as populateCoreAppIcons. Names added only as aliases in appIconMap, such as
     * com.android.stk2, get no entry, so a lookup for them returns null.
     */
    public static LinkedHashMap<String, Integer> appColorMap() {
        // Like the icon builders, this creates a new map on every call and hands the caller the
        // only reference to it.
        LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
        // Negative literals appear because an int with 0xFF in its top byte is negative in Java.
        Integer num = -16580276;
        linkedHashMap.put("bitpit.launcher", num);
        // A value used for more than one package is held in a local such as num2 and passed again,
        // so all of those entries change together when the literal changes.
        Integer num2 = -12417548;
        linkedHashMap.put("com.android.vending", num2);
        linkedHashMap.put("com.samsung.android.game.gamehome", -9605678);
        linkedHashMap.put("org.jellyfin.mobile", -16774363);
        // -16777216 equals 0xFF000000, an opaque black when read as ARGB. This one Integer is
        // shared by several packages below.
        Integer num3 = -16777216;
        linkedHashMap.put("com.patreon.android", num3);
        // Same putIcons layout as in appIconMap: the first color comes before the map, and each
        // name is paired with the color before it.
        SafeFormat.putIcons(-1899245, linkedHashMap, "com.jio.myjio", -12492801, "com.vivo.website", -212213, "com.samsung.sree", -12151304, "com.mi.android.globalminusscreen");
        SafeFormat.putIcons(-14386977, linkedHashMap, "com.motorola.motodisplay", -14586834, "sen.drafting", -568541, "sen.typinghero", -11751600, "android.apps.wellbeing");
        SafeFormat.putIcons(-15112238, linkedHashMap, "com.google.android.apps.safetyhub", -769226, "com.ashwhale.sepush.eskom", -12723068, "com.google.android.apps.betterbug", -77237, "com.android.stk");
        // Plain puts and the four-pair calls are interleaved freely. Only their order matters,
        // because it sets iteration order.
        linkedHashMap.put("com.samsung.android.app.reminder", -12164153);
        linkedHashMap.put("org.joinmastodon.android", -592390);
        linkedHashMap.put("com.myairtelapp", -1835008);
        // putThreeEntries takes the map first, then a name followed by its color, and then two
        // pairs written as color then name. This order differs from putIcons, so arguments need
        // care when editing.
        SafeFormat.putThreeEntries(linkedHashMap, "com.medium.reader", num3, -8708190, "com.epicgames.fortnite", -7457803, "com.samsung.android.arzone");
        SafeFormat.putIcons(-1179264, linkedHashMap, "com.samsung.android.app.spage", -3875073, "tw.nekomimi.nekogram", -10274052, "com.digilocker.android", -1169609, "com.mventus.selfcare.activity");
        linkedHashMap.put("com.realme.link", -5871873);
        // -1 has every bit set (0xFFFFFFFF), which reads as opaque white in ARGB.
        Integer num4 = -1;
        linkedHashMap.put("com.thetileapp.tile", num4);
        linkedHashMap.put("com.samsung.android.smartsuggestions", -879360);
        linkedHashMap.put("com.alphainventor.filemanager", -735100);
        linkedHashMap.put("com.instagram.barcelona", num3);
        // The tilde key from the icon map appears here too, so both maps key it by the same
        // string.
        linkedHashMap.put("~pwa.intelligence", -2031872);
        Integer num5 = -12129181;
        linkedHashMap.put("com.whatsapp", num5);
        linkedHashMap.put("com.android.chrome", num2);
        linkedHashMap.put("com.spotify.music", -13576355);
        // -65536 is 0xFFFF0000. It is shared by two packages in this map.
        Integer num6 = -65536;
        linkedHashMap.put("com.google.android.youtube", num6);
        linkedHashMap.put("com.google.android.gm", -1424843);
        linkedHashMap.put("com.instagram.android", -65442);
        // num7 is reused for three packages, so those three always carry the same value.
        Integer num7 = -16754740;
        linkedHashMap.put("com.google.android.dialer", num7);
        linkedHashMap.put("com.facebook.katana", -15226114);
        linkedHashMap.put("com.facebook.orca", -7454977);
        linkedHashMap.put("com.google.android.apps.maps", -13326254);
        linkedHashMap.put("com.google.android.googlequicksearchbox", num2);
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.messaging", num7, -14835214, "com.twitter.android", -13456153, "org.telegram.messenger");
        linkedHashMap.put("com.discord", -10983950);
        Integer num8 = -740352;
        linkedHashMap.put("com.google.android.apps.photos", num8);
        SafeFormat.putIcons(-5305319, linkedHashMap, "com.netflix.mediaclient", -1024, "com.snapchat.android", -14289682, "com.zhiliaoapp.musically", -15763244, "com.microsoft.office.outlook");
        linkedHashMap.put("com.reddit.frontpage", -43770);
        linkedHashMap.put("com.sec.android.gallery3d", -4128704);
        linkedHashMap.put("com.google.android.calendar", num2);
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.youtube.music", num6, -12945680, "org.thoughtcrime.securesms", -2575757, "com.amazon.mShop.android.shopping");
        linkedHashMap.put("com.google.android.keep", -17920);
        linkedHashMap.put("com.google.android.deskclock", -11760652);
        Integer num9 = -12089100;
        linkedHashMap.put("com.google.android.apps.magazines", num9);
        Integer num10 = -27392;
        // num10 is also reused later for a related package, keeping the two colors tied to one
        // literal.
        SafeFormat.putThreeEntries(linkedHashMap, "org.mozilla.firefox", num10, -7256321, "tv.twitch.android.app", -8879361, "com.sec.android.app.sbrowser");
        SafeFormat.putIcons(-8682517, linkedHashMap, "com.microsoft.teams", -1703901, "com.pinterest", -57344, "com.brave.browser", -16737577, "com.amazon.avod.thirdpartyclient");
        linkedHashMap.put("com.google.android.apps.docs", num2);
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.calculator", num2, -11760651, "com.google.android.apps.translate", -14317057, "com.truecaller");
        SafeFormat.putIcons(-7884797, linkedHashMap, "com.sec.android.app.popupcalculator", -13578753, "com.waze", -2089382, "com.Slack", -16095550, "com.linkedin.android");
        linkedHashMap.put("com.microsoft.emmx", -16614443);
        linkedHashMap.put("com.google.android.apps.nbu.files", num2);
        linkedHashMap.put("com.sec.android.app.myfiles", -1662926);
        // Reusing the boxed Integer also avoids extra objects, since Integer.valueOf caches only
        // -128..127 and a value such as -16733113 gets a new box each time it is written out.
        Integer num11 = -16733113;
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.tachyon", num11, -15579752, "com.disney.disneyplus", -1885668, "com.nianticlabs.pokemongo");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.chromecast.app", num9, -2205645, "com.duckduckgo.mobile.android", -160456, "com.miui.calculator");
        SafeFormat.putIcons(-15173646, linkedHashMap, "com.facebook.lite", -8861696, "com.duolingo", -12809288, "com.amazon.kindle", -11093275, "com.activision.callofduty.shooter");
        linkedHashMap.put("com.oneplus.gallery", -14830348);
        linkedHashMap.put("com.samsung.android.app.notes", -1483984);
        linkedHashMap.put("com.google.android.apps.nbu.paisa.user", num2);
        linkedHashMap.put("com.opera.browser", -46261);
        linkedHashMap.put("com.samsung.android.email.provider", -1819595);
        linkedHashMap.put("org.videolan.vlc", -30720);
        linkedHashMap.put("com.google.android.contacts", num7);
        linkedHashMap.put("com.ubercab", num3);
        linkedHashMap.put("jp.naver.line.android", -14501297);
        SafeFormat.putThreeEntries(linkedHashMap, "com.whatsapp.w4b", num5, -11427735, "com.google.android.apps.classroom", -7837962, "com.viber.voip");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.authenticator2", num2, -895144, "com.boostdev.reddit", -16753670, "us.zoom.videomeetings");
        SafeFormat.putIcons(-16523924, linkedHashMap, "com.tencent.mm", -345848, "com.google.android.apps.podcasts", -30198, "com.audible.application", -14298662, "com.amazon.mp3");
        SafeFormat.putIcons(-19712, linkedHashMap, "com.mi.android.globalFileexplorer", -15171528, "com.google.android.play.games", -770505, "au.com.shiftyjelly.pocketcasts", -16075366, "com.oneplus.mms");
        SafeFormat.putIcons(-43173, linkedHashMap, "com.supercell.clashroyale", -735711, "com.binance.dev", -16742145, "com.shazam.android", -15587754, "com.valvesoftware.android.steam.community");
        linkedHashMap.put("com.supercell.clashofclans", -11398030);
        linkedHashMap.put("notion.id", num4);
        linkedHashMap.put("com.alibaba.aliexpresshd", -1692156);
        SafeFormat.putIcons(-12808976, linkedHashMap, "com.mxtech.videoplayer.ad", -10541665, "com.phonepe.app", -15360793, "com.microsoft.skydrive", -16420409, "com.azure.authenticator");
        SafeFormat.putIcons(-16767000, linkedHashMap, "com.hbo.hbonow", -16751406, "com.ebay.mobile", -6656, "com.mercadolibre", -39424, "com.soundcloud.android");
        SafeFormat.putIcons(-15433275, linkedHashMap, "com.google.android.apps.fitness", -8254767, "com.nu.production", -15761393, "com.mojang.minecraftpe", -1099463, "com.vivaldi.browser");
        // num16 is assigned partway through and reused later for a related package, so both
        // entries change together.
        Integer num16 = -33242;
        SafeFormat.putThreeEntries(linkedHashMap, "com.syncdev.reddit_sync.pro", num16, -15981498, "ml.docilealligator.infinityforreddit", -13083702, "com.mobile.legends");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.walletnfcrel", num2, -8542640, "com.chess", -182667, "com.tinder");
        SafeFormat.putIcons(-9092379, linkedHashMap, "org.mozilla.fenix", -14578991, "com.samsung.knox.securefolder", -15245860, "com.x8bit.bitwarden", -1564897, "com.tencent.mobileqq");
        linkedHashMap.put("com.philips.lighting.hue2", -16032041);
        linkedHashMap.put("com.taobao.taobao", -44032);
        // num12 and num13 below follow the same pattern: one local, two packages set far apart in
        // the list.
        Integer num12 = -8800287;
        linkedHashMap.put("com.readerdev.android.reddit", num12);
        linkedHashMap.put("net.one97.paytm", -16729867);
        linkedHashMap.put("com.readdle.spark", -12726020);
        linkedHashMap.put("io.homeassistant.companion.android", -12468747);
        SafeFormat.putThreeEntries(linkedHashMap, "org.mozilla.firefox_beta", num10, -14633914, "com.devhd.feedly", -9614593, "ch.protonmail.android");
        Integer num13 = -13142305;
        linkedHashMap.put("free.reddit.news", num13);
        linkedHashMap.put("org.mozilla.focus", -10471236);
        linkedHashMap.put("com.syncdev.reddit_sync", num16);
        SafeFormat.putThreeEntries(linkedHashMap, "reddit.news", num13, -16736023, "com.eg.android.AlipayGphone", -9205342, "org.thunderdog.challegram");
        SafeFormat.putThreeEntries(linkedHashMap, "com.readerdev.android.redditdonation", num12, -15108398, "com.textra", -16764793, "com.paypal.android.p2pmobile");
        SafeFormat.putIcons(-1312774, linkedHashMap, "com.urbandroid.sleep", -14662519, "ninja.sesame.app.edge", -473292, "com.bumble.app", -4408388, "com.bereal.ft");
        linkedHashMap.put("pl.solidexplorer2", -16540699);
        linkedHashMap.put("com.kiwibrowser.browser", -9775400);
        linkedHashMap.put("com.aspiro.tidal", num3);
        SafeFormat.putIcons(-14993536, linkedHashMap, "in.startv.hotstar", -137264, "com.miHoYo.GenshinImpact", -16731975, "com.fitbit.FitbitMobile", -36962, "com.bilibili.app.in");
        linkedHashMap.put("com.microsoft.todos", -15181123);
        linkedHashMap.put("com.revolut.revolut", -15197153);
        linkedHashMap.put("com.amazon.dee.app", -16670254);
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.docs.editors.sheets", num11, -381370, "com.apple.android.music", -16334489, "com.ubercab.eats");
        SafeFormat.putThreeEntries(linkedHashMap, "com.chrome.beta", num2, -16207634, "com.garmin.android.apps.connectmobile", -16540957, "eu.faircode.email");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.ar.lens", num2, -230893, "in.swiggy.android", -689152, "com.simplemobiletools.gallery.pro");
        SafeFormat.putIcons(-12945685, linkedHashMap, "o.o.joey", -2080463, "com.todoist", -11701779, "com.samsung.android.app.watchmanager", -65464, "com.opera.gx");
        // num14 is shared by two packages set far apart in the list, so sharing follows equal
        // values rather than position.
        Integer num14 = -14252804;
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.tasks", num14, -1331456, "com.plexapp.android", -530384, "com.flipkart.android");
        linkedHashMap.put("com.google.android.apps.googlevoice", -13326253);
        linkedHashMap.put("com.imdb.mobile", -670191);
        linkedHashMap.put("com.sec.android.app.shealth", -16656235);
        // num15 is shared by one package here and by the second-to-last entry of the map.
        Integer num15 = -13312;
        linkedHashMap.put("com.grindrapp.android", num15);
        SafeFormat.putIcons(-53180, linkedHashMap, "com.application.zomato", -3513110, "com.microsoft.office.onenote", -16731825, "com.grabtaxi.passenger", -7389953, "com.facebook.mlite");
        linkedHashMap.put("com.authy.authy", -905402);
        linkedHashMap.put("ch.threema.app", -16406977);
        linkedHashMap.put("com.tumblr", -11436570);
        linkedHashMap.put("com.google.android.apps.docs.editors.docs", num14);
        linkedHashMap.put("com.microsoft.office.officehubrow", -12086820);
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.videos", num2, -14013632, "org.zwanoo.android.speedtest", -12154892, "com.google.android.apps.paidtasks");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.subscriptions.red", num2, -7617975, "com.niksoftware.snapseed", -14999773, "com.github.android");
        linkedHashMap.put("com.google.android.apps.books", -12526594);
        linkedHashMap.put("com.google.android.apps.googleassistant", num2);
        linkedHashMap.put("com.sony.songpal.mdr", -867770);
        SafeFormat.putIcons(-51108, linkedHashMap, "com.airbnb.android", -15021946, "com.xiaomi.smarthome", -16769482, "com.adobe.lrmobile", -16740865, "com.venmo");
        SafeFormat.putIcons(-5043456, linkedHashMap, "com.adobe.reader", -16761963, "com.booking", -1952732, "com.sec.android.app.voicenote", -16741203, "com.adobe.scan.android");
        linkedHashMap.put("com.samsung.android.oneconnect", -14971942);
        linkedHashMap.put("org.wikipedia", num4);
        linkedHashMap.put("com.strava", -234714);
        linkedHashMap.put("org.kustom.widget", -12089910);
        linkedHashMap.put("com.google.android.apps.photosgo", num8);
        linkedHashMap.put("com.microsoft.bing", -13320450);
        SafeFormat.putIcons(-29696, linkedHashMap, "com.xiaomi.hm.health", -15850185, "com.maxmpz.audioplayer", -16752130, "com.dropbox.android", -16727091, "com.canva.editor");
        linkedHashMap.put("com.dd.doordash", -53240);
        linkedHashMap.put("com.oneplus.filemanager", -22474);
        linkedHashMap.put("com.google.android.inputmethod.latin", num9);
        SafeFormat.putIcons(-12094726, linkedHashMap, "com.ticktick.task", -8897104, "net.zedge.android", -16679716, "com.scee.psxandroid", -12474898, "com.microsoft.office.word");
        linkedHashMap.put("com.digibites.accubattery", -11804160);
        linkedHashMap.put("com.Splitwise.SplitwiseMobile", -14892385);
        linkedHashMap.put("com.google.android.apps.adm", -14769310);
        SafeFormat.putThreeEntries(linkedHashMap, "com.termux", num3, -16622424, "com.chase.sig.android", -2629853, "com.olacabs.customer");
        linkedHashMap.put("ch.protonvpn.android", -7044865);
        linkedHashMap.put("com.microsoft.office.officelens", -2606335);
        linkedHashMap.put("com.microsoft.xboxone.smartglass", -15696880);
        SafeFormat.putThreeEntries(linkedHashMap, "com.dreamplug.androidapp", num3, -15592938, "deezer.android.app", -6632608, "eu.thedarken.sdm");
        SafeFormat.putIcons(-13282978, linkedHashMap, "com.teslacoilsw.launcher", -16722383, "com.squareup.cash", -16736026, "com.skype.raider", -15049763, "com.lazada.android");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.kids.familylink", num2, -1097642, "com.ideashower.readitlater.pro", -14302044, "com.intsig.camscanner");
        SafeFormat.putThreeEntries(linkedHashMap, "com.google.android.apps.dynamite", num11, -1310698, "de.hafas.android.db", -272108, "com.ingka.ikea.app");
        SafeFormat.putIcons(-756447, linkedHashMap, "com.crunchyroll.crunchyroid", -22750, "com.oneplus.note", -14713089, "com.tuya.smartlife", -29143, "com.huawei.health");
        linkedHashMap.put("com.deepl.mobiletranslator", -15783098);
        linkedHashMap.put("com.sirma.mobile.bible.android", -4244941);
        linkedHashMap.put("com.lastpass.lpandroid", -2936019);
        SafeFormat.putThreeEntries(linkedHashMap, "com.lemon.lvoverseas", num4, -15696831, "com.microsoft.office.excel", -11231233, "com.sec.android.app.music");
        SafeFormat.putIcons(-1570286, linkedHashMap, "mega.privacy.android.app", -1623987, "com.bt.bms", -4855743, "com.ebay.kleinanzeigen", -262917, "org.lichess.mobileapp");
        SafeFormat.putIcons(-713549, linkedHashMap, "com.myntra.android", -14857790, "com.samsung.android.spay", -16711698, "com.picsart.studio", -957410, "com.etsy.android");
        linkedHashMap.put("com.goodreads", -724501);
        linkedHashMap.put("de.dhl.paket", num15);
        // This entry matches the last core icon key, keeping the sequences of the two maps
        // aligned.
        linkedHashMap.put("com.yahoo.mobile.client.android.mail", -8955393);
        return linkedHashMap;
    }

    // Category names mapped to bundled icon drawables.
    public static LinkedHashMap<String, Integer> categoryIconMap() {
        // New map on each call, keyed by lowercase, space-separated category names. A lookup must
        // use exactly this form, so a key such as Music or music_game would not match.
        LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>();
        // Same putIcons layout as the other builders: the first drawable comes before the map, and
        // the rest alternate name and drawable.
        SafeFormat.putIcons(R.drawable.ic_ip_cat_air_travel, linkedHashMap, "air travel", R.drawable.ic_ip_cat_app_store, "app store", R.drawable.ic_ip_cat_authenticator, "authenticator", R.drawable.ic_ip_cat_banking, "banking");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_books, linkedHashMap, "books", R.drawable.ic_ip_cat_calculator, "calculator", R.drawable.ic_ip_cat_calendar, "calendar", R.drawable.ic_ip_cat_calling, "calling");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_cars, linkedHashMap, "cars", R.drawable.ic_ip_cat_children, "children", R.drawable.ic_ip_cat_clock_and_sleep, "clock and sleep", R.drawable.ic_ip_cat_cloud_storage, "cloud storage");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_comics_and_manga, linkedHashMap, "comics and manga", R.drawable.ic_ip_cat_cryptocurrency, "cryptocurrency", R.drawable.ic_ip_cat_dating, "dating", R.drawable.ic_ip_cat_download, "download");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_education, linkedHashMap, "education", R.drawable.ic_ip_cat_email, "email", R.drawable.ic_ip_cat_files, "files", R.drawable.ic_ip_cat_fitness, "fitness");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_food, linkedHashMap, "food", R.drawable.ic_ip_cat_health, "health", R.drawable.ic_ip_cat_home, "home", R.drawable.ic_ip_cat_humor, "humor");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_icon_pack, linkedHashMap, "icon pack", R.drawable.ic_ip_cat_image_gallery, "image gallery", R.drawable.ic_ip_cat_insurance, "insurance", R.drawable.ic_ip_cat_jobs, "jobs");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_keyboard, linkedHashMap, "keyboard", R.drawable.ic_ip_cat_kustom_app, "kustom app", R.drawable.ic_ip_cat_language_education, "language education", R.drawable.ic_ip_cat_launcher, "launcher");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_maps_and_navigation, linkedHashMap, "maps and navigation", R.drawable.ic_ip_cat_measurement, "measurement", R.drawable.ic_ip_cat_movies, "movies", R.drawable.ic_ip_cat_music, "music");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_network_connectivity, linkedHashMap, "network connectivity", R.drawable.ic_ip_cat_news, "news", R.drawable.ic_ip_cat_office, "office", R.drawable.ic_ip_cat_painting, "painting");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_personal_assistant, linkedHashMap, "personal assistant", R.drawable.ic_ip_cat_password_manager, "password manager", R.drawable.ic_ip_cat_photography, "photography", R.drawable.ic_ip_cat_privacy_and_security, "privacy and security");
        // Category keys may span several words. Each whole phrase, spaces included, is one key.
        SafeFormat.putIcons(R.drawable.ic_ip_cat_programming, linkedHashMap, "programming", R.drawable.ic_ip_cat_public_transport, "public transport", R.drawable.ic_ip_cat_radio, "radio", R.drawable.ic_ip_cat_religious_text, "religious text");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_remote_control, linkedHashMap, "remote control", R.drawable.ic_ip_cat_scanner, "scanner", R.drawable.ic_ip_cat_shopping, "shopping", R.drawable.ic_ip_cat_social_media, "social media");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_sports_news, linkedHashMap, "sports news", R.drawable.ic_ip_cat_stickers, "stickers", R.drawable.ic_ip_cat_taxi_and_rideshare, "taxi and rideshare", R.drawable.ic_ip_cat_text_messaging, "text messaging");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_theme, linkedHashMap, "theme", R.drawable.ic_ip_cat_tips, "tips", R.drawable.ic_ip_cat_todo_list, "todo list", R.drawable.ic_ip_cat_tools, "tools");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_trading, linkedHashMap, "trading", R.drawable.ic_ip_cat_travel, "travel", R.drawable.ic_ip_cat_virtual_reality, "virtual reality", R.drawable.ic_ip_cat_video_player, "video player");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_vpn, linkedHashMap, "vpn", R.drawable.ic_ip_cat_wallpaper, "wallpaper", R.drawable.ic_ip_cat_watch_face, "watch face", R.drawable.ic_ip_cat_weather, "weather");
        // After web browser comes game, followed by the genre keys that each end in the word game.
        // Every later entry in this map belongs to that genre block.
        SafeFormat.putIcons(R.drawable.ic_ip_cat_web_browser, linkedHashMap, "web browser", R.drawable.ic_ip_cat_game, "game", R.drawable.ic_ip_cat_american_football_game, "american football game", R.drawable.ic_ip_cat_arcade_game, "arcade game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_baby_care_game, linkedHashMap, "baby care game", R.drawable.ic_ip_cat_baseball_game, "baseball game", R.drawable.ic_ip_cat_basketball_game, "basketball game", R.drawable.ic_ip_cat_battle_royale_game, "battle royale game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_billiards_game, linkedHashMap, "billiards game", R.drawable.ic_ip_cat_bingo_game, "bingo game", R.drawable.ic_ip_cat_blackjack_game, "blackjack game", R.drawable.ic_ip_cat_block_puzzle_game, "block puzzle game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_board_game, linkedHashMap, "board game", R.drawable.ic_ip_cat_bowling_game, "bowling game", R.drawable.ic_ip_cat_boxing_game, "boxing game", R.drawable.ic_ip_cat_brain_training_game, "brain training game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_bubble_shooter_game, linkedHashMap, "bubble shooter game", R.drawable.ic_ip_cat_car_game, "car game", R.drawable.ic_ip_cat_car_racing_game, "car racing game", R.drawable.ic_ip_cat_card_game, "card game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_casino_game, linkedHashMap, "casino game", R.drawable.ic_ip_cat_checkers_game, "checkers game", R.drawable.ic_ip_cat_chess_game, "chess game", R.drawable.ic_ip_cat_city_building_game, "city building game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_cricket_game, linkedHashMap, "cricket game", R.drawable.ic_ip_cat_crossword_game, "crossword game", R.drawable.ic_ip_cat_dating_simulation_game, "dating simulation game", R.drawable.ic_ip_cat_dentist_game, "dentist game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_dice_game, linkedHashMap, "dice game", R.drawable.ic_ip_cat_doctor_game, "doctor game", R.drawable.ic_ip_cat_drawing_game, "drawing game", R.drawable.ic_ip_cat_dress_up_game, "dress up game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_drums_game, linkedHashMap, "drums game", R.drawable.ic_ip_cat_educational_game, "educational game", R.drawable.ic_ip_cat_escape_the_room_game, "escape the room game", R.drawable.ic_ip_cat_farming_game, "farming game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_flight_simulator_game, linkedHashMap, "flight simulator game", R.drawable.ic_ip_cat_go_game, "go game", R.drawable.ic_ip_cat_golf_game, "golf game", R.drawable.ic_ip_cat_guitar_game, "guitar game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_hack_and_slash_game, linkedHashMap, "hack and slash game", R.drawable.ic_ip_cat_hair_salon_game, "hair salon game", R.drawable.ic_ip_cat_hockey_game, "hockey game", R.drawable.ic_ip_cat_horror_game, "horror game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_horses_game, linkedHashMap, "horses game", R.drawable.ic_ip_cat_hunting_game, "hunting game", R.drawable.ic_ip_cat_kart_racing_game, "kart racing game", R.drawable.ic_ip_cat_language_game, "language game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_life_simulation_game, linkedHashMap, "life simulation game", R.drawable.ic_ip_cat_logo_quiz_game, "logo quiz game", R.drawable.ic_ip_cat_ludo_game, "ludo game", R.drawable.ic_ip_cat_mahjong_game, "mahjong game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_make_up_game, linkedHashMap, "make up game", R.drawable.ic_ip_cat_martial_arts_game, "martial arts game", R.drawable.ic_ip_cat_match_3_game, "match 3 game", R.drawable.ic_ip_cat_mathematics_game, "mathematics game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_merge_game, linkedHashMap, "merge game", R.drawable.ic_ip_cat_music_game, "music game", R.drawable.ic_ip_cat_nail_salon_game, "nail salon game", R.drawable.ic_ip_cat_pair_matching_game, "pair matching game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_party_game, linkedHashMap, "party game", R.drawable.ic_ip_cat_piano_game, "piano game", R.drawable.ic_ip_cat_poker_game, "poker game", R.drawable.ic_ip_cat_puzzle_game, "puzzle game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_quiz_game, linkedHashMap, "quiz game", R.drawable.ic_ip_cat_racquet_sports_game, "racquet sports game", R.drawable.ic_ip_cat_rummy_game, "rummy game", R.drawable.ic_ip_cat_runner_game, "runner game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_sandbox_game, linkedHashMap, "sandbox game", R.drawable.ic_ip_cat_shedding_game, "shedding game", R.drawable.ic_ip_cat_shooter_game, "shooter game", R.drawable.ic_ip_cat_slot_machine_game, "slot machine game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_soccer_game, linkedHashMap, "soccer game", R.drawable.ic_ip_cat_solitaire_game, "solitaire game", R.drawable.ic_ip_cat_strategy_game, "strategy game", R.drawable.ic_ip_cat_survival_game, "survival game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_teen_patti_game, linkedHashMap, "teen patti game", R.drawable.ic_ip_cat_tower_defense_game, "tower defense game", R.drawable.ic_ip_cat_train_simulator_game, "train simulator game", R.drawable.ic_ip_cat_truck_game, "truck game");
        SafeFormat.putIcons(R.drawable.ic_ip_cat_tycoon_game, linkedHashMap, "tycoon game", R.drawable.ic_ip_cat_vehicle_shooter_game, "vehicle shooter game", R.drawable.ic_ip_cat_vehicle_simulation_game, "vehicle simulation game", R.drawable.ic_ip_cat_winter_sports_game, "winter sports game");
        // The last two genres are put directly, outside the four-pair calls.
        linkedHashMap.put("word puzzle game", Integer.valueOf(R.drawable.ic_ip_cat_word_puzzle_game));
        linkedHashMap.put("wrestling game", Integer.valueOf(R.drawable.ic_ip_cat_wrestling_game));
        return linkedHashMap;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so any Throwable,
        // checked ones included, is thrown as-is. At the call sites T is inferred as an unchecked
        // type, which lets callers rethrow without a throws clause.
        throw (T) thrown;
    }
}
