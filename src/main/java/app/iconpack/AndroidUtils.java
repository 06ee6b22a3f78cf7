/*
 * Static helpers shared across the launcher, grouped by concern. Colors go from sRGB to Oklab, and
 * from there to HCT. Permissions are checked first as runtime grants and then as app ops.
 * RecyclerView scroll metrics are derived from two boundary views. Other helpers resolve theme
 * attributes and resource names, build HTML-formatted strings, and probe platform tracing. Most
 * methods are stateless, except isTraceEnabled, which lazily fills the static isTagEnabledMethod
 * and traceTagApp cache on its first reflective call.
 */
package app.iconpack;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Trace;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bitpit.launcher.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class AndroidUtils {
    public static int spanCount = 3;
    public static ThemeHolder instance = null;
    public static int defaultMode = 1;
    /**
     * Cached reflective handle to Trace.isTagEnabled, set together with traceTagApp by
     * isTraceEnabled on first use.
     */
    public static Method isTagEnabledMethod;
    public static long traceTagApp;

    public static final Token RESUME_TOKEN = new Token("RESUME_TOKEN");
    public static final Token CONDITION_FALSE = new Token("CONDITION_FALSE");
    public static boolean enabled;

    public static final LabelKey SESSION_ID_KEY = new LabelKey("session_id");

    public static final IntConstant defaultLimit = new IntConstant(6);

    /**
     * Converts an sRGB color int to Oklab.
     */
    public static final OklabColor colorToOklab(int color) {
        OklabColor.Companion companion = OklabColor.Companion;

        // Linearize the sRGB channels
        double r = (((color >> 16) & 255) / 255.0);
        // The masks keep only the low 24 bits, so alpha is ignored; for 0x3366CC the channels
        // become 51/255 = 0.2, 102/255 = 0.4 and 204/255 = 0.8 before linearizing.
        double lr = ColorMath.linearize(r);
        double g = (((color >> 8) & 255) / 255.0);
        double lg = ColorMath.linearize(g);
        double b = ((color & 255) / 255.0);
        double lb = ColorMath.linearize(b);

        // Perform Oklab transformation
        companion.getClass();
        // Mixes the linear channels into three cone-like responses, and the cube root compresses
        // each one before the second matrix yields L, a and b.
        double l = Math.cbrt(lr * 0.4122214708 + lg * 0.5363325363 + lb * 0.0514459929);
        double m = Math.cbrt(lr * 0.2119034982 + lg * 0.6806995451 + lb * 0.1073969566);
        double s = Math.cbrt(lr * 0.0883024619 + lg * 0.2817188376 + lb * 0.6299787005);

        return new OklabColor(
                l * 0.2104542553 + m * 0.7936177850 - s * 0.0040720468,
                l * 1.9779984951 - m * 2.4285922050 + s * 0.4505937099,
                l * 0.0259040371 + m * 0.7827717662 - s * 0.8086757660
        );
    }

    public static boolean isContextualEnabled(CacheHolder cache, ReportCacheEntry request) {
        // Throws ClassCastException if the holder is not a ContextualSerializer.
        return ((ContextualSerializer) cache).isEnabled(request, null);
    }

    // Bits 1, 2 and 4 of mask replace the matching optional argument with null.
    public static Object callWithOptionalArgs(CacheHolder cacheHolder, Long l, Integer num, Integer num2, Continuation continuation, int i) {
        if ((i & 1) != 0) l = null;
        if ((i & 2) != 0) num = null;
        if ((i & 4) != 0) num2 = null;

        ContextualSerializer contextualSerializer = (ContextualSerializer) cacheHolder;
        contextualSerializer.getClass();
        // Bundles the surviving arguments with the serializer so the executor runs the call on
        // IoDispatcher.instance and resumes through the given continuation.
        ContextualArgs args = new ContextualArgs(num, num2, contextualSerializer, l, null);

        return ContextualExecutor.execute(continuation, IoDispatcher.instance, args);
    }

    public static ContextualResult resolveContextual(CacheHolder _this, ReportCacheEntry entry) {
        boolean includeFallback = false;

        // Always resolves without the fallback, so callers wanting fallback must call the
        // serializer directly.
        return ((ContextualSerializer) _this).resolve(entry, includeFallback);
    }

    public static Object invokeTyped(ContextualProvider provider, String key, Continuation continuation) {
        ContextualLookup lookup = (ContextualLookup) provider;
        return lookup.lookup(key, continuation);
    }

    public static int checkOpPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();

        String resultPackage = context.getPackageName();

        // Returns -1 for a denied runtime permission, 0 when allowed, and -2 when the permission
        // is granted but its app op is refused.
        int grant = context.checkPermission(permission, pid, uid);
        if (grant == -1) {      // -1 means PackageManager.PERMISSION_DENIED
            return -1;
        }

        String op;
        if (Build.VERSION.SDK_INT >= 23) {
            op = AppOpsCompat.permissionToOp(permission);
        } else {
            op = null;
        }

        if (op == null) {
            // A permission with no app op, or any check below API 23, counts as granted once the
            // runtime grant passed.
            return 0;
        }

        if (resultPackage == null) {
            PackageManager pm = context.getPackageManager();
            String[] packages = pm.getPackagesForUid(uid);
            if (packages != null && packages.length > 0) {
                // When the context reports no package, the first package sharing the uid stands
                // in, and a uid with no packages is treated as denied.
                resultPackage = packages[0];
            } else {
                return -1;
            }
        }

        int myUid = android.os.Process.myUid();
        String myPackage = context.getPackageName();
        // The op is checked against the calling package only when both the uid and the package
        // match this process.
        boolean canCheck = (myUid == uid && PackageUtils.isSamePackage(myPackage, resultPackage));

        int mode = 1;
        if (canCheck) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = AppOpsHelper.getAppOpsManager(context);
                mode = AppOpsHelper.checkOpNoThrow(manager, op, Binder.getCallingUid(), resultPackage);
                // Mode 0 is AppOpsManager.MODE_ALLOWED; only after the caller passes is the op
                // checked again for this app's own package.
                if (mode == 0) {
                    // Also check the op against this app's own package
                    mode = AppOpsHelper.checkOpNoThrow(manager, op, uid, AppOpsHelper.getPackageName(context));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode = AppOpsCompat.checkOpNoThrow(
                        AppOpsCompat.getSystemService(context, AppOpsManager.class),
                        op,
                        resultPackage
                );
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = AppOpsCompat.checkOpNoThrow(
                    AppOpsCompat.getSystemService(context, AppOpsManager.class),
                    op,
                    resultPackage
            );
        }

        // Any non-allowed mode, including the initial 1 when no check ran, is reported as -2.
        return mode != 0 ? -2 : 0;
    }

    public static int computeItemCountInRange(LayoutState state, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager manager, boolean z4) {
        // Missing boundary views or an empty adapter give 0 rather than a partial metric.
        if (manager.getItemCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!z4) {
            // Without pixel measuring, the range is the inclusive position count, so positions 3
            // and 7 give 5.
            return Math.abs(manager.getPosition(startView) - manager.getPosition(endView)) + 1;
        }
        // The pixel span from the start view's top edge to the end view's bottom edge is capped at
        // the visible space.
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView));
    }

    public static int computeScrollOffsetForItems(LayoutState state, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager manager, boolean z4, boolean z5) {
        if (manager.getItemCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        int iMin = Math.min(manager.getPosition(startView), manager.getPosition(endView));
        int iMax = Math.max(manager.getPosition(startView), manager.getPosition(endView));
        // The result counts the items before the first visible one, or after the last when z5 is
        // set; with 20 items and positions 5 to 9 it is 5, or 20 - 9 - 1 = 10 reversed.
        int i = z5 ? Math.max(0, (state.getItemCount() - iMax) - 1) : Math.max(0, iMin);
        if (!z4) {
            return i;
        }
        // That count is scaled by the average visible item size, then shifted by how far the start
        // view sits before the padding; 500 px over 5 items is 100 px each, and with i = 5 and a
        // start view at -40 the result is 500 + 40 = 540.
        return Math.round(i * ((float) Math.abs(helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView)) / (Math.abs(manager.getPosition(startView) - manager.getPosition(endView)) + 1)) + (helper.getStartAfterPadding() - helper.getDecoratedStart(startView)));
    }

    public static int computeScrollExtent(LayoutState state, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager manager, boolean z4) {
        if (manager.getItemCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!z4) {
            // Without pixel measuring, the extent is simply the item count.
            return state.getItemCount();
        }
        // Estimates a total pixel length as the average visible item size times all items, so 100
        // px per item over 20 items gives 2000.
        return (int) ((float) (helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView)) / (Math.abs(manager.getPosition(startView) - manager.getPosition(endView)) + 1) * state.getItemCount());
    }

    public static String getViewResourceNameOrUnknown(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (java.lang.Exception exc) {
            // Any lookup failure, including an id with no entry, returns the placeholder instead
            // of throwing.
            return "UNKNOWN";
        }
    }

    public static String getResourceEntryNameOrUnknown(android.content.Context context, int id) {
        String str;
        // -1 is View.NO_ID; an id that cannot be resolved becomes "?" plus the number, such as
        // "?42".
        if (id != -1) {
            try {
                str = context.getResources().getResourceEntryName(id);
            } catch (java.lang.Exception exc) {
                str = "?" + id;
            }
        } else {
            str = "UNKNOWN";
        }
        return str;
    }

    public static String getViewResourceNameOrUndefined(int viewId, ViewHost host) {
        String str;
        if(viewId != -1) {
            // Unlike the two helpers above, a missing entry here propagates the exception from
            // getResourceEntryName.
            str = host.getContext().getResources().getResourceEntryName(viewId);
        } else {
            str = "UNDEFINED";
        }
        return str;
    }

    // Returns the index of number + 1 in values, or the insertion point when it is absent.
    public static final int binarySearchIndex(SortedIntSet sortedIntSet, int number) {
        int[] values = sortedIntSet.values;

        // The upper bound comes from the keys array while the probe reads values, so both arrays
        // must have matching length.
        int lo = 0, hi = sortedIntSet.keys.length - 1;

        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = values[mid];

            if (midVal < number + 1) {
                lo = mid + 1;
            } else if (midVal > number + 1) {
                hi = mid - 1;
            } else {
                return mid;
            }

        }

        return lo;
    }

    public static void logCallerLine() {
        StackTraceElement callerInfo = new Throwable().getStackTrace()[1];
        String fileName = callerInfo.getFileName();
        int lineNumber = callerInfo.getLineNumber();
    }

    public static void logCallerMethod() {
        StackTraceElement callerInfo = new Throwable().getStackTrace()[1];
        String fileName = callerInfo.getFileName();
        int lineNumber = callerInfo.getLineNumber();
        String methodName = callerInfo.getMethodName();
    }

    public static void logFormat(String str, Object... args) {
        if (args.length > 0 && str != null && args.length != 0) {
            try {
                String.format(Locale.US, str, args );
            } catch (Throwable th) {
                java.util.Arrays.toString(args);
            }
        }
    }

    public static String toHexColorString(int i) {
        // %06X pads to six digits but does not truncate, so 0x3366CC gives "#3366CC" while a value
        // carrying alpha such as 0xFF3366CC gives "#FF3366CC".
        return String.format(java.util.Locale.ROOT, "#%06X", new Object[]{i});
    }

    public static float getThemeDimension(android.content.Context context, int dimenRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        // Passing true follows attribute references, so a theme attribute pointing at a dimen
        // resource yields that dimen's value.
        context.getTheme().resolveAttribute(dimenRes, value, true);
        // Convert the TypedValue to its dimension size
        return value.getDimension(context.getResources().getDisplayMetrics());
    }

    public static int resolveAttributeData(Context context, int attrRes, TypedValue type, int flags) {
        // Bit 2 of flags discards the caller's TypedValue and uses a fresh one, and bit 4 asks the
        // theme to follow references.
        TypedValue tty = (flags & 2) != 0 ? new TypedValue() : type;
        boolean resolveType = (flags & 4) != 0;
        context.getTheme().resolveAttribute(attrRes, tty, resolveType);
        return tty.data;
    }

    public static boolean isOnWallpaperDark(Context context) {
        // Resolve the attribute for the current theme
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.isOnWallpaperDark, typedValue, true);

        // Any zero data, including an attribute the theme does not define, reads as false.
        return typedValue.data != 0;
    }

    public static final void insertOrReplaceSorted(ArrayList list, SortedItem value, SortedItemComparator comparator) {
        // The list must already be sorted by the same comparator, or the search result is
        // meaningless.
        int index = Collections.binarySearch(list, value, comparator);
        if (index >= 0) {
            // An equal element is overwritten, so the list never gains a duplicate under this
            // comparator.
            list.set(index, value);
        } else {
            // binarySearch encodes a miss as -(insertionPoint) - 1, so a result of -3 inserts at
            // index 2.
            int ip1 = -(index + 1); // insertion point
            list.add(ip1, value);
        }
    }

    public static final LazyValue resolveDefaultContextual(Task task) {
        LazyMode mode = LazyMode.NONE;

        return ContextualResolver.resolve(mode, task);
    }

    // Bits 2, 4, 8 and 16 of mask select which arguments fall back to their defaults.
    public static String getStringWithArgs(Context context, int resId, int firstArgRes, int secondArgRes, String firstArg, CharSequence secondArg, int mask) {
        int secondRes = (mask & 4) != 0 ? 0 : secondArgRes;
        // With bit 8 set, the first argument is replaced by the string at firstArgRes, or resource
        // 0 when bit 2 is also set; bit 16 does the same for the second argument using secondRes.
        return context.getString(resId, (mask & 8) != 0 ? context.getString((mask & 2) != 0 ? 0 : firstArgRes) : firstArg,
                (mask & 0x10) != 0 ? context.getString(secondRes) : secondArg);
    }

    public static String getStringWithDefaults(Context context, int resId, int firstArgRes, int secondArgRes, String firstArg, CharSequence secondArg, int mask) {
        return getStringWithArgs(context, resId, firstArgRes, secondArgRes, firstArg, secondArg, mask);
    }

    public static final int getRequiredColor(TypedArray _this, int index) {
        if (_this.hasValue(index)) {
            // Checking hasValue first makes a missing attribute fail loudly instead of silently
            // returning the default color 0.
            return _this.getColor(index, 0);
        }

        throw new IllegalArgumentException("Attribute not defined in set.");
    }

    public static final float getDimensionValue(Context context, int res) {
        return context.getResources().getDimension(res);
    }

    public static boolean isTiramisuOrLater() {
        boolean comparison;

        if (android.os.Build.VERSION.SDK_INT >= 33)   // >= Build.VERSION_CODES.TIRAMISU
            comparison = true;
        else if (android.os.Build.VERSION.SDK_INT >= 32) {    // >= Build.VERSION_CODES.S_V2
            // On API 32, a release build (codename "REL") is not Tiramisu, while a preview build
            // counts if its codename sorts at or after "TIRAMISU" ignoring case.
            if ("REL".equals(Build.VERSION.CODENAME)) {
                comparison = false;
            } else if (Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0)
                comparison = true;
            else
                comparison = false;
        } else
            comparison = false;

        return comparison;
    }

    public static void logStackTrace(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        e.printStackTrace(printWriter);
        String data = stringWriter.toString();
        printWriter.close();
        // The printed trace is split per line and tabs become four spaces before each line is
        // passed to logFormat.
        String[] stackTrace = data.split("\n");
        int i = 0;

        while (i < stackTrace.length) {
            logFormat(stackTrace[i].replace("\t", "    "));
            ++i;
        }
    }

    public static boolean isTraceEnabled() {
        Method method;
        try {
            if (isTagEnabledMethod == null) {
                // Trace.isEnabled only exists from API 29; older platforms throw NoSuchMethodError
                // and fall through to the reflective path.
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError e) {
            // Fall back to the reflective lookup below
        } catch (NoClassDefFoundError e) {
            // Fall back to the reflective lookup below
        }
        try {
            if (isTagEnabledMethod == null) {
                // Both the tag value and the method are looked up once and then reused from the
                // static cache on later calls.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            method = isTagEnabledMethod;
            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is rethrown unwrapped when unchecked, while
            // lookup failures fall through to false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        return false;
    }

    public static final boolean isDarkModeActive(Context context) {
        boolean uiModeMask;
        if (context instanceof Application) {
            // An Application context is rejected because its configuration is not tied to an
            // activity.
            throw new IllegalArgumentException("Dark mode state cannot be resolved through Application context".toString());
        }
        Configuration configuration = context.getResources().getConfiguration();
        // 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so only an explicit night mode
        // counts as dark.
        if ((configuration.uiMode & 48) != 32) uiModeMask = false;
        else uiModeMask = true;
        return uiModeMask;
    }

    public static final HctColor colorToHct(int color) {
        // HCT is derived through the Oklab conversion rather than directly from sRGB.
        return HctCompanion.fromOklab(colorToOklab(color));
    }

    public static final Spanned getFormattedText(Context context, int stringResId, Object... args) {
        // Spanned arguments become HTML and strings are escaped, so "a<b" becomes "a&lt;b" and
        // survives fromHtml. Other types pass unchanged.
        Collection collection = new ArrayList(args.length);
        for (Object arg : args) {
            if (arg instanceof Spanned) {
                arg = AndroidUtils.spannedToHtml((Spanned) arg);
            } else if (arg instanceof String) {
                arg = TextUtils.htmlEncode((String) arg);
            }
            collection.add(arg);
        }
        Object[] toArray = collection.toArray(new Object[0]);
        CharSequence xml = context.getText(stringResId);
        // The format resource is also converted to HTML, so styling in the string resource
        // survives the round trip through String.format.
        String format = AndroidUtils.spannedToHtml(new SpannedString(xml));
        String result = String.format(format, Arrays.copyOf(toArray, toArray.length));
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the compat parser takes explicit flags, and older releases use the
            // legacy single-argument fromHtml.
            Spanned fromHtml = HtmlCompat.fromHtml(result, 63);
            return fromHtml;
        }
        return Html.fromHtml(result);
    }

    public static final String spannedToHtml(Spanned spanned) {
        String html;
        if (Build.VERSION.SDK_INT >= 24) {
            html = HtmlCompat.toHtml(spanned, 1);
        } else {
            html = Html.toHtml(spanned);
        }
        // The body is taken from just after the first '>' up to the first "</p", so "<p>Hi</p>"
        // becomes "Hi".
        int indexOfChar = StringSearch.indexOfChar(html, '>', 0, false, 6);
        int indexOfString = StringSearch.indexOfString(html, "</p", 0, false, 6);
        // If either marker is missing, the HTML is returned whole.
        if (indexOfChar != -1 && indexOfString != -1) {
            html = html.substring(indexOfChar + 1, indexOfString);
        }
        return html;
    }

    public static final Drawable getDrawableCompat(Context context, int drawableRes) {
        return DrawableLoader.getDrawable(context, drawableRes);
    }

    public static final Drawable loadDrawableCompat(Context context, int drawableRes) {
        return DrawableLoader.getDrawable(context, drawableRes);
    }

    public static final int getDimenPixelOffset(Context context, int dimenRes) {
        // getDimensionPixelOffset truncates the scaled value to an int, unlike getDimensionFloat,
        // which keeps the fraction.
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static final int getDimenPixelOffsetRes(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static final float getDimensionFloat(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static final void registerNode(NodeContext nodeContext, Function1 function1) {
        DependencyNode node;
        NodeState state;
        boolean conditionFalse;
        node = nodeContext.node;
        state = node.state;

        Function1 function = function1;
        // The configuration callback runs before any registration, so everything below sees the
        // state it sets.
        function.invoke(state);
        conditionFalse = ContextualExecutor.isRegistrable(null, null);

        NodeRegistry nodeRegistry = nodeContext.registry;
        if (!conditionFalse) {
            // The node is registered unless isRegistrable reports true for null arguments.
            nodeRegistry.register(node);
        }

        if (!state.items.isEmpty()) {
            nodeRegistry.getClass();

            // Each referenced item is keyed under the default scope and mapped to this node, so
            // lookups by any of those keys reach it.
            for (NodeReference item : node.state.items) {
                String key = NodeKeys.keyOf(item, null, NodeScopes.DEFAULT_SCOPE);
                nodeRegistry.map.put(key, node);
            }
        }

        // Only enabled nodes that are also ProviderNode instances are added to the provider
        // registry.
        if (state.enabled) {
            if ((node instanceof ProviderNode)) {
                nodeRegistry.registerProvider((ProviderNode) node);
            }
        }
    }

    public static final JsonInput asJsonDecoder(Decoder decoder) {
        JsonInput jsonInput;
        if (decoder instanceof JsonInput) {
            jsonInput = (JsonInput)decoder;
        } else {
            jsonInput = null;
        }

        if (jsonInput == null) {
            String className = ClassNameUtils.nameOf(decoder.getClass());
            // The message names the actual decoder class to show which format was used by mistake.
            throw new IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got " + className);
        } else {
            return jsonInput;
        }
    }

    public static final void asJsonEncoder(Encoder encoder) {
        JsonOutput jsonOutput;
        if (encoder instanceof JsonOutput) {
            jsonOutput = (JsonOutput)encoder;
        } else {
            jsonOutput = null;
        }

        // Only validates the type; callers needing the JsonOutput must cast it themselves.
        if (jsonOutput == null) {
            String className = ClassNameUtils.nameOf(encoder.getClass());
            throw new IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got " + className);
        }
    }
}
